/*
 * Wraps one of four resource kinds chosen by a type code: 0 an AnimatedImageDrawable, 1 a byte
 * array, 2 a File, and any other value a Bitmap. getResourceClass, getSize and get all branch on
 * that same code. recycle acts only for the drawable kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class DrawableResource implements Resource {
    public final int type;
    public final Object data;

    private final void onRecycle() {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    public DrawableResource(byte[] bArr) {
        type = 1;
        Intrinsics.checkNotNull(bArr, "Argument must not be null");
        data = bArr;
    }

    /**
     * The caller must pass data that matches the type code, because the accessors cast it without
     * checking.
     */
    public DrawableResource(Object obj, int i) {
        type = i;
        data = obj;
    }

    public DrawableResource(File file) {
        type = 2;
        Intrinsics.checkNotNull(file, "Argument must not be null");
        data = file;
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        int i = type;
        if (i == 0) {
            return Drawable.class;
        }
        if (i != 1) {
            // For a File, this returns the runtime class of the object rather than File.class.
            return i != 2 ? Bitmap.class : ((File) data).getClass();
        }
        return byte[].class;
    }

    @Override // unnamed.Resource
    public final int getSize() {
        switch (type) {
            case 0: {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) data;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // The estimate is width times height times the ARGB_8888 bytes per pixel, doubled;
                // a 100 by 50 drawable at 4 bytes per pixel gives 20,000, then 40,000.
                int pixels = drawable.getIntrinsicHeight() * intrinsicWidth;
                return BitmapSizes.bytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
            }
            case 1:
                return ((byte[]) data).length;
            case 2:
                // A file counts as size 1, whatever its length on disk.
                return 1;
            default:
                return BitmapSizes.byteSize((Bitmap) data);
        }
    }

    @Override // unnamed.Resource
    public final void recycle() {
        // Only the animated drawable has something to release: its animation is stopped and its
        // callbacks are cleared.
        if (type == 0) {
            AnimatedImageDrawable drawable = (AnimatedImageDrawable) data;
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }

    @Override // unnamed.Resource
    public final Object get() {
        int i = type;
        if (i == 0) {
            return (AnimatedImageDrawable) data;
        }
        if (i != 1) {
            return i != 2 ? (Bitmap) data : (File) data;
        }
        return (byte[]) data;
    }
}
