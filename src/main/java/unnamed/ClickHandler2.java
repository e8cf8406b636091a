/*
 * Click listener that serves three kinds of view: kind picks the branch, and owner, item and
 * payload are cast to different types in each. Kind 0 moves the selection in a filter list and
 * reports the tapped filter to a listener. Kind 1 opens a step's popup menu anchored on a chip's
 * more button. Every other kind counts taps on the login screen and, once enough land within ten
 * seconds, turns on file logging and opens the recorder screen. The tap count and the window start
 * sit in static fields of LogRecorder, so every listener of that kind shares them.
 */
package unnamed;

import android.content.Intent;
import android.os.Environment;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;
import com.garrinix.android.logger.RecorderActivity;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;

import java.io.File;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Either 0, 1 or any other value. It fixes which types owner, item and payload must have, and
     * a mismatch shows up as a ClassCastException only when the view is clicked.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object payload;

    public ClickHandler2(Object owner, Object item, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterViewHolder holder = (FilterViewHolder) this.owner;
                int position = holder.getBindingAdapterPosition();
                // NO_POSITION makes the click do nothing.
                if (position != RecyclerView.NO_POSITION) {
                    FilterListAdapter adapter = (FilterListAdapter) this.item;
                    int previousPosition = adapter.selectedPosition;
                    // Acts when a different row is tapped, or when the selected row is tapped
                    // again while adapter.expanded is set. Example: with row 2 selected and
                    // expanded false, tapping row 2 does nothing.
                    if (position != previousPosition || (position == previousPosition && adapter.expanded)) {
                        // The row's click: on tablets (a selectable list) the tapped row becomes
                        // the open filter, then the listener opens it.
                        if (adapter.selectable) {
                            adapter.selectedPosition = position;
                            // Both the old and the new row are rebound so each redraws against the
                            // updated selectedPosition. The listener below is called whether or
                            // not the list is selectable.
                            adapter.notifyItemChanged(previousPosition);
                            adapter.notifyItemChanged(position);
                        }
                        ((FilterListener) this.payload).onFilterSelected((FilterItem) adapter.getItems().get(position), view, position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Kind 1: owner is the chip adapter, item the step and payload the chip's view
                // holder. With no activity attached, or no content stored for the step, the click
                // does nothing.
                StoryWriterActivity storyWriterActivity = ((ChipCardAdapter) this.owner).storyWriterActivity;
                if (storyWriterActivity != null) {
                    ImageView menuButton = ((ChipCardViewHolder) this.payload).moreButton;
                    EnumBase step = (EnumBase) this.item;
                    GarrinixStoryStep content = storyWriterActivity.getStepsByItem().get(step);
                    if (content != null) {
                        // The menu listener is handed the step's id and the content looked up now,
                        // so its actions work on this step.
                        DialogHelper.showPopupMenu(storyWriterActivity, new StepMenuListener(storyWriterActivity, step.id, content), menuButton, R.menu.storystep_popup_actions);
                    }
                }
                return;
            default:
                LogRecorder logRecorder = (LogRecorder) this.owner;
                GarrinixLoginActivity garrinixLoginActivity = (GarrinixLoginActivity) this.item;
                String appVersion = (String) this.payload;
                // Once the recorder is on, further taps are ignored.
                if (!logRecorder.enabled) {
                    // fifteen taps within ten seconds turn the recorder on
                    long currentTimeMillis = System.currentTimeMillis();
                    // -1 means no counting window is open, so the first counted tap opens one at
                    // the current time.
                    if (LogRecorder.lastLogTime == -1) {
                        LogRecorder.lastLogTime = currentTimeMillis;
                    }
                    // A tap more than 10000 ms after the window opened sets both values back to -1
                    // and is not counted, so the next tap opens a new window.
                    if (currentTimeMillis - LogRecorder.lastLogTime > 10000L) {
                        LogRecorder.logLevel = -1;
                        LogRecorder.lastLogTime = -1;
                        return;
                    }
                    // Counting from the reset value -1, the eleventh tap makes logLevel 10 and
                    // shows the five-more toast, and the sixteenth makes it 15.
                    LogRecorder.logLevel = LogRecorder.logLevel + 1;
                    if (LogRecorder.logLevel == 10) {
                        Toast.makeText(garrinixLoginActivity, R.string.tap_five_more_times, Toast.LENGTH_SHORT).show();
                    }
                    // Recording starts only on the tap that brings the count to exactly 15 while
                    // still inside the window.
                    if (LogRecorder.logLevel == 15 && currentTimeMillis - LogRecorder.lastLogTime < 10000L) {
                        // The Logs folder sits under the app's external Documents directory and is
                        // created if missing. The mkdir result is not checked.
                        File file = new File(garrinixLoginActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Logs");
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        // An existing log file is deleted first. createLogFile runs only if that
                        // delete succeeds or no file existed, with a different message in each
                        // case.
                        logRecorder.logFile = new File(new File(garrinixLoginActivity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Logs"), "AcmeLogs.txt");
                        if (logRecorder.logFile != null) {
                            if (logRecorder.logFile.exists()) {
                                if (logRecorder.logFile.delete()) {
                                    logRecorder.createLogFile("Old log file deleted, new log file successfully created - AcmeLogs.txt");
                                }
                            } else {
                                logRecorder.createLogFile("Log file successfully created - AcmeLogs.txt");
                            }
                        }
                        // The thread is started before getLooper is read, because a HandlerThread
                        // has a looper only once it is running. The handler then posts its work to
                        // that background thread.
                        logRecorder.looper = new HandlerThread("RecorderThread");
                        logRecorder.looper.start();
                        logRecorder.handler = new DispatchHandler(logRecorder.looper.getLooper(), 0, false);
                        // The logger level and the enabled flag are set before the first log line,
                        // which records the app version passed in as payload.
                        AppLogger.Settings.level = 2;
                        logRecorder.enabled = true;
                        AppLogger.log("Recorder", "Recorder has been enabled, app version = " + appVersion);
                        int i2 = RecorderActivity.RESULT_NONE;
                        // Opens the recorder screen with enable_recorder set and request code
                        // 3838, so its result comes back to the login activity.
                        garrinixLoginActivity.startActivityForResult(new Intent(garrinixLoginActivity, RecorderActivity.class).putExtra("enable_recorder", true), 3838);
                        Toast.makeText(garrinixLoginActivity, R.string.diagnosis_enabled, Toast.LENGTH_SHORT).show();
                        // Both counters are reset so any later tap sequence starts fresh.
                        LogRecorder.logLevel = -1;
                        LogRecorder.lastLogTime = -1;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
