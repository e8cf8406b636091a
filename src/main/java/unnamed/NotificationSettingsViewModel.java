/*
 * View model for a notification settings screen that keeps a ScheduleNotificationViewState in a
 * MutableStateFlow. Text setters replace one field with a single read and set. clearLoading and
 * setRequestInProgress update the state in compare-and-set retry loops. selectNotification,
 * confirmDelete and deleteNotification each launch a NotificationSettingsAction with a
 * notification id and the code 1, 2 or 0. launchAction(Function1) runs that action as a
 * ViewModelActionJob in the view model scope. The UI enters through the overload that takes a
 * NotificationSettingsUiAction.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NotificationSettingsViewModel extends BaseViewModel {
    public final NotificationRepository repository;
    public final NotificationCreateMapper settings;
    public final NotificationRepository preferences;
    public final MutableStateFlow state;
    public final StateFlow<ScheduleNotificationViewState> stateFlow;

    public NotificationSettingsViewModel(ScreenMode screenMode, NotificationRepository repository, NotificationCreateMapper settings, NotificationRepository preferences, Object tokenHolder, Object apiHolder, IsNotificationRunWeeklyUseCase isNotificationRunWeeklyUseCase, IsNotificationRunMonthlyUseCase isNotificationRunMonthlyUseCase, PathPatterns isNotificationRunHourlyUseCase, NotificationRunHourlyHolder getNotificationRunHourUseCase, HourlyNotificationUseCaseHolder getNotificationRunHourlyUseCase, GetHourlyNotificationValueByIndexUseCase getHourlyNotificationValueByIndexUseCase, GetIndexOfHourlyNotificationUseCase getIndexOfHourlyNotificationUseCase, IsHourlyNotificationSupportedUseCase isHourlyNotificationSupportedUseCase, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(isNotificationRunWeeklyUseCase, "isNotificationRunWeeklyUseCase");
        Intrinsics.checkNotNullParameter(isNotificationRunMonthlyUseCase, "isNotificationRunMonthlyUseCase");
        Intrinsics.checkNotNullParameter(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
        Intrinsics.checkNotNullParameter(getNotificationRunHourUseCase, "getNotificationRunHourUseCase");
        Intrinsics.checkNotNullParameter(getNotificationRunHourlyUseCase, "getNotificationRunHourlyUseCase");
        Intrinsics.checkNotNullParameter(getHourlyNotificationValueByIndexUseCase, "getHourlyNotificationValueByIndexUseCase");
        Intrinsics.checkNotNullParameter(getIndexOfHourlyNotificationUseCase, "getIndexOfHourlyNotificationUseCase");
        Intrinsics.checkNotNullParameter(isHourlyNotificationSupportedUseCase, "isHourlyNotificationSupportedUseCase");
        Intrinsics.checkNotNullParameter(preferenceStore, "ssh");
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        // The state starts from screenMode with false flags, null values and three empty strings.
        this.state = StateFlowKt.MutableStateFlow(new ScheduleNotificationViewState(screenMode, false, null, "", "", "", false, false, null, null));
        // Observers get a read-only view, so they cannot set values through stateFlow.
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    public final void clearLoading() {
        MutableStateFlow stateFlowValue;
        Object value;
        // compareAndSet is retried with a fresh read until no other update slipped in between, so
        // a concurrent change to another field is not overwritten.
        do {
            stateFlowValue = this.state;
        } while (!stateFlowValue.compareAndSet(value = stateFlowValue.getValue(), ScheduleNotificationViewState.copy((ScheduleNotificationViewState) value, false, null, null, null, null, false, null, null, 895)));
    }

    public final void confirmDelete() {
        NotificationDetail loadedDetail = ((ScheduleNotificationViewState)this.state.getValue()).loadedNotificationDetail;
        // With nothing loaded the call fails before any job is launched, so no delete job ever
        // starts without an id.
        if (loadedDetail == null) {
            throw new IllegalStateException("Trying to delete notification without loaded notification");
        }
        launchAction(new NotificationSettingsAction(this, loadedDetail.id, 2));
    }

    public final void deleteNotification() {
        MutableStateFlow stateFlowValue = this.state;
        NotificationDetail loadedDetail = ((ScheduleNotificationViewState)stateFlowValue.getValue()).loadedNotificationDetail;
        if (loadedDetail == null) {
            throw new IllegalStateException("Trying to delete notification without loaded notification");
        }
        // The id is taken before the state update below, so the job acts on the notification that
        // was loaded when the call was made.
        String notificationId = loadedDetail.id;
        Object value;
        // The same compare-and-set copy as in clearLoading, applied before the job is launched.
        while (!stateFlowValue.compareAndSet(value = stateFlowValue.getValue(), ScheduleNotificationViewState.copy((ScheduleNotificationViewState) value, false, null, null, null, null, false, null, null, 895))) {}
        launchAction(new NotificationSettingsAction(this, notificationId, 0));
    }

    public final void launchAction(Function1 unaryFunction) {
        // Jobs run in viewModelScope, so they are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelActionJob(this, unaryFunction));
    }

    public final void selectNotification(String notificationId) {
        Intrinsics.checkNotNullParameter(notificationId, "id");
        String loadedId = null;
        NotificationDetail loadedDetail = ((ScheduleNotificationViewState)this.state.getValue()).loadedNotificationDetail;
        if (loadedDetail != null) {
            loadedId = loadedDetail.id;
        }
        // Selecting the id that is already loaded launches nothing. With nothing loaded, loadedId
        // is null and never equals the non-null id, so a job is launched.
        if (Intrinsics.areEqual(loadedId, notificationId)) {
            return;
        }
        launchAction(new NotificationSettingsAction(this, notificationId, 1));
    }

    public final void setNotificationBody(String notificationBody) {
        Intrinsics.checkNotNullParameter(notificationBody, "notificationBody");
        MutableStateFlow stateFlowValue = this.state;
        Object value = stateFlowValue.getValue();
        stateFlowValue.getClass();
        // This is a single read followed by setValue, not a compare-and-set loop, so a change made
        // between the two calls is replaced.
        stateFlowValue.setValue(ScheduleNotificationViewState.copy((ScheduleNotificationViewState)value, false, null, null, null, notificationBody, false, null, null, 991));
    }

    public final void setNotificationName(String notificationName) {
        Intrinsics.checkNotNullParameter(notificationName, "notificationName");
        MutableStateFlow stateFlowValue = this.state;
        Object value = stateFlowValue.getValue();
        stateFlowValue.getClass();
        // The name goes in the position of copy that the subject and body setters leave null.
        stateFlowValue.setValue(ScheduleNotificationViewState.copy((ScheduleNotificationViewState)value, false, null, notificationName, null, null, false, null, null, 1015));
    }

    public final void setNotificationSubject(String notificationSubject) {
        Intrinsics.checkNotNullParameter(notificationSubject, "notificationSubject");
        MutableStateFlow stateFlowValue = this.state;
        Object value = stateFlowValue.getValue();
        stateFlowValue.getClass();
        stateFlowValue.setValue(ScheduleNotificationViewState.copy((ScheduleNotificationViewState)value, false, null, null, notificationSubject, null, false, null, null, 1007));
    }

    public final void setRequestInProgress() {
        MutableStateFlow stateFlowValue;
        Object value;
        // Identical to clearLoading except that true is passed where clearLoading passes false.
        do {
            stateFlowValue = this.state;
        } while (!stateFlowValue.compareAndSet(value = stateFlowValue.getValue(), ScheduleNotificationViewState.copy((ScheduleNotificationViewState) value, false, null, null, null, null, true, null, null, 895)));
    }

    /**
     * What the settings view reports: an edited field, run, or a step of the delete dialog.
     */
    public final void launchAction(NotificationSettingsUiAction action) {
        // Text actions update the state directly. Run, Delete, DeleteDismissed and DeleteConfirmed
        // are singletons matched by identity. An action that matches no branch is ignored.
        if (action instanceof NotificationSettingsUiAction.NameChanged) {
            setNotificationName(((NotificationSettingsUiAction.NameChanged) action).getText());
        } else if (action instanceof NotificationSettingsUiAction.SubjectChanged) {
            setNotificationSubject(((NotificationSettingsUiAction.SubjectChanged) action).getText());
        } else if (action instanceof NotificationSettingsUiAction.BodyChanged) {
            setNotificationBody(((NotificationSettingsUiAction.BodyChanged) action).getText());
        } else if (action == NotificationSettingsUiAction.Run.INSTANCE) {
            confirmDelete();
        } else if (action == NotificationSettingsUiAction.Delete.INSTANCE) {
            setRequestInProgress();
        } else if (action == NotificationSettingsUiAction.DeleteDismissed.INSTANCE) {
            clearLoading();
        } else if (action == NotificationSettingsUiAction.DeleteConfirmed.INSTANCE) {
            deleteNotification();
        }
    }

    /**
     * Makes the view model of a new dashlet notification's settings.
     */
    public interface Factory {
        /**
         * The given screen mode ends up in the initial state built by the constructor.
         */
        NotificationSettingsViewModel create(ScreenMode screenMode);

        /**
         * A new dashlet notification's settings.
         */
        default NotificationSettingsViewModel create() {
            return create(ScreenMode.DASHLET_NOTIFICATION);
        }
    }
}
