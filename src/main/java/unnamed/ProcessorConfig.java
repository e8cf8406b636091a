/*
 * Image processing settings fixed at a 1920 by 1080 target size with no cropping. Equality,
 * hashing and the text form are built from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.util.Size;

public final class ProcessorConfig {
    public final Size targetSize;

    public final CroppingSetting croppingSetting;

    public ProcessorConfig() {
        Size targetSize = new Size(1920, 1080);
        CroppingSetting croppingSetting = CroppingSetting.NONE;
        this.targetSize = targetSize;
        this.croppingSetting = croppingSetting;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessorConfig)) {
            return false;
        }
        ProcessorConfig processorConfig = (ProcessorConfig) obj;
        // The areEqual call on two nulls is always true, so equality depends only on the size and
        // the cropping setting.
        return Intrinsics.areEqual(this.targetSize, processorConfig.targetSize) && Intrinsics.areEqual(null, null) && this.croppingSetting == processorConfig.croppingSetting;
    }

    public final int hashCode() {
        Size targetSize = this.targetSize;
        // The hash starts from the size hash times 31; a null size contributes zero to that term.
        int f = HashHelper.combine((targetSize == null ? 0 : targetSize.hashCode()) * 31, 961, false);
        return this.croppingSetting.hashCode() + f;
    }

    public final String toString() {
        // minimumSize and flexibleSides are printed as fixed text rather than read from fields.
        return "CUIImageProcessorConfiguration(targetSize=" + this.targetSize + ", minimumSize=false, flexibleSides=null, croppingSetting=" + this.croppingSetting + ")";
    }
}
