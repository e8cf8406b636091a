/*
 * Concrete FacadeBase that only passes its delegate target to the superclass.
 */
package unnamed;

public final class DelegatingFacade extends FacadeBase {
   public DelegatingFacade(FacadeTarget delegate) {
      super(delegate);
   }
}
