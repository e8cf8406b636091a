package unnamed;

public abstract class WorkDbPathSuffixes {
    public static final String[] SUFFIXES;

    static {
        JJ0.g(AZ.z("WrkDbPathHelper"), "tagWithPrefix(\"WrkDbPathHelper\")");
        // Side files SQLite keeps beside a database file.
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
