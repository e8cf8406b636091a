package unnamed;

public abstract class QJ1 {

    public static final int a;

    static {
        a = 0;
        // The tag value is only checked here and is not stored in any field.
        Intrinsics.g(AZ.z("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }

}
