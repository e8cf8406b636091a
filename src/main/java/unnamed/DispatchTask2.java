package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker;

import java.util.List;

/**
 * Function reference whose run() dispatches on kind to one bound target. Each case casts target to
 * a fixed type, so a kind paired with a target of another type throws ClassCastException.
 * Side-effect cases return Unit; the rest return a value or null.
 */
public final class DispatchTask2 extends FunctionReferenceBase2 implements ActionCallback2 {
    public final int kind;

    /**
     * The arguments reach the superclass in a different order from this signature, with flags
     * before owner and receiver. kind is fixed for the life of the reference.
     */
    public DispatchTask2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                QrScanFragment qrScanFragment = (QrScanFragment) obj;
                qrScanFragment.startQrScan(((CUIGetStartedActivity) qrScanFragment.requireActivity()).getSettings().getSecure());
                return unit;
            case 1:
                MdmRestrictionsViewModel2 mdmRestrictionsViewModel2 = (MdmRestrictionsViewModel2) obj;
                // getClass() only forces a NullPointerException on a null target before the
                // coroutine is built. The same idiom appears in later cases.
                mdmRestrictionsViewModel2.getClass();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(mdmRestrictionsViewModel2), null, null, new ProcessRestrictionsContinuation(mdmRestrictionsViewModel2, null), 3);
                return unit;
            case 2:
                MdmRestrictionsViewModel2 mdmRestrictionsViewModel22 = (MdmRestrictionsViewModel2) obj;
                mdmRestrictionsViewModel22.getClass();
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(mdmRestrictionsViewModel22), null, null, new ProcessManagedServersContinuation(mdmRestrictionsViewModel22, null), 3);
                return unit;
            case 3:
                View view = (View) obj;
                // Importance is set before the session lookup, so it is applied even when no
                // session is found and null is returned.
                ContentCaptureImportance.set(view, 1);
                ContentCaptureSession contentCaptureSession = ContentCaptureSessionLookup.getSession(view);
                return contentCaptureSession == null ? null : new ContentCaptureSessionWrapper(contentCaptureSession, view);
            case 4:
                AndroidComposeView androidComposeView = (AndroidComposeView) obj;
                // isFocused covers the view itself and hasFocus covers any descendant, so focus is
                // cleared if it sits anywhere in this view's subtree.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                }
                return unit;
            case 5:
                AndroidComposeView androidComposeView2 = (AndroidComposeView) obj;
                return androidComposeView2.t();
            case 6:
                ((Validator) obj).getClass();
                // Always false; the target is only null-checked.
                return Boolean.FALSE;
            case 7:
                MenuPresenterBase menuPresenterBase = (MenuPresenterBase) obj;
                menuPresenterBase.getClass();
                LoadMenuContinuation loadMenuContinuation = new LoadMenuContinuation(menuPresenterBase, null);
                return (List) CoroutineLauncher.withContext(DefaultModeMarker.dispatcher, loadMenuContinuation);
            case 8:
                AppContainer appContainer = (AppContainer) obj;
                appContainer.getClass();
                CoroutineLauncher.runBlocking(new AppContainerInitContinuation(appContainer, null));
                return unit;
            case 9:
                LoginViewModel2 loginViewModel2 = (LoginViewModel2) obj;
                loginViewModel2.loginResult.setResult(new AsyncResult(LoginStateLoggedIn.INSTANCE));
                return unit;
            case 10:
                LoginViewModel2 loginViewModel22 = (LoginViewModel2) obj;
                loginViewModel22.loginResult.setResult(new AsyncResult(LoginStateError.INSTANCE));
                return unit;
            case 11:
                LoginViewModel2 loginViewModel23 = (LoginViewModel2) obj;
                loginViewModel23.loginResult.setResult(new AsyncResult(LoginStateSelectAccount.INSTANCE));
                return unit;
            case 12:
                ((CUIServerSettingsAddServerPicker) obj).launchQrScanner();
                return unit;
            case 13:
                ((ComposeViewAdapter) obj).requestLayout();
                return unit;
            case 14:
                ((FirebaseThreadFactory) obj).getClass();
                String name = Thread.currentThread().getName();
                // The checks read the name of whichever thread calls run(), not of a thread the
                // factory made; the factory is only null-checked.
                Intrinsics.checkNotNullExpressionValue(name, "threadName");
                return Boolean.valueOf(StringSearch.startsWith(name, "Firebase Background Thread #", false));
            case 15:
                ((FirebaseThreadFactory) obj).getClass();
                String name2 = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(name2, "threadName");
                return Boolean.valueOf(StringSearch.startsWith(name2, "Firebase Blocking Thread #", false));
            // Kinds 16 to 19 make the same calls as 23 to 26, and the default branch matches 16.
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
            // Three passes over hash sets whose order matters. The first collects focus targets
            // into targetNodes, and the second reads it. The second fills focusChanged, and the
            // third reads that.
            // Kind 20 is library code (Compose's focus invalidation), parked in
            // DispatchTask2LibraryRoles.java.
            // Kind 21 is library code (Compose's focus owner), parked in
            // DispatchTask2LibraryRoles.java.
            case 22:
                BaseBundle applicationRestrictions = ((RestrictionsHolder) obj).restrictionsManager.getApplicationRestrictions();
                // A null or empty restrictions bundle both give false.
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
            case 27:
                Z91 dispatcher = (Z91) obj;
                dispatcher.f();
                return unit;
            case 28:
                Z91 dispatcher2 = (Z91) obj;
                dispatcher2.f();
                return unit;
            default:
                ((NotificationSettingsViewModel) obj).confirmDelete();
                return unit;
        }
    }
}
