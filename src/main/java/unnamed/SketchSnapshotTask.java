/*
 * Builds a snapshot of a drawing view laid over the activity's screenshot layout and hands it to a
 * save task: the size is read on the UI thread, an empty bitmap is allocated in the background,
 * and drawing and compositing run back on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.widget.Toast;

import com.garrinix.android.sketch.activity.SketchActivity;
import com.garrinix.android.sketch.draw.FreeDrawView;

public final class SketchSnapshotTask extends AsyncTask<Void, Void, Void> {
    public final FreeDrawView view;
    public final SketchActivity activity;

    public int width, height;
    public Bitmap bitmap;
    public Canvas canvas;

    public SketchSnapshotTask(FreeDrawView view, SketchActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // Read here on the UI thread because doInBackground must not touch the view.
        this.width = view.getWidth();
        this.height = view.getHeight();
    }

    @Override
    public final Void doInBackground(Void... voids) {

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        } catch (Exception e) {
            // A zero width or height makes createBitmap throw; cancelling then routes to
            // onCancelled's toast instead of onPostExecute.
            cancel(true);
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        view.draw(canvas);

        if (activity != null) {
            // combine the drawing bitmap with a snapshot of the screenshot layout.

            Bitmap vb = bitmap;

            Bitmap sb = Bitmap.createBitmap(activity.screenshotLayout.getWidth(), activity.screenshotLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas sc = new Canvas(sb);
            // Re-lays out the layout at its current bounds before drawing it into a bitmap of the
            // same size.
            activity.screenshotLayout.layout(activity.screenshotLayout.getLeft(), activity.screenshotLayout.getTop(),
                    activity.screenshotLayout.getRight(), activity.screenshotLayout.getBottom());
            activity.screenshotLayout.draw(sc);

            Bitmap cb = Bitmap.createBitmap(sb.getWidth(), sb.getHeight(), sb.getConfig());
            Canvas cc = new Canvas(cb);
            // Draw order puts the screenshot layout underneath and the sketch on top, both from
            // the top-left corner.
            cc.drawBitmap(sb, 0f, 0f, null);
            cc.drawBitmap(vb, 0f, 0f, null);

            SketchSaveTask sketchSaveTask = new SketchSaveTask(activity.directory, activity.fileName, cb,
                    activity, new SketchShareCallback(activity));
            sketchSaveTask.execute();
        }

    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        if (activity != null) {
            Toast.makeText(activity, "Error creating snapshot", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
