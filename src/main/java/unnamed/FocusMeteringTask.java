/*
 * Composable lambda that, when invoked with a composer, renders LoginScreenKt.LoginButton from the
 * two stored booleans and the stored callback, then returns Unit.
 */
package unnamed;

public final class FocusMeteringTask implements Function2 {
   public final boolean useAutoFocus;
   public final boolean useAutoExposure;
   public final ActionCallback2 loader;

   public FocusMeteringTask(boolean useAutoFocus, boolean useAutoExposure, ActionCallback2 loader, int flags) {
      this.useAutoFocus = useAutoFocus;
      this.useAutoExposure = useAutoExposure;
      this.loader = loader;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      ((Integer) changed).getClass();
      // The caller's changed value is only cast and null-checked; the flags passed on always come
      // from updateChangedFlags(1).
      int updatedFlags = ComposeUtils.updateChangedFlags(1);
      boolean useAutoExposure = this.useAutoExposure;
      ActionCallback2 loader = this.loader;
      LoginScreenKt.LoginButton(this.useAutoFocus, useAutoExposure, loader, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
