/*
 * Holds one PathPatterns dependency and rejects null in the constructor, so the field is never
 * null once built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRunHourlyHolder {
    public final PathPatterns isNotificationRunHourlyUseCase;

    public NotificationRunHourlyHolder(PathPatterns isNotificationRunHourlyUseCase) {
      Intrinsics.checkNotNullParameter(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
      this.isNotificationRunHourlyUseCase = isNotificationRunHourlyUseCase;
   }
}
