/*
 * Serves the server sharing flow: it deletes a list of files and builds a QR result that carries
 * an error message taken from the app's string resources.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShareServerHelper {

    public static final Bitmap.CompressFormat pngFormat = Bitmap.CompressFormat.PNG;

    public final Application application;

    public ShareServerHelper(Application application) {
        this.application = application;
    }

    /**
     * The helper argument is not used, and each file is deleted in list order.
     */
    public static final void deleteFiles(ShareServerHelper serverHelper, List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public final QrResult createShareError(String errorMsg) {
        String errorTitle = application.getString(ServerStrings.cui_servers_share_server_error);
        Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(...)");
        // A null or empty detail yields the title alone, while a detail of timeout yields the
        // title, a newline, and then timeout.
        String errorMessage = (errorMsg == null || errorMsg.length() == 0) ? errorTitle : errorTitle + "\n" + errorMsg;
        return new QrResult(errorMessage);
    }
}
