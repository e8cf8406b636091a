package unnamed;

/**
 * Helpers that finish the toString texts of data classes.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * Appends the last value and the closing text and returns the whole text.
     */
    public static String appendAndClose(StringBuilder builder, boolean value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Appends the last value and the closing text and returns the whole text.
     */
    public static String appendAndClose(StringBuilder builder, String value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Appends the last value and the closing text and returns the whole text.
     */
    public static String appendAndClose(StringBuilder builder, int value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /**
     * Appends a number and the texts that follow it, in order.
     */
    public static StringBuilder appendParts(StringBuilder builder, int value, String first, String second, String third) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
