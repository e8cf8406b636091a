package unnamed;

/**
 * Coroutine step that returns a copy of the captured UiState carrying $flags.
 */
public final class StateCopyContinuation extends hN1 implements cz0 {
   public Object state;
   public final int $flags;

   public StateCopyContinuation(int flags, h50 continuation) {
      super(2, continuation);
      this.$flags = flags;
   }

   @Override
   public final Object h(Object value, Object continuation) {
      UiState uiState = (UiState) value;
      return ((StateCopyContinuation) this.s((h50) continuation, uiState)).u(FX1.a);
   }

   @Override
   public final h50 s(h50 continuation, Object state) {
      // Each call builds a new instance, so captured state is never shared between runs.
      StateCopyContinuation copy = new StateCopyContinuation(this.$flags, continuation);
      copy.state = state;
      return copy;
   }

   @Override
   public final Object u(Object result) {
      k60 suspended = k60.COROUTINE_SUSPENDED;
      se2.d(result);
      // With Kotlin's copy$default, the int mask decides which passed arguments replace the
      // original fields.
      return UiState.copy$default((UiState) this.state, null, false, false, null, false, null, null, null, null, null, null, this.$flags, null, null, false, 122879);
   }
}
