/*
 * Holds editable notification-settings state together with the use cases that act on it. uiState
 * starts as an empty create entity and changes only through update, which passes the current
 * entity to a function and stores what that function returns. Two rendezvous channels, one for the
 * run hour and one for hourly values, are each wrapped once with receiveAsFlow, so collectors read
 * their events as a flow. isLoading is an atomic busy flag that starts at false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model for notification schedule settings. It holds the current notification create request
 * and two event channels, each exposed as a flow.
 */
public final class NotificationSettingsViewModel2 extends BaseViewModel {
    /**
     * Send side of the hourly event channel; hourlyFlow is its receive side.
     */
    public final Channel hourlyState;
    public final Flow hourlyFlow;
    public final Channel runHourState;
    public final Flow runHourFlow;
    public final AtomicBoolean isLoading;
    public NotificationDetail dashboardInfo;
    public final WeeklyUseCase weeklyUseCase;
    public final HourlyUseCase hourlyUseCase;
    public final NotificationRunHourlyHolder runHourUseCase;
    public final IsNotificationRunWeeklyUseCase isWeeklyRun;
    public final IsNotificationRunMonthlyUseCase isMonthlyRun;
    public final PathPatterns isHourlyRun;
    public final GetHourlyNotificationValueByIndexUseCase hourlyValueUseCase;
    public final GetIndexOfHourlyNotificationUseCase hourlyIndexUseCase;
    public final IsHourlyNotificationSupportedUseCase hourlySupportedUseCase;
    public final ScopedHolder settingsRepository;
    /**
     * Replaced as a whole by update; readers see whichever entity the last update returned.
     */
    public GarrinixNotificationCreateEntity uiState;

    public NotificationSettingsViewModel2(WeeklyUseCase weeklyUseCase, HourlyUseCase hourlyUseCase,
            IsNotificationRunWeeklyUseCase isNotificationRunWeeklyUseCase,
            IsNotificationRunMonthlyUseCase isNotificationRunMonthlyUseCase,
            PathPatterns isNotificationRunHourlyUseCase,
            NotificationRunHourlyHolder getNotificationRunHourUseCase,
            HourlyNotificationUseCaseHolder getNotificationRunHourlyUseCase,
            GetHourlyNotificationValueByIndexUseCase getHourlyNotificationValueByIndexUseCase,
            GetIndexOfHourlyNotificationUseCase getIndexOfHourlyNotificationUseCase,
            IsHourlyNotificationSupportedUseCase isHourlyNotificationSupportedUseCase,
            ScopedHolder settingsRepository) {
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
        // Capacity 0 with SUSPEND makes a rendezvous channel: each send suspends until a collector
        // of runHourFlow takes the value, and nothing is buffered.
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.runHourState = channel;
        // receiveAsFlow lets several collectors share the channel, but each event goes to only one
        // of them.
        this.runHourFlow = FlowKt.receiveAsFlow(channel);
        // In the initial state every field is null and the trailing flag is false, so readers must
        // handle null until update fills the fields in.
        this.uiState = new GarrinixNotificationCreateEntity(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false);
        this.isLoading = new AtomicBoolean(false);
        Channel hourlyChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.hourlyState = hourlyChannel;
        this.hourlyFlow = FlowKt.receiveAsFlow(hourlyChannel);
    }

    public final void update(Function1 block) {
        // The returned value is cast to the create-entity type, so a block returning any other
        // type throws ClassCastException and leaves uiState unchanged.
        this.uiState = (GarrinixNotificationCreateEntity) block.invoke(this.uiState);
    }
}
