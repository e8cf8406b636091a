/*
 * Holds a barcode colour and a background colour, with equality, hash code and text form all based
 * on those two values. Both colours must be non-null, since equals and hashCode call methods on
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeConfiguration {
    public final Integer barcodeColor;
    public final Integer backgroundColor;


    public BarcodeConfiguration(Integer barcodeColor, Integer backgroundColor) {
        this.barcodeColor = barcodeColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BarcodeConfiguration)) {
            return false;
        }

        BarcodeConfiguration other = (BarcodeConfiguration) o;
        other.getClass();
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        } else {
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            } else {
                if (!this.barcodeColor.equals(other.barcodeColor)) {
                    return false;
                } else {
                    if (!this.backgroundColor.equals(other.backgroundColor)) {
                        return false;
                    }
                    return true;

                }
            }
        }
    }

    /**
     * Combines the two colour hashes with multiplier 31; for example, hashes 5 and 7 give
     * (0*31+5)*31+7 = 162.
     */
    @Override
    public final int hashCode() {
        return (0 * 31 + this.barcodeColor.hashCode()) * 31 + this.backgroundColor.hashCode();
    }

    @Override
    public final String toString() {
        // The charset and margin entries always print as null, because this class stores no such
        // fields.
        return "CUIBarcodeGeneratorConfiguration(charset=" + null + ", margin=" + null + ", barcodeColor=" + this.barcodeColor + ", backgroundColor=" + this.backgroundColor + ')';
    }
}
