package unnamed;

public abstract class InputMergerTags {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Runs once, on first use of the class. DEFAULT is always 0.
        WorkLogger.tagWithPrefix("InputMerger");
    }
}
