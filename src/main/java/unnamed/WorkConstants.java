package unnamed;

public abstract class WorkConstants {
    public static final int FLAGS;

    static {
        // FLAGS is always 0. The block only builds a prefixed tag and null-checks it.
        FLAGS = 0;
        JJ0.g(AZ.z("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
    }
}
