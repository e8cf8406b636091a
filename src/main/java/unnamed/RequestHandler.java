/*
 * A handler that processes a class descriptor and reports whether it is ready.
 */
package unnamed;

public interface RequestHandler {

  public HandleResult handle(ClassDescriptorBase descriptor);

  public boolean isReady();
}
