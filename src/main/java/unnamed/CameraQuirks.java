/*
 * Holds one boolean, quirkEnabled, set at construction by a camera quirk lookup that a kind number
 * selects, plus checks that read it. The two-argument constructor looks in a passed Quirks set,
 * the one-argument constructor looks in the device-wide quirk lists, and the no-argument
 * constructor leaves the flag false. The flag gates the two capture-request scans and the two
 * palette lookups, and the lookups throw while it is false. A static helper copies a capture
 * config with the flash forced off, and getInstance keeps one shared instance that it makes on
 * first use.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class CameraQuirks {
    /**
     * Filled by getInstance on its first call while it is still null.
     */
    public static CameraQuirks instance;
    public boolean quirkEnabled;

    /**
     * Kind 6 checks UseTorchAsFlashQuirk in the given quirks; every other kind checks
     * Preview3AThreadCrashQuirk.
     */
    public CameraQuirks(Quirks builder, int kind) {
        switch (kind) {
            case 6:
                quirkEnabled = builder.contains(UseTorchAsFlashQuirk.class);
                return;
            default:
                quirkEnabled = builder.contains(Preview3AThreadCrashQuirk.class);
                return;
        }
    }

    /**
     * Kind 4 looks up SurfaceOrderQuirk in the core device quirks, kind 5 looks up
     * TorchIsClosedAfterImageCapturingQuirk in the camera2 device quirks, and every other kind
     * looks up StillCaptureFlashStopRepeatingQuirk in the camera2 list. The flag is true when the
     * lookup returns a non-null quirk.
     */
    public CameraQuirks(int kind) {
        switch (kind) {
            case 4:
                quirkEnabled = androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(SurfaceOrderQuirk.class) != null;
                return;
            case 5:
                quirkEnabled = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                quirkEnabled = androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
                return;
        }
    }

    /**
     * Builds a new config with the same template type, surfaces and implementation options, then
     * adds one more options bundle that sets FLASH_MODE to 0, the CaptureRequest value for
     * FLASH_MODE_OFF. The settings argument itself is not modified.
     */
    public static CaptureConfig withFlashOff(CaptureConfig settings) {
        CaptureConfig.Builder builder = new CaptureConfig.Builder();
        builder.setTemplateType(settings.getTemplateType());
        // The surfaces are read through an unmodifiable view and added one at a time, in their
        // original order.
        for (Iterator iterator = Collections.unmodifiableList(settings.getSurfaces()).iterator(); iterator.hasNext();) {
            DeferrableSurface element = (DeferrableSurface) iterator.next();
            builder.addSurface(element);
        }
        builder.addImplementationOptions(settings.getImplementationOptions());
        MutableOptionsBundle optionsBuilder = MutableOptionsBundle.create();
        CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        Integer flashOffValue = 0;
        optionsBuilder.insertOption(Camera2ImplConfig.createCaptureRequestOption(key), flashOffValue);
        builder.addImplementationOptions(new Camera2ImplConfig(OptionsBundle.from(optionsBuilder)));
        return builder.build();
    }

    public static CameraQuirks getInstance() {
        if (instance == null) {
            instance = new CameraQuirks();
        }
        return instance;
    }

    /**
     * Throws until quirkEnabled is true, then looks the type up in the primary map of the
     * TaggedHolder singleton; a type that is not in the map yields null.
     */
    public ColorPalette getPalettopiaFactory(PaletteType type) {
        if (!quirkEnabled) {
            throw new IllegalStateException("PalettopiaFactory not initialized. You must first call Palettopia.initialize()");
        }
        return (ColorPalette) ((HashMap) TaggedHolder.getInstance().primary).get(type);
    }

    /**
     * Uses the same guard as getPalettopiaFactory, but looks in the secondary map instead of the
     * primary one.
     */
    public PaletteColors getFactory(MaterialPalette materialPalette) {
        if (!quirkEnabled) {
            throw new IllegalStateException("PalettopiaFactory not initialized. You must first call Palettopia.initialize()");
        }
        return (PaletteColors) ((HashMap) TaggedHolder.getInstance().secondary).get(materialPalette);
    }

    /**
     * Returns true only when the flag and enabled are both true and at least one request has
     * FLASH_MODE 2 (FLASH_MODE_TORCH); a request without that key is skipped. For example,
     * requests with modes 0 and 2 give true, and an empty list gives false.
     */
    public boolean hasTorchFlashMode(ArrayList requests, boolean enabled) {
        if (quirkEnabled && enabled) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
                // 2 is the torch flash mode
                if (flashMode != null && flashMode.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works like hasTorchFlashMode but tests CONTROL_AE_MODE for 2 or 3, the CaptureRequest values
     * for auto-flash and always-flash AE. The scan stops at the first match.
     */
    public boolean hasAeOnMode(ArrayList requests, boolean enabled) {
        if (quirkEnabled && enabled) {
            for (CaptureRequest request : (ArrayList<CaptureRequest>) requests) {
                int aeMode = request.get(CaptureRequest.CONTROL_AE_MODE).intValue();
                if (aeMode != 2 && aeMode != 3) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves quirkEnabled false; getInstance uses this constructor.
     */
    public CameraQuirks() {}
}
