/*
 * Interface that adds an output type accessor to a function descriptor.
 */
package unnamed;

public interface ResultSource extends FunctionDescriptor2, TypedElement {
   KotlinTypeBase getOutput();
}
