/*
 * Closeable interface for binding null, double, long, blob or string values to statement
 * parameters by index.
 */
package unnamed;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindNull(int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindString(int index, String value);
}
