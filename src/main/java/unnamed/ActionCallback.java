/*
 * Abstract callback whose subclasses supply one no-argument, no-result execute action.
 */
package unnamed;

public abstract class ActionCallback {

  public
  abstract
  void
  execute();
}
