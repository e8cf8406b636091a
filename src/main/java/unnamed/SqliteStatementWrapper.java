/*
 * Adapts an Android SQLiteStatement to the SqliteStatement interface; the statement is also passed
 * to SqliteProgramBinder. Inserts return the new row id, and updates or deletes return the number
 * of rows affected.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements SqliteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long insertAndGetId() {
        return this.statement.executeInsert();
    }

    @Override
    public final int updateOrDelete() {
        return this.statement.executeUpdateDelete();
    }
}
