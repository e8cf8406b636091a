/*
 * Immutable, serializable settings for a barcode scanner: which formats to accept, whether to scan
 * several codes at once, and whether to set the secure flag. The mask-taking constructor fills
 * defaults from bit flags. equals and hashCode work over the five stored fields, and getTitle
 * turns the format list into a screen title string.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScannerConfiguration implements Serializable {
    public final List possibleFormats;
    public final boolean pureBarcodeBitmap;
    public final boolean tryHarder;
    public final boolean scanMultipleBarcodes;
    public final boolean enableFlagSecure;

    /**
     * Bit 1 of mask replaces list with QR only, bit 0x20 turns scanMultipleBarcodes on, and bit
     * 0x40 forces enableFlagSecure to true; otherwise flag is used. Example: mask 127 sets all
     * three bits, so (null, false, 127) yields [QR_CODE] with multiple scanning and flag secure.
     * Without bit 1, a null list stays null. pureBarcodeBitmap and tryHarder are always true.
     */
    public BarcodeScannerConfiguration(List list, boolean flag, int mask) {
        if ((mask & 1) != 0) {
            list = CollectionsKt.listOf(BarcodeFormat.QR_CODE);
        }
        boolean scanMultiple = (mask & 0x20) != 0;
        boolean flagSecure = (mask & 0x40) != 0 ? true : flag;
        this.possibleFormats = list;
        this.pureBarcodeBitmap = true;
        this.tryHarder = true;
        this.scanMultipleBarcodes = scanMultiple;
        this.enableFlagSecure = flagSecure;
        // Walks the formats for as long as each one is supported.
        Iterator iterator = list.iterator();
        while (iterator.hasNext() && ((BarcodeFormat) iterator.next()).getSupported()) {
        }
    }

    /**
     * Every setting at its default (mask 127): QR codes only, several barcodes at once, flag secure.
     */
    public BarcodeScannerConfiguration() {
        this(null, false, 127);
    }

    /**
     * Uses the label of the single format only when exactly one format is set and that format has
     * a label resource. A null list, several formats or a null label all fall back to cui_barcode.
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int labelResId = R.string.cui_barcode;
        List formats = this.possibleFormats;
        if (formats != null && formats.size() == 1) {
            Integer num = ((BarcodeFormat) formats.get(0)).getLabelResId();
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
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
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
        // Mixes the fields in the same order equals checks them, and a null list contributes 0.
        // The constant false keeps a fixed slot in the chain, so equal configurations always hash
        // equal.
        int result = HashHelper.mixBoolean((formats != null ? formats.hashCode() : 0) * 31, 31, this.pureBarcodeBitmap);
        int result2 = HashHelper.mixBoolean(result, 31, false);
        int result3 = HashHelper.mixBoolean(result2, 961, this.tryHarder);
        int result4 = HashHelper.mixBoolean(result3, 31, this.scanMultipleBarcodes);
        return Boolean.hashCode(this.enableFlagSecure) + result4;
    }

    @Override
    public final String toString() {
        // pureBarcodeCamera and characterSet are printed as the fixed values false and null, since
        // neither is a stored field.
        return StringBuilders.appendAndClose(new StringBuilder("CUIBarcodeScannerConfiguration(possibleFormats=").append(this.possibleFormats)
                .append(", pureBarcodeBitmap=").append(this.pureBarcodeBitmap).append(", pureBarcodeCamera=false, tryHarder=").append(this.tryHarder)
                .append(", characterSet=null, scanMultipleBarcodes=").append(this.scanMultipleBarcodes).append(", enableFlagSecure="), this.enableFlagSecure, ")");
    }
}
