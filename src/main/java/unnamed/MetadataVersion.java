/*
 * Holds a version number array with a strictness flag and decides whether this version is
 * compatible with a requested version. Static setup fixes a base of 1.8.0 and derives a next
 * version from it. The compatibility check raises the requested version to at least base or next,
 * depending on strictness, then requires this version not to be newer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class MetadataVersion extends BinaryVersion {

    public static final MetadataVersion BASE_VERSION;
    public static final MetadataVersion NEXT_VERSION;

    public final boolean isStrict;

    static {
        MetadataVersion version = new MetadataVersion(new int[]{1, 8, 0}, false);
        BASE_VERSION = version;

        int minor = version.minor;
        int major = version.major;
        // Takes the next minor after base, except that 1.9 rolls over to 2.0; with base 1.8.0 this
        // yields 1.9.0.
        NEXT_VERSION = (major == 1 && minor == 9)
                ? new MetadataVersion(new int[]{2, 0, 0}, false)
                : new MetadataVersion(new int[]{major, minor + 1, 0}, false);

        new MetadataVersion(new int[0], false);
    }

    public MetadataVersion(int[] versionArray, boolean isStrict) {
        // Copies the array before handing it to BinaryVersion, so later edits to the caller's
        // array do not change this version.
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        this.isStrict = isStrict;
    }

    public final boolean isCompatibleWith(MetadataVersion metadataVersion) {
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersionFromLanguageVersion");
        MetadataVersion binaryMetadataVersion = BASE_VERSION;
        int major = this.major;
        int otherMinor = metadataVersion.minor;
        // Version 2.0 is accepted outright while the base is 1.8.
        if (major == 2 && this.minor == 0 && binaryMetadataVersion.major == 1 && binaryMetadataVersion.minor == 8) {
            return true;
        }

        MetadataVersion maxStableVersion = this.isStrict ? BASE_VERSION : NEXT_VERSION;
        int otherMajor = metadataVersion.major;
        int stableMajor = maxStableVersion.major;
        // Uses the stable version when it is higher than the request, e.g. a non-strict request
        // for 1.7 against next 1.9 targets 1.9, while a request for 2.1 stays 2.1.
        if (stableMajor > otherMajor || (stableMajor >= otherMajor && maxStableVersion.minor > otherMinor)) {
            metadataVersion = maxStableVersion;
        }

        boolean isCompatible = false;
        // Version 1.0 and every 0.x version are never compatible; any other version passes when
        // not newer than the target, e.g. 1.9 against target 1.9 passes and 2.1 fails.
        if ((major != 1 || this.minor != 0) && major != 0) {
            int targetMajor = metadataVersion.major;
            int targetMinor = metadataVersion.minor;
            boolean isNewer = major > targetMajor || (major >= targetMajor && this.minor > targetMinor);
            isCompatible = !isNewer;
        }

        return isCompatible;
    }

}
