/*
 * A FeatureFlag whose isExperimental returns false unless an implementation overrides it.
 */
package unnamed;

public interface DefaultFalseFlag extends FeatureFlag {
   @Override
   default boolean isExperimental() {
      return false;
   }
}
