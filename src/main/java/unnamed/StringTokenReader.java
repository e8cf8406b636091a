/*
 * Collects key and value text for the entries of a named item and stores each finished entry in a
 * string map box. Key characters extend currentKey. Value text goes into a buffer, except that a
 * single leading string is held aside as pendingString until more text arrives. finishEntry trims
 * the key, chooses the value and clears the per-entry state. reset also clears the name and every
 * collected value.
 */
package unnamed;

public abstract class StringTokenReader extends ItemTouchCallback {
    public final StringBuilder buffer = new StringBuilder();
    public String currentKey;
    public boolean flag = false;
    public boolean hasBuffered = false;
    public boolean hasPending = false;
    public String escapedName;
    public String pendingString;
    public StringArrayBox parsedValues;
    public String name;

    public StringTokenReader() {
        super(0, 0);
    }

    @Override
    public ItemTouchCallback copyCallback() {
        return reset();
    }

    public final void appendKeyChar(char c) {
        String charText = String.valueOf(c);
        String key = this.currentKey;
        this.currentKey = key != null ? key.concat(charText) : charText;
    }

    public final void appendChar(char c) {
        this.hasBuffered = true;
        String pending = this.pendingString;
        // A held-aside string must enter the buffer before new text, or the text would end up out
        // of order.
        if (pending != null) {
            this.buffer.append(pending);
            this.pendingString = null;
        }
        this.buffer.append(c);
    }

    public final void appendString(String str) {
        this.hasBuffered = true;
        String pending = this.pendingString;
        if (pending != null) {
            this.buffer.append(pending);
            this.pendingString = null;
        }
        StringBuilder sb = this.buffer;
        // A lone string is kept as is until more text arrives
        if (sb.length() == 0) {
            this.pendingString = str;
        } else {
            sb.append(str);
        }
    }

    public final void appendCodePoints(int[] codePoints) {
        this.hasBuffered = true;
        String pending = this.pendingString;
        if (pending != null) {
            this.buffer.append(pending);
            this.pendingString = null;
        }
        for (int codePoint : codePoints) {
            this.buffer.appendCodePoint(codePoint);
        }
    }

    public final void appendName(String str) {
        String current = this.name;
        if (current != null) {
            // Appending extends the existing name, and the normalized form is recomputed from the
            // full name each time.
            str = current.concat(str);
        }
        this.name = str;
        this.escapedName = StringSanitizer.normalize(str);
    }

    public final String getName() {
        String current = this.name;
        if (current == null || current.length() == 0) {
            // Thrown when the name is null or empty.
            throw new IllegalArgumentException("Must be false");
        }
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
        this.escapedName = StringSanitizer.normalize(str);
    }

    public final void finishEntry() {
        String trimmed;
        if (this.parsedValues == null) {
            this.parsedValues = new StringArrayBox();
        }
        String key = this.currentKey;
        StringBuilder sb = this.buffer;
        // A key that is null or blank after trimming adds no entry, but the per-entry state is
        // still cleared below.
        if (key != null && (trimmed = key.trim()) != null) {
            this.currentKey = trimmed;
            if (trimmed.length() > 0) {
                // Buffered text gives the buffer's contents, or pendingString when the buffer is
                // empty. With nothing buffered, the value is an empty string if hasPending is set
                // and null otherwise. For example, appendString("a") alone stores "a", while
                // appendString("a") then appendChar('b') stores "ab".
                String value = this.hasBuffered ? sb.length() > 0 ? sb.toString() : this.pendingString : this.hasPending ? "" : null;
                this.parsedValues.put(this.currentKey, value);
            }
        }
        this.currentKey = null;
        this.hasPending = false;
        this.hasBuffered = false;
        ItemTouchCallback.clearBuilder(sb);
        this.pendingString = null;
    }

    /**
     * Returns this, so copyCallback hands back the same reader, now cleared, instead of a new one.
     */
    public StringTokenReader reset() {
        this.name = null;
        this.escapedName = null;
        this.currentKey = null;
        ItemTouchCallback.clearBuilder(this.buffer);
        this.pendingString = null;
        this.hasPending = false;
        this.hasBuffered = false;
        this.flag = false;
        this.parsedValues = null;
        return this;
    }
}
