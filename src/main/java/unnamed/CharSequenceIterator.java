/*
 * Walks either a StringValue or a ValueList, chosen by kind, with position as the cursor. Kind 0
 * yields each character as a one-character StringValue. Kind 1 yields the indices 0, 1, 2 and so
 * on as StringValues, one per character. Any other kind returns the list's elements in order. For
 * "ab", kind 0 gives "a" then "b", and kind 1 gives "0" then "1".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {
    public final int kind;

    public CharSequenceIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
        this.position = 0;
    }

    public final Object source;

    public int position;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return position < ((StringValue) source).value.length();
            case 1:
                // Same bound as kind 0, so kind 1 yields exactly as many indices as the string has
                // characters.
                return position < ((StringValue) source).value.length();
            default:
                return position < ((ValueList) source).size();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                {
                    int index = position;
                    StringValue string = (StringValue) source;
                    if (index >= string.value.length()) {
                        throw new NoSuchElementException();
                    }
                    // Post-increment reads the character at the current position and then
                    // advances, so a repeat call moves on to the next one.
                    return new StringValue(String.valueOf(string.value.charAt(position++)));
                }
            case 1:
                if (position >= ((StringValue) source).value.length()) {
                    throw new NoSuchElementException();
                }
                // The index is turned into decimal text, so position 10 yields "10".
                return new StringValue(String.valueOf(position++));
            default:
                {
                    int index = position;
                    ValueList list = (ValueList) source;
                    if (index >= list.size()) {
                        // The message carries the index that was out of range.
                        throw new NoSuchElementException(JsonFormatter.concat(position, "Out of bounds index: "));
                    }
                    return list.get(position++);
                }
        }
    }
}
