package unnamed;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends one log line ("time tag: text") to the recorder's log file, then tells the callback.
 * Nothing is written while the recorder has no log file. The int is the merged task's kind and
 * changes nothing.
 */
public final class RecordTask implements Runnable {
    public final LogRecorder recorder;
    public final String tag;
    public final RecordCallback callback;
    public final String text;
    public final int kind;

    public RecordTask(LogRecorder recorder, String tag, RecordCallback callback, String text, int kind) {
        this.recorder = recorder;
        this.tag = tag;
        this.callback = callback;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (recorder.logFile == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String line = time + " " + tag + ": " + text;
        try (FileWriter writer = new FileWriter(recorder.logFile, true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            return;
        }
        if (callback != null) {
            callback.onRecorded(line);
        }
    }
}
