package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Does one of two things, chosen by which constructor set `kind`.
 */
public final class ReactiveAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ReactiveAction(Function1 function, boolean enabled) {
        this.kind = 0;
        this.target = function;
        this.flag = enabled;
    }

    public ReactiveAction(boolean disabled, PinScreenViewModel viewModel) {
        this.kind = 1;
        this.flag = disabled;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        // Switch on the kind to determine behavior
        switch (this.kind) {
            case 0:
                // Kind 0 passes the negation of `flag` to the function. For example, `flag` true
                // sends false.
                Object result = (Object)(!this.flag);
                ((Function1)this.target).invoke(result);
                return Unit.INSTANCE;

            default:
                boolean keepBusy = this.flag;
                Object targetObject = this.target;
                PinScreenViewModel viewModel = (PinScreenViewModel) targetObject;

                // Kind 1 clears `busy` unless the flag asks to keep it. It then always resets the
                // attempt count and the input and error state. The screen then closes, except
                // while the old PIN is verified (a new one is asked for next).
                if (!keepBusy) {
                    viewModel.busy = false;
                }

                viewModel.setUnsuccessfulAttempts(0);
                MutableLiveData<PinUiEvent> livedata = viewModel.eventLiveData;
                livedata.setValue(PinEntryChanged.INSTANCE);
                livedata.setValue(ResetPinErrorEvent.INSTANCE);
                if (viewModel.pinStateLiveData.getValue() != SettingsMode.VERIFY_OLD) {
                    livedata.setValue(ExitEvent.INSTANCE);
                }

                return Unit.INSTANCE;
        }
    }
}
