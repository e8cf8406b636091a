/*
 * Turns an accessor name into a property name, or returns null when the name does not fit. The
 * name must start with the prefix, have something after it, and not have a lowercase ASCII letter
 * right after the prefix. A replacement string then takes the prefix's place. Without one, the
 * prefix is stripped and leading capitals go through the lowering rules. Flag bit 4 turns on that
 * stripping and lowering, and bit 8 drops the replacement.
 */
package unnamed;

import java.util.Iterator;

public abstract class AccessorNames {
    public static final PackedTable EMPTY = new PackedTable(0, new long[0], new Object[0]);

    public static Name toPropertyName(Name accessorName, String prefix, String replacement, int flags) {
        boolean capitalizeName = (flags & 4) != 0;
        if ((flags & 8) != 0) {
            replacement = null;
        }

        if (accessorName.isSpecial) return null;
        String name = accessorName.asString();

        // A name that is only the prefix leaves nothing to become a property, so it is rejected
        // like a name without the prefix.
        if (!StringPrefixUtils.startsWith(name, prefix, false) || name.length() == prefix.length()) {
            return null;
        }

        char next = name.charAt(prefix.length());
        // '{' is the character after 'z', so this rejects 'a' to 'z' after the prefix; with prefix
        // "get", "getter" returns null while "getName" goes on.
        if ('a' <= next && next < '{') {
            return null;
        }

        if (replacement != null) {
            return Name.identifier(
                    replacement.concat(StringSearch.removePrefix(name, prefix)));
        }

        if (!capitalizeName) {
            // With bit 4 clear and no replacement, the accessor name comes back unchanged, prefix
            // included.
            return accessorName;
        }

        String propertyName = StringSearch.removePrefix(name, prefix);
        if (propertyName.length() == 0 || !CharPredicates.isUpperAt(0, propertyName)) {
            return Name.isValidIdentifier(propertyName) ? Name.identifier(propertyName) : null;
        }

        // Two or more leading capitals: the run of capitals before the last one ahead of the first
        // non-capital goes through lowerLeadingUpper, and the rest is kept. For "URLValue" the
        // first non-capital is at index 4, so "URL" is converted and "Value" appended; a name with
        // no non-capital is converted whole.
        if (propertyName.length() != 1 && CharPredicates.isUpperAt(1, propertyName)) {
            Iterator indices = new IntProgression(0, propertyName.length() - 1, 1).iterator();
            Integer firstNonUpperIndex = null;

            // Find the first character that is not upper case
            while (((IntProgressionIterator) indices).hasNext) {
                Object next2 = ((IntIteratorBase) indices).next();
                if (!CharPredicates.isUpperAt(((Number) next2).intValue(), propertyName)) {
                    firstNonUpperIndex = (Integer) next2;
                    break;
                }
            }

            if (firstNonUpperIndex != null) {
                propertyName = CharPredicates.lowerLeadingUpper(propertyName.substring(0, firstNonUpperIndex - 1))
                               .concat(propertyName.substring(firstNonUpperIndex - 1));
            } else {
                propertyName = CharPredicates.lowerLeadingUpper(propertyName);
            }

            return Name.isValidIdentifier(propertyName) ? Name.identifier(propertyName) : null;
        }

        // A single leading capital is lowered only in the ASCII range 'A' to 'Z' ('[' follows
        // 'Z'), so "Name" becomes "name".
        if (propertyName.length() != 0) {
            char firstChar = propertyName.charAt(0);
            if ('A' <= firstChar && firstChar < '[') {
                propertyName = Character.toLowerCase(firstChar) + propertyName.substring(1);
            }
        }

        return Name.isValidIdentifier(propertyName) ? Name.identifier(propertyName) : null;
    }
}
