/*
 * Extension-style helpers over RowReader. They read a column's name and type into a ColumnPair, or
 * its string into a StringValue, at the given index; a null reader fails the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class ReaderUtils {
    public static final ColumnPair readPair(RowReader rowReader, int index) {
        Intrinsics.checkNotNullParameter(rowReader, "<this>");
        return ColumnPair.of(rowReader.getName(index), rowReader.getType(index));
    }

    public static final StringValue readStringValue(RowReader rowReader, int index) {
        Intrinsics.checkNotNullParameter(rowReader, "<this>");
        return StringValue.of(rowReader.getString(index));
    }
}
