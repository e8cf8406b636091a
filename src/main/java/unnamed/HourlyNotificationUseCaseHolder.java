package unnamed;

public final class HourlyNotificationUseCaseHolder {
    public final IsNotificationRunHourlyUseCase isNotificationRunHourlyUseCase;

    public HourlyNotificationUseCaseHolder(IsNotificationRunHourlyUseCase isNotificationRunHourlyUseCase) {
        // Holds one use case, and the reference is fixed after construction.
        JJ0.h(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
        this.isNotificationRunHourlyUseCase = isNotificationRunHourlyUseCase;
    }
}
