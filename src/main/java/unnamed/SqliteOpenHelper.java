/*
 * Closeable contract for opening a database for writing or reading and for toggling write-ahead
 * logging.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
   SqliteDatabase getWritableDatabase();

   SqliteDatabase getReadableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
