package unnamed;

import java.util.regex.Pattern;

/**
 * The regex matches ${...} placeholders lazily, stopping at the first closing brace.
 */
public abstract class PlaceholderPattern {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
