/*
 * Runs one of four prepared Room statements held by a DatabaseHelper, choosing the statement by
 * variant, and returns its result. Each branch acquires a statement from its
 * SharedSQLiteStatement, binds the id and the flag (the flag as 1 or 0) in a branch-specific
 * order, and executes the statement inside a transaction. Afterwards the statement goes back to
 * its pool. Variants 0 and 2 run an update or delete and return the number of affected rows;
 * variant 1 and any other value run an insert and return the new row id.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DaoQueryCallable implements Callable {
    /**
     * Selects the branch in call(): 0 uses countAdapter, 1 sizeAdapter, 2 lastAccessAdapter, and
     * every other value, 3 included, uses expiryAdapter.
     */
    public final int variant;
    public final DatabaseHelper helper;
    /**
     * Bound with bindLong to placeholder 2 in variants 0 and 2, and to placeholder 1 in the
     * others.
     */
    public final int id;
    /**
     * Always bound as a number: 1L for true and 0L for false, never as a boolean.
     */
    public final boolean flag;

    /**
     * Both constructors store the same four fields; they differ only in the order of the id and
     * flag parameters.
     */
    public DaoQueryCallable(DatabaseHelper databaseHelper, int id, boolean flag, int variant) {
        this.variant = variant;
        this.helper = databaseHelper;
        this.id = id;
        this.flag = flag;
    }

    public DaoQueryCallable(DatabaseHelper databaseHelper, boolean flag, int id, int variant) {
        this.variant = variant;
        this.helper = databaseHelper;
        this.flag = flag;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    DatabaseHelper databaseHelper = this.helper;
                    RoomDatabase database = databaseHelper.database2;
                    SharedSQLiteStatement statementPool = databaseHelper.countAdapter;
                    // The statement is borrowed from the shared pool. The outer finally returns it
                    // even when beginTransaction, execution or endTransaction throws, so a failure
                    // does not keep the statement out of the pool.
                    SupportSQLiteStatement statement = statementPool.acquire();
                    // Here the flag fills placeholder 1 and the id placeholder 2; for example,
                    // flag false and id 42 bind 0 and 42. Variants 1 and 3 use the reverse order.
                    statement.bindLong(1, this.flag ? 1L : 0L);
                    statement.bindLong(2, this.id);
                    Integer count;
                    try {
                        // beginTransaction() and endTransaction() bracket the work.
                        // setTransactionSuccessful() runs only if the statement did not throw, and
                        // endTransaction() runs either way.
                        database.beginTransaction();
                        try {
                            // If execution throws, count stays unassigned, the transaction is
                            // ended without being marked successful, and the exception leaves
                            // call() after both finally blocks.
                            count = statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statementPool.release(statement);
                    }
                    return count;
                }
            case 1:
                {
                    DatabaseHelper databaseHelper = this.helper;
                    RoomDatabase database = databaseHelper.database2;
                    // Same shape as variant 0, but with sizeAdapter and the parameters reversed.
                    SharedSQLiteStatement statementPool = databaseHelper.sizeAdapter;
                    SupportSQLiteStatement statement = statementPool.acquire();
                    // The id goes first and the flag second; id 7 with flag true binds 7 at
                    // position 1 and 1L at position 2.
                    statement.bindLong(1, this.id);
                    statement.bindLong(2, this.flag ? 1L : 0L);
                    Long rowId;
                    try {
                        database.beginTransaction();
                        try {
                            // executeInsert() yields a Long here, while executeUpdateDelete() yields
                            // an Integer in the other variants.
                            rowId = statement.executeInsert();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statementPool.release(statement);
                    }
                    return rowId;
                }
            case 2:
                {
                    DatabaseHelper databaseHelper = this.helper;
                    RoomDatabase database = databaseHelper.database2;
                    // Matches variant 0 in binding order and result but uses lastAccessAdapter.
                    SharedSQLiteStatement statementPool = databaseHelper.lastAccessAdapter;
                    SupportSQLiteStatement statement = statementPool.acquire();
                    statement.bindLong(1, this.flag ? 1L : 0L);
                    statement.bindLong(2, this.id);
                    Integer count;
                    try {
                        database.beginTransaction();
                        try {
                            count = statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statementPool.release(statement);
                    }
                    return count;
                }
            default:
                {
                    DatabaseHelper databaseHelper = this.helper;
                    RoomDatabase database = databaseHelper.database2;
                    // Variant 3 and any unknown value land here: expiryAdapter, the id at
                    // placeholder 1 and the flag at placeholder 2, returning the inserted row id
                    // as variant 1 does.
                    SharedSQLiteStatement statementPool = databaseHelper.expiryAdapter;
                    SupportSQLiteStatement statement = statementPool.acquire();
                    statement.bindLong(1, this.id);
                    statement.bindLong(2, this.flag ? 1L : 0L);
                    Long rowId;
                    try {
                        database.beginTransaction();
                        try {
                            rowId = statement.executeInsert();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        statementPool.release(statement);
                    }
                    return rowId;
                }
        }
    }
}
