/*
 * One View.OnClickListener serves many screens: the action code given at construction picks a
 * switch branch, and that branch casts target to the type it expects, so a mismatched code and
 * target only fails, with ClassCastException, when the click arrives. Most branches are thin
 * forwards to navigation (finish, back press, next onboarding screen). Others start coroutines in
 * a view model's scope, validate password fields before changing a password, or build confirmation
 * and input dialogs. Any code without its own case falls to the default branch, which treats
 * target as a StoryboardFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;
import com.garrinix.android.baco.activity.BacoScannerActivity;
import com.garrinix.android.cachemanager.ui.CacheManagerActivity;
import com.garrinix.android.dashboard.ui.DashboardPickerActivity;
import com.garrinix.android.filter.ui.FilterDetailActivity;
import com.garrinix.android.filter.ui.FilterListActivity;
import com.garrinix.android.help.activity.MainHelpActivity;
import com.garrinix.android.list.EditableListActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity;
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity;
import com.garrinix.android.notifications.ui.activity.ScheduleNotificationActivity;
import com.garrinix.android.security.password.ui.ChangePasswordActivity;
import com.garrinix.android.stories.ui.activity.StoryStepNotesActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; it is fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * Owner the chosen branch acts on; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    public ClickDispatcher2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The clicked view is read only by codes 0 and 10, both for its id; every other branch ignores
     * which view fired.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((BottomSheetPicker) target).onPickerItemSelected(view.getId());
                return;
            case 1:
                // Relays the click to the listener stored on the progress-bar button, passing the
                // button itself rather than the inner view that was tapped; an unset listener
                // makes the click a no-op.
                CUIButtonWithProgressBar bar = (CUIButtonWithProgressBar) target;
                View.OnClickListener listener = bar.clickListener;
                if (listener != null) {
                    listener.onClick(bar);
                }
                return;
            case 2:
                CameraViewModel cameraViewModel = (CameraViewModel) target;
                // The holder comes from a lazy, so the first click may create it; the job runs in
                // that holder's viewModelScope and is cancelled when the holder is cleared.
                CameraStateHolder2 stateHolder = (CameraStateHolder2) cameraViewModel.viewModelLazy.getValue();
                stateHolder.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(stateHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraStateJob(stateHolder, null));
                return;
            case 3:
                ((CuiDialogFragment) target).backOrDismiss(true);
                return;
            case 4:
                DataProtectionSettingsFragment fragment = (DataProtectionSettingsFragment) target;
                DataProtectionViewModel viewModel = (DataProtectionViewModel) fragment.getViewModel();
                // A null or false LiveData value both count as unchecked; only Boolean.TRUE gives
                // true.
                boolean firstChecked = kotlin.jvm.internal.Intrinsics.areEqual(viewModel.firstToggleChecked.getValue(), Boolean.TRUE);
                // When the second toggle is not available the update carries null for it, not
                // false.
                Boolean secondChecked = viewModel.secondToggleAvailable ? Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(viewModel.secondToggleChecked.getValue(), Boolean.TRUE)) : null;
                Integer selectedIndex = viewModel.selectedDelayIndex.getValue();
                // No selection yet means index 0, the first delay option; an index beyond
                // delayOptions would throw ArrayIndexOutOfBoundsException on the next line.
                int delayIndex = selectedIndex != null ? selectedIndex.intValue() : 0;
                // Settings are applied before the onboarding flow advances, and the host activity
                // must be a CUIGetStartedActivity for the cast to hold.
                fragment.applySettings(new SettingsUpdate(firstChecked, secondChecked, viewModel.delayOptions[delayIndex]));
                ((CUIGetStartedActivity) fragment.requireActivity()).requestNextScreen();
                return;
            case 5:
                AnalyticsConsentFragment consentFragment = (AnalyticsConsentFragment) target;
                androidx.lifecycle.MutableLiveData checkedState = consentFragment.getViewModel().state;
                // Opt-in is true only when the stored value is Boolean.TRUE; a null value is
                // treated as opting out.
                consentFragment.setAnalyticsOptIn(kotlin.jvm.internal.Intrinsics.areEqual(checkedState.getValue(), Boolean.TRUE));
                ((CUIGetStartedActivity) consentFragment.requireActivity()).requestNextScreen();
                return;
            case 6:
                ((CUIGetStartedActivity) ((GetStartedBaseFragment) target).requireActivity()).requestNextScreen();
                return;
            case 7:
                ((Function0) target).invoke();
                return;
            case 8:
                CacheManagerActivity activity = (CacheManagerActivity) target;
                // While an update is in progress the click is swallowed, so the activity cannot
                // close mid-update.
                if (!activity.getUpdateInProgress()) {
                    activity.finish();
                    return;
                }
                return;
            case 9:
                CacheManagerFragment cacheFragment = (CacheManagerFragment) target;
                // Same in-progress guard as code 8, read through the host activity; during an
                // update no dialog appears.
                if (!((CacheManagerActivity) cacheFragment.requireActivity()).getUpdateInProgress()) {
                    String message = cacheFragment.getString(R.string.clear_memory_data_description);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    cacheFragment.getClass();
                    // The clear action is only built here; it runs through the positive button's
                    // listener, so cancelling or dismissing the dialog clears nothing.
                    PendingAction clearAction = new PendingAction(3, cacheFragment, CacheDataType.MEMORY_DATA);
                    FragmentActivity hostActivity = cacheFragment.getActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setTitle(cacheFragment.requireActivity().getString(R.string.cache_title));
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    builder.setPositiveButton(cacheFragment.getString(R.string.clear), new ActionClickListener3(5, clearAction, cacheFragment));
                    builder.setNegativeButton(cacheFragment.getString(R.string.cancel), new DialogDismissListener(11));
                    AlertDialog dialog = builder.create();
                    // Must precede the getButton calls, which return null until the dialog has
                    // been shown.
                    dialog.show();
                    TextView positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Resources resources = cacheFragment.getResources();
                    Context context = cacheFragment.getActivity();
                    // A detached fragment has no activity, so the colour is resolved without a
                    // theme.
                    positiveButton.setTextColor(resources.getColor(R.color.red_e02121,
                            context != null ? context.getTheme() : null));
                    TextView negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Resources resources2 = cacheFragment.getResources();
                    Context context2 = cacheFragment.getActivity();
                    negativeButton.setTextColor(resources2.getColor(R.color.grey_300,
                            context2 != null ? context2.getTheme() : null));
                    return;
                }
                return;
            case 10:
                ChangePasswordActivity passwordActivity = (ChangePasswordActivity) target;
                int id = view.getId();
                // Cancel leaves the stored password untouched, reports that with a toast and
                // closes the screen.
                if (id == R.id.cancel_button) {
                    Toast.makeText(passwordActivity, passwordActivity.getString(R.string.password_was_not_changed), Toast.LENGTH_SHORT).show();
                    passwordActivity.finish();
                    return;
                } else if (id != R.id.change_password_button) {
                    throw new IllegalArgumentException("Unhandled button clicked - " + view.getId());
                }
                // These lateinit fields are unset until the views are bound, so a click before
                // that throws.
                if (passwordActivity.oldPasswordEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oldPasswordEditText");
                    throw null;
                }
                String oldPassword = passwordActivity.oldPasswordEditText.getText().toString();
                if (passwordActivity.newPasswordEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newPasswordEditText");
                    throw null;
                }
                String newPassword = passwordActivity.newPasswordEditText.getText().toString();
                if (passwordActivity.confirmNewPasswordEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("confirmNewPasswordEditText");
                    throw null;
                }
                String confirmPassword = passwordActivity.confirmNewPasswordEditText.getText().toString();
                // Checks run in a fixed order and the first failure marks one field and stops.
                // Example: old "abc12345" and new "abc12345" get the same-password error before
                // length is checked; old "secret99", new "short7" get the length error; only then
                // is the confirmation compared.
                if (FilterUtils.isBlankString(oldPassword)) {
                    passwordActivity.oldPasswordEditText.setError(passwordActivity.getString(R.string.error_password_empty));
                    return;
                } else if (FilterUtils.isBlankString(newPassword)) {
                    passwordActivity.newPasswordEditText.setError(passwordActivity.getString(R.string.error_password_empty));
                    return;
                } else if (FilterUtils.isBlankString(confirmPassword)) {
                    passwordActivity.confirmNewPasswordEditText.setError(passwordActivity.getString(R.string.error_password_empty));
                    return;
                } else if (Intrinsics.areEqual(oldPassword, newPassword)) {
                    passwordActivity.newPasswordEditText.setError(passwordActivity.getString(R.string.error_new_password_is_same));
                    return;
                } else if (newPassword.length() < 8) {
                    passwordActivity.newPasswordEditText.setError(passwordActivity.getString(R.string.error_new_password_minimum_length));
                    return;
                } else if (!newPassword.equals(confirmPassword)) {
                    passwordActivity.confirmNewPasswordEditText.setError(passwordActivity.getString(R.string.error_new_password_does_not_match));
                    return;
                } else {
                    // The loading state is set before the job starts; the job gets only the old
                    // and new passwords, since the confirmation has already been matched.
                    passwordActivity.setLoading(true);
                    ChangePasswordState state = (ChangePasswordState) passwordActivity.getViewModelLazy().getValue();
                    Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordJob(state, oldPassword, newPassword, null));
                    return;
                }
            case 12:
                ((DashboardNotificationActivity) target).onBackPressed();
                return;
            case 13:
                ((DashboardPickerActivity) target).finish();
                return;
            case 14:
                ((DashletActionsBottomSheet) target).dismiss();
                return;
            case 15:
                ((TooltipWindow) target).close();
                return;
            case 16:
                ((EditableListActivity) target).onBackPressed();
                return;
            case 17:
                FilterDetailActivity activity2 = (FilterDetailActivity) target;
                // Back navigation runs first, then a ToolBarEvent is posted on the activity's
                // event bus.
                activity2.onBackPressed();
                activity2.garrinixBus.post(new ToolBarEvent());
                return;
            case 18:
                FilterListActivity activity3 = (FilterListActivity) target;
                FilterListFragment2 fragment2 = activity3.getFilterListFragment();
                // The list fragment may be absent, in which case the toolbar refresh is skipped.
                if (fragment2 != null) {
                    fragment2.updateFromToolBar(new ToolBarEvent());
                }
                // Back unwinds one level per click: popping filter details is tried first, then
                // clearing pending filters; only when both return false does the activity close
                // with RESULT_CANCELED.
                if (!activity3.popFilterDetails() && !activity3.clearPendingFilters()) {
                    activity3.setResult(Activity.RESULT_CANCELED);
                    activity3.closeActivity();
                    return;
                }
                return;
            case 19:
                ((IdpLoginFragment) target).requireActivity().onBackPressed();
                return;
            case 20:
                ((MainHelpActivity) target).finish();
                return;
            case 21:
                // The click is not implemented yet (kotlin's TODO()).
                ScreenController screenController = (ScreenController) target;
                throw new kotlin.NotImplementedError("An operation is not implemented.");
            case 22:
                ((NotificationManagerActivity) target).handleBackNavigation();
                return;
            // Kinds 11 and 23 are library code, parked in ClickDispatcher2LibraryRoles.java.
            case 24: {
                // The filter page's barcode button: the scanner returns the scanned value to the
                // page's onActivityResult, which expects request code 8430.
                Intent intent = new Intent();
                FilterDetailFragment fragment3 = (FilterDetailFragment) target;
                intent.setClass(fragment3.requireContext(), BacoScannerActivity.class);
                intent.putExtra("extra_finish_after_scanning", true);
                fragment3.startActivityForResult(intent, 8430);
                return;
            }
            case 25:
                ((SsoLoginParentFragment) target).requireActivity().onBackPressed();
                return;
            case 26:
                ((ScheduleNotificationActivity) target).finish();
                return;
            case 27:
                StoryStepNotesActivity activity4 = (StoryStepNotesActivity) target;
                StoryNotesMode mode = activity4.mode;
                // The mode field is lateinit, so a click before it is set throws.
                if (mode == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mode");
                    throw null;
                } else if (mode == StoryNotesMode.EDIT && activity4.notesChanged) {
                    SaveChangesListener positiveListener = new SaveChangesListener(activity4, 0);
                    SaveChangesListener negativeListener = new SaveChangesListener(activity4, 1);
                    String message = activity4.getString(R.string.confirm_save_changes);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    DialogHelper.showAlertDialog(activity4, message, activity4.getString(R.string.yes), positiveListener, activity4.getString(R.string.no), negativeListener, null);
                    return;
                } else {
                    activity4.finish();
                    return;
                }
            case 28:
                StoryWriterActivity writerActivity = (StoryWriterActivity) target;
                // The picker's result comes back to the writer's onActivityResult under request
                // code 3061.
                writerActivity.startActivityForResult(new Intent(writerActivity, DashboardPickerActivity.class), 3061);
                return;
            default:
                StoryboardFragment storyboardFragment = (StoryboardFragment) target;
                NetworkManager networkManager = storyboardFragment.networkManager;
                // The networkManager field is lateinit, so a click before injection throws.
                if (networkManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkManager");
                    throw null;
                } else if (networkManager.isConnected() && !storyboardFragment.getUserPrefs().hasPendingWork()) {
                    MainActivity mainActivity = storyboardFragment.mainActivity;
                    // Without a MainActivity reference nothing is shown.
                    if (mainActivity != null) {
                        View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_input_story_name, null);
                        EditText nameInput = dialogView.findViewById(R.id.story_name_input_edittext);
                        // The dialog is shown first and then passed with the name field to
                        // bindOkButtonState; the OK listener receives the name field and the
                        // activity.
                        UiHelpers.bindOkButtonState(UiHelpers.buildConfirmDialog(mainActivity, mainActivity.getString(R.string.create_new_story), dialogView, new ActionClickListener3(6, nameInput, mainActivity)).show(), nameInput);
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
