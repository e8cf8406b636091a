package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import com.garrinix.android.sketch.activity.SketchActivity
import java.io.File

/**
 * Once the annotated picture is saved, it is offered to the apps that take a PNG, with the
 * sharing texts the sketch screen was opened with (chooser title, subject, description).
 */
class SketchShareCallback(private val activity: SketchActivity) : ProgressCallback {
    override fun onComplete() {
        val file = File(activity.directory, activity.fileName)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".sketch.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.shareSubject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareDescription)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(shareIntent, activity.shareTitle))
    }

    override fun onProgress(progress: Int) {}
}
