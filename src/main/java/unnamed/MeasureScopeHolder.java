/*
 * Exposes a fixed OwnerNode as its owner and reads an integer through the inherited property
 * lookup, unboxing the result.
 */
package unnamed;

public final class MeasureScopeHolder implements SuggestionList, PropertySource, OwnerSource {

   public final OwnerNode owner;


   public MeasureScopeHolder(OwnerNode owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final Transformer getOwner() {
      return this.owner;
   }

   @Override
   public final int getIntValue() {
      return (Integer) this.getProperty(PropertyKeys.INT_VALUE);
   }
}
