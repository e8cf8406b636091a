package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PackageVisibility extends BehaviorBase {
    /**
     * Single shared instance, created with the flag false.
     */
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final BehaviorBase getParentVisibility() {
        return PublicVisibility.INSTANCE;
    }

    @Override
    public final Integer compareVisibility(BehaviorBase visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        VisibilityMap ordered = StandardVisibilities.ORDERED_VISIBILITIES;
        // Ranks above private (1), equal only to itself (0), below every other
        // visibility (-1).
        if (visibility == PrivateVisibility.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String getName() {
        // The display name differs from the "package" name given to the constructor.
        return "public/*package*/";
    }
}
