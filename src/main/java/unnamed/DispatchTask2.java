/*
 * Maps an integer kind to one action on a receiver bound at construction, behind a single
 * no-argument function reference. The kind is fixed in the constructor, and invoke casts the
 * receiver to the type that kind's branch expects. A receiver that does not match its kind fails
 * with ClassCastException. Actions include starting a QR scan, launching or blocking on
 * coroutines, posting login states, driving notification-settings steps, and checking application
 * restrictions. Most branches return Unit; kind 7 returns a List and kind 22 a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;


import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DispatchTask2 extends FunctionReferenceImpl implements Function0 {
    /**
     * Kinds without their own case, such as 3 to 6, 13 to 15, 20, 21, negatives or values above
     * 26, fall to the default branch.
     */
    public final int kind;

    /**
     * kind is fixed for the life of the reference.
     */
    public DispatchTask2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The receiver stored here is what invoke reads back as this.receiver.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                QrScanFragment qrScanFragment = (QrScanFragment) obj;
                // The hosting activity must be a CUIGetStartedActivity; its secure setting is
                // passed to the scan.
                qrScanFragment.startQrScan(((CUIGetStartedActivity) qrScanFragment.requireActivity()).getSettings().getSecure());
                return unit;
            case 1:
                MdmRestrictionsViewModel2 mdmRestrictionsViewModel2 = (MdmRestrictionsViewModel2) obj;
                // Calling getClass throws NullPointerException for a null receiver before any
                // coroutine is launched.
                mdmRestrictionsViewModel2.getClass();
                // launch returns at once without keeping the job, so Unit comes back before
                // processRestrictions finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mdmRestrictionsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> mdmRestrictionsViewModel2.processRestrictions((Continuation) continuation));
                return unit;
            case 2:
                MdmRestrictionsViewModel2 mdmRestrictionsViewModel22 = (MdmRestrictionsViewModel2) obj;
                mdmRestrictionsViewModel22.getClass();
                // Same pattern as kind 1, but runs processManagedServers in the view model scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mdmRestrictionsViewModel22), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> mdmRestrictionsViewModel22.processManagedServers((Continuation) continuation));
                return unit;
            case 7:
                MenuPresenterBase menuPresenterBase = (MenuPresenterBase) obj;
                menuPresenterBase.getClass();
                LoadMenuContinuation loadMenuContinuation = new LoadMenuContinuation(menuPresenterBase, null);
                try {
                    // runBlocking holds the calling thread until the menu load completes on the
                    // Default dispatcher, then casts the result to List.
                    return (List) BuildersKt.runBlocking(Dispatchers.getDefault(), loadMenuContinuation);
                } catch (InterruptedException e) {
                    // Interruption while blocked is rethrown unchecked, so callers of invoke need
                    // no checked handling.
                    throw new IllegalStateException(e);
                }
            case 8:
                AppContainer appContainer = (AppContainer) obj;
                appContainer.getClass();
                try {
                    // With an empty context, runBlocking runs the initialisation on the calling
                    // thread and returns only when it ends.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AppContainerInitContinuation(appContainer, null));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return unit;
            case 9:
                LoginScreenViewModel loginViewModel2 = (LoginScreenViewModel) obj;
                // Kinds 9, 10 and 11 differ only in the login state they post: logged in, error or
                // select account.
                loginViewModel2.loginResult.setValue(new AsyncResult(LoginStateLoggedIn.INSTANCE));
                return unit;
            case 10:
                LoginScreenViewModel loginViewModel22 = (LoginScreenViewModel) obj;
                loginViewModel22.loginResult.setValue(new AsyncResult(LoginStateError.INSTANCE));
                return unit;
            case 11:
                LoginScreenViewModel loginViewModel23 = (LoginScreenViewModel) obj;
                loginViewModel23.loginResult.setValue(new AsyncResult(LoginStateSelectAccount.INSTANCE));
                return unit;
            case 12:
                ((CUIServerSettingsAddServerPicker) obj).scanQRCode();
                return unit;
            case 16:
                ((NotificationSettingsViewModel) obj).confirmDelete();
                return unit;
            case 17:
                ((NotificationSettingsViewModel) obj).setRequestInProgress();
                return unit;
            case 18:
                ((NotificationSettingsViewModel) obj).clearLoading();
                return unit;
            case 19:
                ((NotificationSettingsViewModel) obj).deleteNotification();
                return unit;
            case 22:
                BaseBundle applicationRestrictions = ((MdmRestrictionsViewModel2) obj).getRestrictionsManager().getApplicationRestrictions();
                // A null or empty restrictions bundle yields false; any entry yields true.
                return Boolean.valueOf(applicationRestrictions != null && !applicationRestrictions.isEmpty());
            case 23:
                ((NotificationSettingsViewModel) obj).confirmDelete();
                return unit;
            case 24:
                ((NotificationSettingsViewModel) obj).setRequestInProgress();
                return unit;
            case 25:
                ((NotificationSettingsViewModel) obj).clearLoading();
                return unit;
            case 26:
                ((NotificationSettingsViewModel) obj).deleteNotification();
                return unit;
            // The other kinds are library code, parked in DispatchTask2LibraryRoles.java.
            default:
                ((NotificationSettingsViewModel) obj).confirmDelete();
                return unit;
        }
    }
}
