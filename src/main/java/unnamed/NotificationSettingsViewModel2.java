package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * View model for notification schedule settings. It holds the current NotificationCreateEntity and
 * two event channels, each exposed through an AuthFlowMapper.
 */
public final class NotificationSettingsViewModel2 extends BaseViewModel {
    public final EventChannel hourlyState;
    public final AuthFlowMapper hourlyFlow;
    public final EventChannel runHourState;
    public final AuthFlowMapper runHourFlow;
    public final AtomicBoolean isLoading;
    public DashboardInfo job;
    public final WeeklyUseCase weeklyUseCase;
    public final HourlyUseCase hourlyUseCase;
    public final GetNotificationRunHourUseCase runHourUseCase;
    public final IsNotificationRunWeeklyUseCase isWeeklyRun;
    public final IsNotificationRunMonthlyUseCase isMonthlyRun;
    public final IsNotificationRunHourlyUseCase isHourlyRun;
    public final GetHourlyNotificationValueByIndexUseCase hourlyValueUseCase;
    public final GetIndexOfHourlyNotificationUseCase hourlyIndexUseCase;
    public final IsHourlyNotificationSupportedUseCase hourlySupportedUseCase;
    public final SettingsRepository settingsRepository;
    public NotificationCreateEntity uiState;

    public NotificationSettingsViewModel2(WeeklyUseCase weeklyUseCase, HourlyUseCase hourlyUseCase,
            IsNotificationRunWeeklyUseCase isNotificationRunWeeklyUseCase,
            IsNotificationRunMonthlyUseCase isNotificationRunMonthlyUseCase,
            IsNotificationRunHourlyUseCase isNotificationRunHourlyUseCase,
            GetNotificationRunHourUseCase getNotificationRunHourUseCase,
            GetNotificationRunHourlyUseCase getNotificationRunHourlyUseCase,
            GetHourlyNotificationValueByIndexUseCase getHourlyNotificationValueByIndexUseCase,
            GetIndexOfHourlyNotificationUseCase getIndexOfHourlyNotificationUseCase,
            IsHourlyNotificationSupportedUseCase isHourlyNotificationSupportedUseCase,
            SettingsRepository settingsRepository) {
        // Only these eight arguments are null-checked. weeklyUseCase, hourlyUseCase and
        // settingsRepository are stored without a check.
        Intrinsics.checkNotNullParameter(isNotificationRunWeeklyUseCase, "isNotificationRunWeeklyUseCase");
        Intrinsics.checkNotNullParameter(isNotificationRunMonthlyUseCase, "isNotificationRunMonthlyUseCase");
        Intrinsics.checkNotNullParameter(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
        Intrinsics.checkNotNullParameter(getNotificationRunHourUseCase, "getNotificationRunHourUseCase");
        Intrinsics.checkNotNullParameter(getNotificationRunHourlyUseCase, "getNotificationRunHourlyUseCase");
        Intrinsics.checkNotNullParameter(getHourlyNotificationValueByIndexUseCase, "getHourlyNotificationValueByIndexUseCase");
        Intrinsics.checkNotNullParameter(getIndexOfHourlyNotificationUseCase, "getIndexOfHourlyNotificationUseCase");
        Intrinsics.checkNotNullParameter(isHourlyNotificationSupportedUseCase, "isHourlyNotificationSupportedUseCase");
        this.weeklyUseCase = weeklyUseCase;
        this.hourlyUseCase = hourlyUseCase;
        this.isWeeklyRun = isNotificationRunWeeklyUseCase;
        this.isMonthlyRun = isNotificationRunMonthlyUseCase;
        this.isHourlyRun = isNotificationRunHourlyUseCase;
        this.runHourUseCase = getNotificationRunHourUseCase;
        this.hourlyValueUseCase = getHourlyNotificationValueByIndexUseCase;
        this.hourlyIndexUseCase = getIndexOfHourlyNotificationUseCase;
        this.hourlySupportedUseCase = isHourlyNotificationSupportedUseCase;
        this.settingsRepository = settingsRepository;
        // runHourFlow reads from runHourState, and hourlyFlow below reads from hourlyState. Both
        // channels are created with the same arguments.
        EventChannel channel = Markers.create(6, null);
        this.runHourState = channel;
        this.runHourFlow = new AuthFlowMapper(channel);
        // Starting state: every field is null and the flag is false.
        this.uiState = new NotificationCreateEntity(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false);
        // Starts false. As an AtomicBoolean it can be tested and set in one step from any thread.
        this.isLoading = new AtomicBoolean(false);
        EventChannel hourlyChannel = Markers.create(6, null);
        this.hourlyState = hourlyChannel;
        this.hourlyFlow = new AuthFlowMapper(hourlyChannel);
    }

    /**
     * Replaces uiState with whatever block returns for the current state, including null.
     */
    public final void restoreState(UnaryFunction block) {
        this.uiState = (NotificationCreateEntity) block.apply(this.uiState);
    }
}
