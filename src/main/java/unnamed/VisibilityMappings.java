/*
 * Converts proto enum values into descriptor-side values. A visibility becomes one of the
 * DescriptorVisibilities constants, and a variance becomes an int kind from 1 to 4. Both look up
 * the value's ordinal in a VisibilityWhenMappings table and treat null as -1, which lands on the
 * default case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class VisibilityMappings {
    public static final Object LOCK = new Object();

    /**
     * Table values 1 to 6 each map to a distinct constant. Null or any other value falls back to
     * the same PRIVATE constant as case 2.
     */
    public static final DescriptorVisibility toDescriptorVisibility(ProtoVisibility visibility) {
        int i;
        if (visibility != null) {
            i = VisibilityWhenMappings.$SwitchMap$unnamed$Pj1[visibility.ordinal()];
        } else {
            i = -1;
        }
        switch (i) {
            case 1:
                DescriptorVisibility internal = DescriptorVisibilities.d;
                Intrinsics.g(internal, "INTERNAL");
                return internal;
            case 2:
                DescriptorVisibility privateVisibility = DescriptorVisibilities.a;
                Intrinsics.g(privateVisibility, "PRIVATE");
                return privateVisibility;
            case 3:
                DescriptorVisibility privateToThis = DescriptorVisibilities.b;
                Intrinsics.g(privateToThis, "PRIVATE_TO_THIS");
                return privateToThis;
            case 4:
                DescriptorVisibility protectedVisibility = DescriptorVisibilities.c;
                Intrinsics.g(protectedVisibility, "PROTECTED");
                return protectedVisibility;
            case 5:
                DescriptorVisibility publicVisibility = DescriptorVisibilities.e;
                Intrinsics.g(publicVisibility, "PUBLIC");
                return publicVisibility;
            case 6:
                DescriptorVisibility local = DescriptorVisibilities.f;
                Intrinsics.g(local, "LOCAL");
                return local;
            default:
                DescriptorVisibility fallback = DescriptorVisibilities.a;
                Intrinsics.g(fallback, "PRIVATE");
                return fallback;
        }
    }

    /**
     * Table values 1 to 4 are returned unchanged, and anything else, including null, gives 1.
     * Example: for value 3, the first two tests fail, kind becomes 3, the third test matches, and
     * 3 is returned.
     */
    public static final int toVarianceKind(ProtoVariance variance) {
        int i;
        if (variance == null) {
            i = -1;
        } else {
            i = VisibilityWhenMappings.$SwitchMap$unnamed$kj1[variance.ordinal()];
        }
        int result = 1;
        if (i != 1) {
            int kind = 2;
            if (i != 2) {
                kind = 3;
                if (i != 3) {
                    kind = 4;
                    if (i != 4) {
                        return result;
                    }
                }
            }
            result = kind;
        }
        return result;
    }
}
