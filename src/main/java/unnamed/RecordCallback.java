package unnamed;

/**
 * Told each line the diagnostics recorder has written to its log file.
 */
public interface RecordCallback {
    void onRecorded(String line);
}
