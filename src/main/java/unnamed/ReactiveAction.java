package unnamed;

/**
 * Does one of two things, chosen by which constructor set `kind`.
 */
public final class ReactiveAction implements ActionCallback2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ReactiveAction(UnaryFunction function, boolean enabled) {
        this.kind = 0;
        this.target = function;
        this.flag = enabled;
    }

    public ReactiveAction(boolean disabled, PinEntryViewModel viewModel) {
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
                ((UnaryFunction)this.target).invoke(result);
                return Unit.INSTANCE;

            default:
                boolean keepBusy = this.flag;
                Object targetObject = this.target;
                PinEntryViewModel viewModel = (PinEntryViewModel) targetObject;

                // Kind 1 clears `busy` unless the flag asks to keep it. It then always resets the
                // attempt count and the input and error state. The prompt is left alone while
                // verifying the old PIN.
                if (!keepBusy) {
                    viewModel.busy = false;
                }

                viewModel.setUnsuccessfulAttempts(0);
                CameraStateStore livedata = viewModel.eventLiveData;
                livedata.post(ResetPinInputEvent.INSTANCE);
                livedata.post(ResetPinErrorEvent.INSTANCE);
                if (viewModel.pinStateLiveData.getValue() != PinMode.VERIFY_OLD) {
                    livedata.post(ResetPinPromptEvent.INSTANCE);
                }

                return Unit.INSTANCE;
        }
    }
}
