/*
 * Observer whose action is picked by kind. Kind 0 treats the value as a SettingsMode and sets a
 * PinScreenViewModel's customPinModeLiveData, with more than 6 digits as the threshold for custom
 * mode. Every other kind passes the value unchanged to the target as an androidx Consumer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModeObserver implements Observer {
   public final int kind;
   public final Object target;

   public ModeObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0: {
            SettingsMode mode = (SettingsMode) value;
            Intrinsics.checkNotNullParameter(mode, "mode");
            int ordinal = mode.ordinal();
            PinScreenViewModel viewModel = (PinScreenViewModel) this.target;
            MutableLiveData<Boolean> customPinMode = viewModel.customPinModeLiveData;
            // Ordinal 0 clears the entry and turns custom mode on when the alias is already TRUE
            // or minPinLength exceeds 6; ordinal 1 tests the held first PIN's length; ordinals 2
            // to 4 test the client's PIN length; any other ordinal throws
            // NoWhenBranchMatchedException.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // The test is strictly greater: a 6-digit PIN gives false, a 7-digit one true.
                  if (viewModel.getPinScreenClient().getPinLength() > 6) {
                     customPinMode.setValue(Boolean.TRUE);
                  } else {
                     customPinMode.setValue(Boolean.FALSE);
                  }
               } else if (((char[]) viewModel.firstPinHolder.value).length > 6) {
                  customPinMode.setValue(Boolean.TRUE);
               } else {
                  customPinMode.setValue(Boolean.FALSE);
               }
            } else {
               Object alias = viewModel.customPinModeAlias.getValue();
               Boolean enabled = Boolean.TRUE;
               if (!Intrinsics.areEqual(alias, enabled) && viewModel.minPinLength <= 6) {
                  viewModel.clearPinEntry();
                  customPinMode.setValue(Boolean.FALSE);
               } else {
                  viewModel.clearPinEntry();
                  customPinMode.setValue(enabled);
               }
            }

            return;
         }
         case 1:
            ((androidx.core.util.Consumer) this.target).accept(value);
            return;
         default:
            ((androidx.core.util.Consumer) this.target).accept(value);
      }
   }
}
