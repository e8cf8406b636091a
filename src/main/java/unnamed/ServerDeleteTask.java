/*
 * Runs one write on the servers table of ServerRepository2's Room database for a list of ids and
 * returns how many rows it changed. Every branch wraps its write in a transaction that is marked
 * successful only if the write returns. endTransaction in finally then commits or rolls back. The
 * kind given at construction picks the branch.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ServerDeleteTask implements Callable {
    public final ArrayList ids;
    public final int kind;
    public final ServerRepository2 dao;

    public ServerDeleteTask(ServerRepository2 dao, ArrayList ids, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.ids = ids;
    }

    // 0 and 1 run the DAO adapters, 2 marks the servers deleted, any other kind restores them
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ServerRepository2 dao = this.dao;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // The count from the DAO's deletion adapter is returned boxed as an Integer,
                    // since call returns Object.
                    int count = dao.serverDeletionAdapter.handleMultiple(this.ids);
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                }
            }
            case 1: {
                ServerRepository2 dao = this.dao;
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    // Uses the same transaction shape as kind 0, but with the update adapter.
                    int count = dao.serverUpdateAdapter.handleMultiple(this.ids);
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                }
            }
            case 2: {
                // One ? is appended per id. For example, ids [4, 9] give "WHERE id IN(?,?)", with
                // 4 bound at index 1 and 9 at index 2, because SQLite parameters count from 1.
                StringBuilder builder = new StringBuilder("UPDATE ac_servers SET deleted = 1 WHERE id IN(");
                ArrayList ids = this.ids;
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(")").toString();
                RoomDatabase database = this.dao.database;
                SupportSQLiteStatement statement = database.compileStatement(sql);
                int index = 1;
                // A null element fails on intValue before the transaction begins.
                for (Integer id : (ArrayList<Integer>) ids) {
                    statement.bindLong(index, id.intValue());
                    index++;
                }
                // The statement is compiled and bound outside the transaction; only
                // executeUpdateDelete runs inside it.
                database.beginTransaction();
                Integer updated;
                try {
                    updated = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return updated;
            }
        }
        // Builds the same statement as kind 2, but sets deleted back to 0.
        StringBuilder builder = new StringBuilder("UPDATE ac_servers SET deleted = 0 WHERE id IN(");
        ArrayList ids = this.ids;
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = database.compileStatement(sql);
        int index = 1;
        for (Integer id : (ArrayList<Integer>) ids) {
            statement.bindLong(index, id.intValue());
            index++;
        }
        database.beginTransaction();
        Integer updated;
        try {
            updated = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return updated;
    }
}
