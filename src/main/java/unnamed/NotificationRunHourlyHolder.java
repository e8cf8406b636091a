package unnamed;

public final class NotificationRunHourlyHolder {
    public final PathPatterns isNotificationRunHourlyUseCase;

    /**
     * Keeps the use case it is given, unchanged, for later reads.
     */
    public NotificationRunHourlyHolder(PathPatterns isNotificationRunHourlyUseCase) {
      JJ0.h(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
      this.isNotificationRunHourlyUseCase = isNotificationRunHourlyUseCase;
   }
}
