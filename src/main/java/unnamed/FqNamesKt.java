/*
 * Strips a dotted prefix from a qualified name. A root prefix returns the name itself, a name
 * equal to the prefix becomes ROOT, and a name that is not under the prefix comes back unchanged.
 */
package unnamed;

public abstract class FqNamesKt {
    public static final FqName relativeTo(FqName fq, FqName prefix) {
        Intrinsics.h(fq, "<this>");
        Intrinsics.h(prefix, "prefix");

        boolean startsWith = fq.equals(prefix) || prefix.isRoot();
        if (!startsWith) {
            String fqStr = fq.asString();
            String prefixStr = prefix.asString();
            // A plain string prefix is not enough, because the next character must be '.': "a.bc"
            // is not under "a.b", while "a.b.c" is.
            if (StringPrefixUtils.startsWith(fqStr, prefixStr, false)) {
                if (fqStr.charAt(prefixStr.length()) == '.') startsWith = true;
            }
        }

        if (startsWith) {
            FqName relative;

            if (prefix.isRoot()) {
                relative = fq;
            } else if (fq.equals(prefix)) {
                relative = FqName.ROOT;
                Intrinsics.g(relative, "ROOT");
            } else {
                String fqStr = fq.asString();
                String prefixStr = prefix.asString();

                FqName base = FqName.ROOT;
                // Skips the prefix and the dot after it, so "a.b.c" relative to "a.b" keeps "c".
                String suffix = fqStr.substring(prefixStr.length() + 1);
                Intrinsics.g(suffix, "this as java.lang.String).substring(startIndex)");
                relative = new FqName(suffix);
            }
            return relative;

        } else {
            return fq;
        }
    }
}
