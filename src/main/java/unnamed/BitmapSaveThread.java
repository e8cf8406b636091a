/*
 * Writes a bitmap to a file as a PNG on its own thread. It reports the outcome by setting
 * CameraEvents.results, but only while that is still null, to either a success or an error that
 * carries the IOException's message. A null bitmap writes nothing and reports nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveThread extends Thread {
    public final Bitmap bitmap;
    public final File outputFile;

    /**
     * The configuration is only checked for null, and the context is not kept.
     */
    public BitmapSaveThread(CameraConfiguration cameraConfiguration, Context context, Bitmap bitmap, File file) {
        Intrinsics.checkNotNullParameter(cameraConfiguration, "cameraConfiguration");
        this.bitmap = bitmap;
        this.outputFile = file;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            try {
                // Opening the file can throw FileNotFoundException, which is an IOException, so it
                // lands in the outer catch and is reported as an error.
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(this.outputFile), 8192);
                try {
                    // PNG is lossless, so compress ignores the quality of 90. A false return is
                    // turned into an IOException so it is reported like any other write failure.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 90, bufferedOutputStream)) {
                        throw new IOException("Bitmap could not be written");
                    }
                    // compareAndSet keeps whichever result was stored first, so a later save never
                    // overwrites it.
                    CameraEvents.results.compareAndSet(null, new AsyncResult(new SaveOutcome(Unit.INSTANCE, null)));
                } catch (Throwable th) {
                    // The stream is closed before the Throwable is rethrown. An IOException still
                    // reaches the outer catch, while any other Throwable leaves run.
                    CloseUtil.closeFinally(bufferedOutputStream, th);
                    throw th;
                }
                CloseUtil.closeFinally(bufferedOutputStream, null);
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                CameraEvents.results.compareAndSet(null, new AsyncResult(new SaveOutcome(null, localizedMessage)));
            }
        }
    }
}
