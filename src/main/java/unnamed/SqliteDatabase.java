/*
 * Declares what a SQLite database handle offers: statement compilation, raw and structured
 * queries, and row updates with a conflict algorithm. It also covers plain and argument-bound SQL
 * execution, explicit transaction begin, success marking and end, lock checks and release, and
 * closing through Closeable.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    SupportSQLiteStatement compileStatement(String sql);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    void execSqlWithArgs(Object[] bindArgs);

    void beginTransaction();

    void setTransactionSuccessful();

    int updateRows(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    Cursor rawQuery(String sql);

    boolean isOpen();

    void endTransaction();

    void releaseLock();

    Cursor query(SourceListener query);

    void execSql(String sql);
}
