/*
 * Provides a shared UNKNOWN behavior named "unknown" with its flag false.
 */
package unnamed;

public final class UnknownBehavior extends BehaviorBase {
    public static final UnknownBehavior UNKNOWN = new UnknownBehavior("unknown", false);

    public UnknownBehavior(String str, boolean z) {
        super(str, z);
    }
}
