/*
 * An immutable paragraph style with a single flag, includeFontPadding; DEFAULT and the no-argument
 * constructor both leave it false. equals and hashCode use only that flag. toString reports
 * emojiSupportMatch as EmojiSupportMatch.Default, a value no field holds.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() { this.includeFontPadding = false; }
    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle that = (PlatformParagraphStyle) other;
        return this.includeFontPadding == that.includeFontPadding;
    }

    public final int hashCode() {
        // Works out to 31 times the flag's Boolean hash, since the first term is 0.
        return Integer.hashCode(0) + Boolean.hashCode(this.includeFontPadding) * 31;
    }

    public final String toString() {
        return FormatUtil.buildString(new StringBuilder("PlatformParagraphStyle(includeFontPadding="), this.includeFontPadding, ", emojiSupportMatch=EmojiSupportMatch.Default)");
    }
}
