package unnamed

import android.graphics.Bitmap
import android.os.AsyncTask
import android.widget.Toast
import com.garrinix.android.sketch.activity.SketchActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the annotated picture (the screenshot with the drawing over it) as a PNG to
 * directory/fileName off the main thread; the callback hears when the file is there.
 */
class SketchSaveTask(
    private val directory: File?,
    private val fileName: String?,
    private val bitmap: Bitmap,
    private val activity: SketchActivity,
    private val callback: ProgressCallback,
) : AsyncTask<Void, Void, Boolean>() {
    override fun doInBackground(vararg params: Void?): Boolean {
        if (directory == null || fileName == null) {
            return false
        }
        return try {
            directory.mkdirs()
            FileOutputStream(File(directory, fileName)).use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }
            true
        } catch (e: IOException) {
            AppLogger.error("SketchSaveTask", "Problem saving the sketch: " + e.message)
            false
        }
    }

    override fun onPostExecute(saved: Boolean) {
        if (saved) {
            callback.onComplete()
        } else {
            Toast.makeText(activity, "Error creating snapshot", Toast.LENGTH_SHORT).show()
        }
    }
}
