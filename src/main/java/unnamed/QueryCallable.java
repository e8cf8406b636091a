package unnamed;

import java.util.concurrent.Callable;

/**
 * Mode 0 runs the update statement and returns its Integer. Any other mode runs the insert
 * statement and returns a Long.
 */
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
                Database database = dao.database;
                SessionPool pool = dao.updateStatement;
                SqliteStatement statement = pool.a();
                // firstArg binds to parameter 1 and secondArg to parameter 2, in both modes.
                statement.P(1, this.firstArg);
                statement.P(2, this.secondArg);
                try {
                    database.c();
                    try {
                        Integer count = statement.z();
                        // p() is reached only when the statement returns normally. k() runs on
                        // success and failure alike, and pool.l(statement) runs after it either
                        // way.
                        database.p();
                        return count;
                    } finally {
                        database.k();
                    }
                } finally {
                    pool.l(statement);
                }
            }
            default: {
                DatabaseHelper dao2 = this.dao;
                Database database2 = dao2.database;
                SessionPool pool2 = dao2.insertStatement;
                SqliteStatement statement2 = pool2.a();
                statement2.P(1, this.firstArg);
                statement2.P(2, this.secondArg);
                try {
                    database2.c();
                    try {
                        Long rowId = statement2.e0();
                        database2.p();
                        return rowId;
                    } finally {
                        database2.k();
                    }
                } finally {
                    pool2.l(statement2);
                }
            }
        }
    }
}
