/*
 * Wrapper that keeps a single AppComponent2 reference in a final field.
 */
package unnamed;

public final class ItemHolder3 {
   public final AppComponent2 delegate;

   public ItemHolder3(AppComponent2 delegate) {
      this.delegate = delegate;
   }
}
