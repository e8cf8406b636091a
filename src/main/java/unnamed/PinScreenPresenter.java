package unnamed;

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

/**
 * Routes PIN screen callbacks to coroutines. The launching callbacks return at once without
 * waiting for the work.
 */
public final class PinScreenPresenter extends BaseViewModel implements PinScreenListener {
    public final PinValueUseCase attemptCounter;
    public final ApplicationScope applicationScope;
    public final SecurityControllerHolder unlockAppUseCase;
    public final LockoutPolicy lockoutPolicy;
    public final PinValueUseCase pinCredentialStore;
    public final PinStore pinStore;
    public final PinValidator pinValidator;
    public final PinStore pinResetStore;
    public final ViewHolderRef settingsStore;

    public PinScreenPresenter(PinStore pinStore, LockoutPolicy lockoutPolicy, PinValueUseCase attemptCounter, ViewHolderRef settingsStore, PinValueUseCase pinCredentialStore, ApplicationScope applicationScope, SecurityControllerHolder unlockAppUseCase, PinValidator pinValidator, PinStore pinResetStore) {
        super();
        JJ0.h(applicationScope, "applicationScope");
        JJ0.h(unlockAppUseCase, "unlockAppUseCase");
        this.pinStore = pinStore;
        this.lockoutPolicy = lockoutPolicy;
        this.attemptCounter = attemptCounter;
        this.settingsStore = settingsStore;
        this.pinCredentialStore = pinCredentialStore;
        this.applicationScope = applicationScope;
        this.unlockAppUseCase = unlockAppUseCase;
        this.pinValidator = pinValidator;
        this.pinResetStore = pinResetStore;
    }

    @Override
    public final void onScreenResumed(CUIPINScreenFragment pinFragment) {
        JJ0.h(pinFragment, "pinFragment");
        // The controller is set inactive synchronously, before the background work starts.
        this.unlockAppUseCase.controller.setActive(false);
        CoroutineLauncher.launchCoroutine(this.applicationScope, null, null, new DelayContinuation(this, null), 3);
    }

    @Override
    public final int getRemainingAttempts() {
        // Blocks the calling thread until the coroutine yields a count, so a slow lookup stalls
        // the screen callback.
        return ((Number) CoroutineLauncher.runBlockingCoroutine(DefaultModeMarker.INSTANCE, new RemainingAttemptsCoroutine(this, null))).intValue();
    }

    @Override
    public final boolean validatePin(CUIPINScreenFragment fragment, char[] pin) {
        // Blocks the caller until the check finishes. The pin array is handed to the coroutine as
        // received.
        return ((Boolean) CoroutineLauncher.runBlockingCoroutine(DefaultModeMarker.INSTANCE, new PinCheckCoroutine(this, pin, null))).booleanValue();
    }

    @Override
    public final void onPinCleared(CUIPINScreenFragment pinFragment) {
        JJ0.h(pinFragment, "pinFragment");
        CoroutineLauncher.launchCoroutine(this.applicationScope, null, null, new ConfigLoadCoroutine(this, null), 3);
    }

    /**
     * Detaching triggers no work here.
     */
    @Override
    public final void onScreenDetached(CUIPINScreenFragment pinFragment) {
        JJ0.h(pinFragment, "pinFragment");
    }

    @Override
    public final void onPinForgotten(CUIPINScreenFragment pinFragment) {
        JJ0.h(pinFragment, "pinFragment");
        CoroutineLauncher.launchCoroutine(this.applicationScope, null, null, new FlowCollectCoroutine2(this, null), 3);
    }

    @Override
    public final void onPinEntered(CUIPINScreenFragment pinFragment, char[] pin) {
        JJ0.h(pinFragment, "pinFragment");
        // The pin array is passed to a coroutine that runs after this method returns.
        CoroutineLauncher.launchCoroutine(this.applicationScope, null, null, new ChunkWriter(this, pin, null), 3);
    }

    @Override
    public final void onAttemptsChanged(CUIPINScreenFragment pinFragment, Integer attempts) {
        JJ0.h(pinFragment, "pinFragment");
        // attempts may be null and is forwarded as is.
        CoroutineLauncher.launchCoroutine(this.applicationScope, null, null, new AttemptsChangedCoroutine(this, attempts, null), 3);
    }
}
