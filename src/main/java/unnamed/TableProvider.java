/*
 * A base class that stores a non-null array of table names given at construction. Subclasses
 * implement collectTables, which is handed a Set of table names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public abstract class TableProvider {

    public final String[] tables;

    public TableProvider(final String[] tables) {
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.tables = tables;
    }

    public abstract void collectTables(final Set tableNames);
}
