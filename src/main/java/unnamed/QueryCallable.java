/*
 * Runs one of a DatabaseHelper's two shared Room statements inside a transaction, with the two
 * stored ints bound to parameters 1 and 2. Mode 0 runs updateAdapter as an update or delete and
 * returns the number of affected rows as an Integer. Any other mode runs pruneAdapter as an insert
 * and returns the row id as a Long.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final int mode;

    public final DatabaseHelper dao;
    public final int firstArg;
    public final int secondArg;

    public QueryCallable(DatabaseHelper dao, int firstArg, int secondArg, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                DatabaseHelper dao = this.dao;
                RoomDatabase database = dao.database2;
                SharedSQLiteStatement pool = dao.updateAdapter;
                // The acquired statement must go back through release. The outer finally does this
                // whether the transaction succeeds or fails.
                SupportSQLiteStatement statement = pool.acquire();
                statement.bindLong(1, this.firstArg);
                statement.bindLong(2, this.secondArg);
                try {
                    database.beginTransaction();
                    try {
                        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and
                        // endTransaction closes the transaction without committing it.
                        Integer count = statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return count;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            default: {
                DatabaseHelper dao2 = this.dao;
                RoomDatabase database2 = dao2.database2;
                SharedSQLiteStatement pool2 = dao2.pruneAdapter;
                SupportSQLiteStatement statement2 = pool2.acquire();
                statement2.bindLong(1, this.firstArg);
                statement2.bindLong(2, this.secondArg);
                try {
                    database2.beginTransaction();
                    try {
                        // Follows the same order as the update branch: execute, mark the
                        // transaction successful, end it, then release the statement.
                        Long rowId = statement2.executeInsert();
                        database2.setTransactionSuccessful();
                        return rowId;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    pool2.release(statement2);
                }
            }
        }
    }
}
