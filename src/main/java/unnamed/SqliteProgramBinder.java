/*
 * Adapts an Android SQLiteProgram to ValueWriter3: each write forwards its index and value to the
 * matching bind call, and close closes the program. The string and byte-array writes first pass
 * the value to JJ0.h, as the constructor does with the delegate.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements ValueWriter3 {

    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram delegate) {
        JJ0.h(delegate, "delegate");
        program = delegate;
    }

    /**
     * Indexes pass through unchanged, so they follow SQLite's 1-based parameter numbering.
     */
    @Override
    public final void writeNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void writeString(int index, String value) {
        JJ0.h(value, "value");
        program.bindString(index, value);
    }

    @Override
    public final void writeDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public final void writeLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void writeBytes(int index, byte[] value) {
        JJ0.h(value, "value");
        program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }
}
