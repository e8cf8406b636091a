package unnamed;

public final class NotificationSettingsViewModel extends BaseViewModel {
    public final Store repository;
    public final NotificationCreator settings;
    public final NotificationRepository preferences;
    public final StateFlowValue state;
    public final ReadOnlyState stateFlow;

    /**
     * Only repository, settings and preferences are kept. The remaining use cases and
     * preferenceStore are only checked for null.
     */
    public NotificationSettingsViewModel(ScreenMode screenMode, Store repository, NotificationCreator settings, NotificationRepository preferences, TokenHolder tokenHolder, ApiHolder apiHolder, IsNotificationRunWeeklyUseCase isNotificationRunWeeklyUseCase, IsNotificationRunMonthlyUseCase isNotificationRunMonthlyUseCase, PathPatterns isNotificationRunHourlyUseCase, NotificationRunHourlyHolder getNotificationRunHourUseCase, HourlyNotificationUseCaseHolder getNotificationRunHourlyUseCase, GetHourlyNotificationValueByIndexUseCase getHourlyNotificationValueByIndexUseCase, GetIndexOfHourlyNotificationUseCase getIndexOfHourlyNotificationUseCase, IsHourlyNotificationSupportedUseCase isHourlyNotificationSupportedUseCase, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(isNotificationRunWeeklyUseCase, "isNotificationRunWeeklyUseCase");
        Intrinsics.checkNotNullParameter(isNotificationRunMonthlyUseCase, "isNotificationRunMonthlyUseCase");
        Intrinsics.checkNotNullParameter(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
        Intrinsics.checkNotNullParameter(getNotificationRunHourUseCase, "getNotificationRunHourUseCase");
        Intrinsics.checkNotNullParameter(getNotificationRunHourlyUseCase, "getNotificationRunHourlyUseCase");
        Intrinsics.checkNotNullParameter(getHourlyNotificationValueByIndexUseCase, "getHourlyNotificationValueByIndexUseCase");
        Intrinsics.checkNotNullParameter(getIndexOfHourlyNotificationUseCase, "getIndexOfHourlyNotificationUseCase");
        Intrinsics.checkNotNullParameter(isHourlyNotificationSupportedUseCase, "isHourlyNotificationSupportedUseCase");
        Intrinsics.checkNotNullParameter(preferenceStore, "ssh");
        super();
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        // Starts with an empty name, subject and body, and no loaded notification.
        this.state = StateFlows.create(new ScheduleNotificationViewState(screenMode, false, null, "", "", "", false, false, null, null));
        // Read-only view over the same state, for observers.
        this.stateFlow = new ReadOnlyState(this.state);
    }

    /**
     * The compare-and-set loop retries until no concurrent update has changed the value between
     * the read and the write.
     */
    public final void clearLoading() {
        StateFlowValue stateFlowValue;
        Object value;
        do {
            stateFlowValue = this.state;
        } while (!stateFlowValue.compareAndSet(value = stateFlowValue.getValue(), ScheduleNotificationViewState.copy((ScheduleNotificationViewState) value, false, null, null, null, null, false, null, null, 895)));
    }

    /**
     * Throws unless a notification is loaded. Unlike deleteNotification, it leaves the state
     * unchanged before launching.
     */
    public final void confirmDelete() {
        DashboardInfo dashboardInfo = ((ScheduleNotificationViewState)this.state.getValue()).loadedNotificationDetail;
        if (dashboardInfo == null) {
            throw new IllegalStateException("Trying to delete notification without loaded notification");
        }
        String str = dashboardInfo.id;
        launchAction(new NotificationAction(this, str, null, 2));
    }

    /**
     * Reads the id before rewriting the state, then launches action 0 with it. Throws if no
     * notification is loaded.
     */
    public final void deleteNotification() {
        StateFlowValue stateFlowValue = this.state;
        DashboardInfo dashboardInfo = ((ScheduleNotificationViewState)stateFlowValue.getValue()).loadedNotificationDetail;
        if (dashboardInfo == null) {
            throw new IllegalStateException("Trying to delete notification without loaded notification");
        }
        String str = dashboardInfo.id;
        Object value;
        // Same copy as clearLoading, retried until it applies.
        while (!stateFlowValue.compareAndSet(value = stateFlowValue.getValue(), ScheduleNotificationViewState.copy((ScheduleNotificationViewState) value, false, null, null, null, null, false, null, null, 895))) {}
        launchAction(new NotificationAction(this, str, null, 0));
    }

    public final void launchAction(UnaryFunction unaryFunction) {
        // Runs the action in the view-model scope, so it ends when the view model is cleared.
        CoroutineLauncher.launch(ViewModelScopes.scope(this), null, null, new ViewModelActionJob(this, unaryFunction, null), 3);
    }

    /**
     * Does nothing when this id is already loaded. A null loaded detail never matches, so the
     * first selection always loads.
     */
    public final void selectNotification(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        String str2 = null;
        DashboardInfo dashboardInfo = ((ScheduleNotificationViewState)this.state.getValue()).loadedNotificationDetail;
        if (dashboardInfo != null) {
            str2 = dashboardInfo.id;
        }
        if (Intrinsics.areEqual(str2, str)) {
            return;
        }
        launchAction(new NotificationAction(this, str, null, 1));
    }

    public final void setNotificationBody(String str) {
        Intrinsics.checkNotNullParameter(str, "notificationBody");
        StateFlowValue stateFlowValue = this.state;
        Object value = stateFlowValue.getValue();
        stateFlowValue.getClass();
        // Each setter puts its string into a different copy() position, paired with its own mask:
        // body 991, name 1015, subject 1007.
        stateFlowValue.update(null, ScheduleNotificationViewState.copy((ScheduleNotificationViewState)value, false, null, null, null, str, false, null, null, 991));
    }

    public final void setNotificationName(String str) {
        Intrinsics.checkNotNullParameter(str, "notificationName");
        StateFlowValue stateFlowValue = this.state;
        Object value = stateFlowValue.getValue();
        stateFlowValue.getClass();
        stateFlowValue.update(null, ScheduleNotificationViewState.copy((ScheduleNotificationViewState)value, false, null, str, null, null, false, null, null, 1015));
    }

    public final void setNotificationSubject(String str) {
        Intrinsics.checkNotNullParameter(str, "notificationSubject");
        StateFlowValue stateFlowValue = this.state;
        Object value = stateFlowValue.getValue();
        stateFlowValue.getClass();
        stateFlowValue.update(null, ScheduleNotificationViewState.copy((ScheduleNotificationViewState)value, false, null, null, str, null, false, null, null, 1007));
    }

    /**
     * Same as clearLoading except that the sixth copy() argument is true.
     */
    public final void setRequestInProgress() {
        StateFlowValue stateFlowValue;
        Object value;
        do {
            stateFlowValue = this.state;
        } while (!stateFlowValue.compareAndSet(value = stateFlowValue.getValue(), ScheduleNotificationViewState.copy((ScheduleNotificationViewState) value, false, null, null, null, null, true, null, null, 895)));
    }
}
