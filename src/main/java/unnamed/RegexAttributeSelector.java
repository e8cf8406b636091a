/*
 * Matches when element.k(key) holds and pattern finds a match anywhere in element.b(key), not only
 * across the whole string; toString renders it as [key~=pattern].
 */
package unnamed;

import java.util.regex.Pattern;

public final class RegexAttributeSelector extends aq0 {
    public String key;
    public Pattern pattern;

    @Override
    public final boolean a(Fn0 root, Fn0 element) {
        String strKey = this.key;
        return element.k(strKey) && this.pattern.matcher(element.b(strKey)).find();
    }

    @Override
    public final String toString() {
        String patternString = this.pattern.toString();
        return "[" + this.key + "~=" + patternString + "]";
    }
}
