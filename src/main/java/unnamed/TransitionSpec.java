/*
 * Immutable animation description with an initial value, a duration in milliseconds and an
 * optional key. createRequest turns it into an AnimationRequest carrying the AnimationValue cached
 * under the key. The key-only constructor uses 1.0 and 1500.
 */
package unnamed;

public final class TransitionSpec implements RequestFactory {
   public final float initialValue;
   public final float durationMillis;
   public final Object key;

   public TransitionSpec(float initialValue, float durationMillis, Object key) {
      this.initialValue = initialValue;
      this.durationMillis = durationMillis;
      this.key = key;
   }

   public TransitionSpec(Object key) {
      this(1.0F, 1500.0F, key);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof TransitionSpec) {
         TransitionSpec spec = (TransitionSpec) other;
         // Keys compare with Intrinsics.areEqual, so two null keys match.
         if (spec.initialValue == this.initialValue && spec.durationMillis == this.durationMillis && Intrinsics.areEqual(spec.key, this.key)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final AnimationRequest createRequest(RequestContext context) {
      Object key = this.key;
      // A null key skips the cache lookup and gives a null value.
      AnimationValue value = key == null ? null : (AnimationValue) context.getCache().lookup(key);
      float initialValue = this.initialValue;
      float durationMillis = this.durationMillis;
      return new AnimationRequest(initialValue, durationMillis, value);
   }

   @Override
   public final int hashCode() {
      Object key = this.key;
      // The key's hash, 0 for null, times 31 is combined with initialValue by Declaration.hash,
      // and then durationMillis's hash is added.
      int hash = Declaration.hash((key != null ? key.hashCode() : 0) * 31, this.initialValue, 31);
      return Float.hashCode(this.durationMillis) + hash;
   }
}
