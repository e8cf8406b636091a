package unnamed;

/**
 * Flags derived from the build type and the server type.
 */
public final class BuildFlags {

    /**
     * Whether this is a debug build
     */
    public final boolean isDebug;

    /**
     * Whether this is a debug or in house build
     */

    public final boolean isDebugOrInHouse;

    /**
     * Whether this is a automation build
     */
    public final boolean isAutomation;

    /**
     * Whether the server type is the primary product
     */
    public final boolean isPrimaryBrand;

    /**
     * DEBUG sets both isDebug and isDebugOrInHouse. AUTOMATION sets neither of them.
     * isPrimaryBrand depends only on the server type.
     */
    public BuildFlags(BuildType buildType, ServerType serverType) {
        boolean buildIsDebug = buildType == BuildType.DEBUG;
        this.isDebug = buildIsDebug;
        this.isDebugOrInHouse = buildIsDebug || buildType == BuildType.IN_HOUSE;
        this.isAutomation = buildType == BuildType.AUTOMATION;
        this.isPrimaryBrand = serverType == ServerType.GARRINIX;
    }
}
