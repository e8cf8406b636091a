package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Settings for a barcode scan; equals, hashCode and toString cover the same five fields plus fixed
 * values.
 */
public final class BarcodeScannerConfiguration implements Serializable {
    public final List possibleFormats;
    public final boolean pureBarcodeBitmap;
    public final boolean tryHarder;
    public final boolean scanMultipleBarcodes;
    public final boolean enableFlagSecure;

    /**
     * Bits of mask: 1 replaces the list with just QR_CODE, 0x20 enables multiple barcodes, 0x40
     * forces enableFlagSecure regardless of flag. For example 127 sets all three. list may be null
     * only when bit 1 is set, because it is iterated below.
     */
    public BarcodeScannerConfiguration(List list, boolean flag, int mask) {
        if ((mask & 1) != 0) {
            list = ListIndexUtils.listOf(BarcodeFormat.QR_CODE);
        }
        boolean scanMultiple = (mask & 0x20) != 0;
        boolean flagSecure = (mask & 0x40) != 0 ? true : flag;
        this.possibleFormats = list;
        // Always true whatever the arguments.
        this.pureBarcodeBitmap = true;
        this.tryHarder = true;
        this.scanMultipleBarcodes = scanMultiple;
        this.enableFlagSecure = flagSecure;
        // Walks the formats for as long as each one is supported.
        Iterator iterator = list.iterator();
        while (iterator.hasNext() && ((BarcodeFormat) iterator.next()).supported) {
        }
    }

    /**
     * Uses the single format's own label when exactly one format with a label is configured; null,
     * empty or longer lists fall back to the generic barcode label.
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int labelResId = BarcodeStrings.cui_barcode;
        List formats = this.possibleFormats;
        if (formats != null && formats.size() == 1) {
            Integer num = ((BarcodeFormat) formats.get(0)).labelResId;
            if (num != null) {
                labelResId = num;
            }
        }
        String string = context.getString(labelResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BarcodeScannerConfiguration)) {
            return false;
        }
        List anotherPossibleFormats = ((BarcodeScannerConfiguration) object).possibleFormats;
        if (!Intrinsics.areEqual(this.possibleFormats, anotherPossibleFormats)) {
            return false;
        }
        if (this.pureBarcodeBitmap != ((BarcodeScannerConfiguration) object).pureBarcodeBitmap) {
            return false;
        }
        if (this.tryHarder != ((BarcodeScannerConfiguration) object).tryHarder) {
            return false;
        }
        // characterSet is always null
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (this.scanMultipleBarcodes != ((BarcodeScannerConfiguration) object).scanMultipleBarcodes) {
            return false;
        }
        return this.enableFlagSecure == ((BarcodeScannerConfiguration) object).enableFlagSecure;
    }

    @Override
    public final int hashCode() {
        List formats = this.possibleFormats;
        int result = HashHelper.combineHash((formats != null ? formats.hashCode() : 0) * 31, 31, this.pureBarcodeBitmap);
        int result2 = HashHelper.combineHash(result, 31, false);
        int result3 = HashHelper.combineHash(result2, 961, this.tryHarder);
        int result4 = HashHelper.combineHash(result3, 31, this.scanMultipleBarcodes);
        return Boolean.hashCode(this.enableFlagSecure) + result4;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("CUIBarcodeScannerConfiguration(possibleFormats=").append(this.possibleFormats)
                .append(", pureBarcodeBitmap=").append(this.pureBarcodeBitmap).append(", pureBarcodeCamera=false, tryHarder=").append(this.tryHarder)
                .append(", characterSet=null, scanMultipleBarcodes=").append(this.scanMultipleBarcodes).append(", enableFlagSecure="), this.enableFlagSecure, ")");
    }
}
