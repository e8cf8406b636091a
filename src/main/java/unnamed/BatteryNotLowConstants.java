package unnamed;

public abstract class BatteryNotLowConstants {
    public static final int DEFAULT_VALUE = 0;

    static {
        // Runs once at class load. The tagWithPrefix result must not be null.
        String tag = ComposeEmptyKey.tagWithPrefix("BatteryNotLowTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryNotLowTracker\")");
    }
}
