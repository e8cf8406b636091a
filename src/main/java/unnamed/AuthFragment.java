/*
 * Runs an authentication flow on top of an AuthViewModel taken from the host activity's view-model
 * store. onCreate must run first: it sets viewModel and subscribes six AuthObserver instances,
 * indexed 0 to 5, to the model's observable states. A result goes out through sendSuccess or
 * sendError, which clear the model's canSendResult flag, post a task on the model's executor or on
 * a SimpleExecutor(1) fallback, and then call dismissDialog. dismissDialog tears down the
 * fingerprint dialog fragment and, unless an authentication is still marked in progress, removes
 * this fragment from its parent manager. cancelSignal cancels any CancellationSignal the model
 * holds and forgets it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public class AuthFragment extends BaseHiltFragment {
    /**
     * Null until onCreate runs with a host activity; every other method dereferences it and throws
     * NullPointerException before then.
     */
    public AuthViewModel viewModel;

    public AuthFragment() {
        new Handler(Looper.getMainLooper());
    }

    public final void cancelSignal(int reason) {
        // Calling getClass only forces a null check on viewModel; for reason 3 the check is
        // skipped here, but the field is still dereferenced just below.
        if (reason != 3) {
            this.viewModel.getClass();
        }
        checkClient();
        AuthViewModel authViewModel = this.viewModel;
        // The delegate is created lazily and kept on the shared model; its payload slot holds the
        // CancellationSignal to cancel, or null when nothing is pending.
        if (authViewModel.cancellationDelegate == null) {
            authViewModel.cancellationDelegate = new SwitchableDelegate(17, false);
        }
        SwitchableDelegate delegate = authViewModel.cancellationDelegate;
        CancellationSignal cancellationSignal = (CancellationSignal) delegate.payload;
        if (cancellationSignal != null) {
            // A NullPointerException thrown while cancelling is swallowed, so the payload is still
            // cleared below.
            try {
                CancellationHelper.cancel(cancellationSignal);
            } catch (NullPointerException e) {
                // ignored
            }
            // Clearing the payload makes a repeated cancelSignal call do nothing until a new
            // signal is stored.
            delegate.payload = null;
        }
    }

    public final void checkClient() {
        // getClass forces a null check on viewModel, but only while the fragment has a host
        // activity.
        if (getHostActivity() != null) {
            this.viewModel.getClass();
        }
    }

    public final void dismissDialog() {
        AuthViewModel authViewModel = this.viewModel;
        authViewModel.isDialogShowing = false;
        authViewModel.isDialogShowing = false;
        // Only an attached fragment can reach its parent manager to look up the dialog by tag.
        if (isAttached()) {
            FragmentRegistry manager = getParentManager();
            FingerprintDialog dialog = (FingerprintDialog) manager.findByTag("androidx.biometric.FingerprintDialogFragment");
            if (dialog != null) {
                // An attached dialog is closed through its own close method; a detached one is
                // removed with a committed transaction instead.
                if (dialog.isAttached()) {
                    dialog.close(true, false);
                } else {
                    TransitionOp transitionOp = new TransitionOp(manager);
                    transitionOp.remove(dialog);
                    transitionOp.commit(true, true);
                }
            }
        }
        // While isInProgress is true the fragment stays added; onActivityResult clears that flag
        // before sending a result, so the dismissDialog that follows can remove it.
        if (!this.viewModel.isInProgress && isAttached()) {
            FragmentRegistry parentManager = getParentManager();
            TransitionOp removal = new TransitionOp(parentManager);
            removal.remove(this);
            removal.commit(true, true);
        }
        if (getHostContext() != null) {
            String model = Build.MODEL;
        }
    }

    public final void sendError(int errorCode, CharSequence message) {
        AuthViewModel authViewModel = this.viewModel;
        // canSendResult is cleared before posting, so only the first result after it was set
        // reaches the callback; an error is also held back while isInProgress is true, and
        // dismissDialog runs in every case.
        if (!authViewModel.isInProgress && authViewModel.canSendResult) {
            authViewModel.canSendResult = false;
            Executor executor = authViewModel.executor;
            if (executor == null) {
                // Without an executor on the model, the callback task runs on a new
                // SimpleExecutor(1).
                executor = new SimpleExecutor(1);
            }
            executor.execute(new CallbackTask(this, errorCode, message, 1));
        }
        dismissDialog();
    }

    public final void sendSuccess(AuthResult authResult) {
        AuthViewModel authViewModel = this.viewModel;
        // Unlike sendError, success ignores isInProgress and is gated only by canSendResult.
        if (authViewModel.canSendResult) {
            authViewModel.canSendResult = false;
            Executor executor = authViewModel.executor;
            if (executor == null) {
                executor = new SimpleExecutor(1);
            }
            executor.execute(new MultiTask(2, this, authResult, false));
        }
        dismissDialog();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 is handled; resultCode -1 is Activity.RESULT_OK, and any other code,
        // such as 0 for a cancel, is reported as error 10 with the user-canceled string.
        if (requestCode == 1) {
            // Clearing isInProgress first lets sendError pass its gate and lets dismissDialog
            // remove this fragment.
            this.viewModel.isInProgress = false;
            if (resultCode == -1) {
                sendSuccess(new AuthResult(null, 1));
            } else {
                sendError(10, getResourceString(StringIds.generic_error_user_canceled));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a host activity nothing is set up and viewModel stays null.
        if (getHostActivity() != null) {
            FragmentActivity activity = getHostActivity();
            Intrinsics.checkNotNullParameter(activity, "owner");
            ModelStore store = activity.getViewModelStore();
            ModelFactory factory = activity.getDefaultViewModelProviderFactory();
            ModelExtras extras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(factory, "factory");
            // The model lives in the activity's store under a key built from the class's qualified
            // name, so fragments asking from the same activity get one shared instance.
            IncludedLayouts provider = new IncludedLayouts(store, factory, extras);
            ClassRef modelClass = ClassRefs.of(AuthViewModel.class);
            String qualifiedName = modelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so they fall through to the
            // exception below.
            if (qualifiedName != null) {
                AuthViewModel authViewModel = (AuthViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                this.viewModel = authViewModel;
                // Each observable state is created on the model if it is missing, then observed
                // with this fragment as lifecycle owner; the AuthObserver indexes run from 0 for
                // resultState through 5 for dismissState.
                if (authViewModel.resultState == null) {
                    authViewModel.resultState = new ObservableValue();
                }
                authViewModel.resultState.observe(this, new AuthObserver(this, 0));
                AuthViewModel authViewModel2 = this.viewModel;
                if (authViewModel2.errorState == null) {
                    authViewModel2.errorState = new ObservableValue();
                }
                authViewModel2.errorState.observe(this, new AuthObserver(this, 1));
                AuthViewModel authViewModel3 = this.viewModel;
                if (authViewModel3.helpState == null) {
                    authViewModel3.helpState = new ObservableValue();
                }
                authViewModel3.helpState.observe(this, new AuthObserver(this, 2));
                AuthViewModel authViewModel4 = this.viewModel;
                if (authViewModel4.statusState == null) {
                    authViewModel4.statusState = new ObservableValue();
                }
                authViewModel4.statusState.observe(this, new AuthObserver(this, 3));
                AuthViewModel authViewModel5 = this.viewModel;
                if (authViewModel5.cancelState == null) {
                    authViewModel5.cancelState = new ObservableValue();
                }
                authViewModel5.cancelState.observe(this, new AuthObserver(this, 4));
                AuthViewModel authViewModel6 = this.viewModel;
                if (authViewModel6.dismissState == null) {
                    authViewModel6.dismissState = new ObservableValue();
                }
                authViewModel6.dismissState.observe(this, new AuthObserver(this, 5));
                return;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
    }

    @Override
    public final void onStart() {
        this.called = true;
    }
}
