/*
 * Reads an enum value packed into a bit range of an int flags word. The constructor passes the
 * parent the fewest bits that can hold the highest entry index. findEntry cuts those bits out at
 * the offset and returns the entry whose number matches.
 */
package unnamed;

public final class EnumFlagField extends BitField {
    public final NumberedEnum[] enumEntries;

    public EnumFlagField(int offset, NumberedEnum[] enumEntries) {
        super(offset, bitWidth(enumEntries), 0);
        this.enumEntries = enumEntries;
    }

    // number of bits needed to hold the highest entry index
    private static int bitWidth(NumberedEnum[] enumEntries) {
        if (enumEntries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        int length = enumEntries.length;
        int i = 1;
        int i2 = length - 1;
        // Example: 5 entries give a highest index of 4, binary 100, whose top set bit is bit 2, so
        // the width is 3. A single entry gives index 0 and keeps width 1.
        if (i2 != 0) {
            int i3 = 31;
            while (true) {
                if (i3 < 0) {
                    throw new IllegalStateException("Empty enum: " + enumEntries.getClass());
                } else if (((1 << i3) & i2) != 0) {
                    i = i3 + 1;
                    break;
                } else {
                    i3--;
                }
            }
        }
        return i;
    }

    public final Object findEntry(int flags) {
        int mask = (1 << this.bitWidth) - 1;
        int offset = this.offset;
        // Example: offset 3 and width 2 keep bits 3 and 4, so flags 0b10110 gives 0b10000, shifted
        // down to 2. If no entry has that number, the result is null.
        int value = (flags & mask << offset) >> offset;
        for (NumberedEnum entry : this.enumEntries) {
            if (entry.getNumber() == value) {
                return entry;
            }
        }
        return null;
    }
}
