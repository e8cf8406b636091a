/*
 * Holds two boolean flags derived from camera quirks. The flags come either from the NONE and ALL
 * presets, from explicit values, or from a quirk list read according to a mode. sanitizeValues
 * then checks previewQuirkEnabled to decide whether to rewrite a string array in place.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.AutoFlashUnderExposedQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageCaptureQuirkFlags {
    public static final ImageCaptureQuirkFlags NONE = new ImageCaptureQuirkFlags(false, false);
    public static final ImageCaptureQuirkFlags ALL = new ImageCaptureQuirkFlags(true, true);
    public boolean flashQuirkEnabled;
    public boolean previewQuirkEnabled;

    // The mode selects which pair of quirks the two flags report.
    public ImageCaptureQuirkFlags(HeadersBuilder headersBuilder, int i) {
        switch (i) {
            case 3:
                this.previewQuirkEnabled = false;
                // Mode 3 tracks only AutoFlashUnderExposedQuirk, and the second flag is always
                // false.
                this.flashQuirkEnabled = headersBuilder.getInstance(AutoFlashUnderExposedQuirk.class) != null;
                return;
            case 4: {
                // Mode 4 first collects every CaptureIntentPreviewQuirk in the list. It sets the
                // first flag if any of them returns true from a(), and the scan stops at the first
                // such quirk.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = headersBuilder.namesAndValues.iterator();
                while (iterator.hasNext()) {
                    CameraQuirk next = (CameraQuirk) iterator.next();
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(next.getClass())) {
                        arrayList.add(next);
                    }
                }
                Iterator quirkIterator = arrayList.iterator();
                boolean hasPreviewQuirk;
                while (true) {
                    if (!quirkIterator.hasNext()) {
                        hasPreviewQuirk = false;
                        break;
                    } else if (((CaptureIntentPreviewQuirk) quirkIterator.next()).a()) {
                        hasPreviewQuirk = true;
                        break;
                    }
                }
                this.flashQuirkEnabled = hasPreviewQuirk;
                this.previewQuirkEnabled = headersBuilder.hasInstanceOf(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            }
            default:
                // Any other mode reads the first flag from the given list but the second from the
                // global QuirkLookup, not from headersBuilder.
                this.flashQuirkEnabled = headersBuilder.hasInstanceOf(ImageCaptureFailWithAutoFlashQuirk.class);
                this.previewQuirkEnabled = QuirkLookup.INSTANCE.find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                return;
        }
    }

    public ImageCaptureQuirkFlags(boolean flashQuirkEnabled, boolean previewQuirkEnabled) {
        this.flashQuirkEnabled = flashQuirkEnabled;
        this.previewQuirkEnabled = previewQuirkEnabled;
    }

    public void sanitizeValues(StringArrayBox stringArrayBox) {
        // A null box or a set previewQuirkEnabled leaves the values untouched; otherwise only the
        // first size entries are sanitized, in place.
        if (stringArrayBox == null || this.previewQuirkEnabled) {
            return;
        }
        for (int i = 0; i < stringArrayBox.size; i++) {
            String[] strArr = stringArrayBox.values;
            strArr[i] = StringSanitizer.sanitize(strArr[i]);
        }
    }

    /**
     * Leaves both flags false.
     */
    public ImageCaptureQuirkFlags() {
    }
}
