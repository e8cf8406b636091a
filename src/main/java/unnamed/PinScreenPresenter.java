/*
 * Handles callbacks from a PIN screen fragment and turns them into work. Closing the screen
 * unlocks the app at once and then launches a follow-up coroutine in the application scope. PIN
 * entry, errors and forgotten-PIN requests each launch a coroutine there and return without
 * waiting. getPinLength and isPinValid block the calling thread with runBlocking until their
 * coroutine produces a result. The remaining callbacks do nothing.
 */
package unnamed;

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PinScreenPresenter extends BaseViewModel implements PinScreenListener {
    public final PinValueUseCase attemptCounter;
    public final ApplicationScope applicationScope;
    public final SecurityControllerHolder unlockAppUseCase;
    public final LockoutPolicy lockoutPolicy;
    public final PinValueUseCase pinCredentialStore;
    public final PinStore pinStore;
    public final PinValidator pinValidator;
    public final PinStore pinResetStore;

    public PinScreenPresenter(PinStore pinStore, LockoutPolicy lockoutPolicy, PinValueUseCase attemptCounter, PinValueUseCase pinCredentialStore, ApplicationScope applicationScope, SecurityControllerHolder unlockAppUseCase, PinValidator pinValidator, PinStore pinResetStore) {
        super();
        // Only applicationScope and unlockAppUseCase are null-checked. The other six dependencies
        // are stored as given.
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(unlockAppUseCase, "unlockAppUseCase");
        this.pinStore = pinStore;
        this.lockoutPolicy = lockoutPolicy;
        this.attemptCounter = attemptCounter;
        this.pinCredentialStore = pinCredentialStore;
        this.applicationScope = applicationScope;
        this.unlockAppUseCase = unlockAppUseCase;
        this.pinValidator = pinValidator;
        this.pinResetStore = pinResetStore;
    }

    @Override
    public final void onPinScreenClosed(CUIPINScreenFragment pinFragment) {
        Intrinsics.checkNotNullParameter(pinFragment, "pinFragment");
        // The app is unlocked synchronously, before the background work starts.
        this.unlockAppUseCase.securityController.setLocked(false);
        // CoroutineStart.DEFAULT schedules DelayContinuation right away, and this method returns
        // without waiting for it.
        BuildersKt.launch(this.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayContinuation(this));
    }

    @Override
    public final int getPinLength() {
        try {
            // runBlocking holds the calling thread until RemainingAttemptsCoroutine finishes, and
            // its Number result is narrowed to an int. An interrupt is rethrown unchecked as an
            // IllegalStateException.
            return ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RemainingAttemptsCoroutine(this))).intValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean isPinValid(CUIPINScreenFragment fragment, char[] pin) {
        try {
            // Blocks the same way on PinValidationCoroutine. The pin array is passed on as is, not
            // copied here.
            return ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PinValidationCoroutine(this, pin))).booleanValue();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Cancelling triggers no work here.
     */
    @Override
    public final void onPinCancelled(CUIPINScreenFragment pinFragment) {
        Intrinsics.checkNotNullParameter(pinFragment, "pinFragment");
    }

    /**
     * Showing the screen triggers no work here.
     */
    @Override
    public final void onPinScreenShown(CUIPINScreenFragment pinFragment) {
        Intrinsics.checkNotNullParameter(pinFragment, "pinFragment");
    }

    @Override
    public final void onForgotPin(CUIPINScreenFragment pinFragment) {
        Intrinsics.checkNotNullParameter(pinFragment, "pinFragment");
        // The fragment is not passed on. PinResetCoroutine receives only this presenter and runs
        // in applicationScope.
        BuildersKt.launch(this.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinResetCoroutine(this));
    }

    @Override
    public final void onPinEntered(CUIPINScreenFragment pinFragment, char[] pin) {
        Intrinsics.checkNotNullParameter(pinFragment, "pinFragment");
        // The entered pin array goes to ChunkWriter unchanged, and the call returns before that
        // coroutine runs.
        BuildersKt.launch(this.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChunkWriter(this, pin));
    }

    @Override
    public final void onPinError(CUIPINScreenFragment pinFragment, Integer attempts) {
        Intrinsics.checkNotNullParameter(pinFragment, "pinFragment");
        // attempts may be null, as its Integer type allows, and it reaches
        // AttemptsChangedCoroutine unchanged.
        BuildersKt.launch(this.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttemptsChangedCoroutine(this, attempts));
    }

    @Override
    public final void onOptionsRequested(CUIPINScreenFragment pinFragment) {
    }

    @Override
    public final void onLogout(CUIPINScreenFragment pinFragment) {
    }

    @Override
    public final void onPinConfirmed(CUIPINScreenFragment pinFragment, char[] pin) {
    }
}
