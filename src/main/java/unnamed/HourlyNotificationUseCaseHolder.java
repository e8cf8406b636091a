/*
 * Holds one PathPatterns dependency; Kotlin's parameter check throws on null before the field is
 * assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HourlyNotificationUseCaseHolder {
    public final PathPatterns isNotificationRunHourlyUseCase;

    public HourlyNotificationUseCaseHolder(PathPatterns isNotificationRunHourlyUseCase) {
        Intrinsics.checkNotNullParameter(isNotificationRunHourlyUseCase, "isNotificationRunHourlyUseCase");
        this.isNotificationRunHourlyUseCase = isNotificationRunHourlyUseCase;
    }
}
