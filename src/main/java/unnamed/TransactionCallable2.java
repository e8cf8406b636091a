/*
 * A Callable that writes one SizeRecord through UserSettingsDao inside a database transaction and
 * returns Unit. Kind 0 inserts the record with the insertion adapter, and any other kind passes it
 * to the update adapter.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.Callable;

public final class TransactionCallable2 implements Callable {
    public final int kind;
    public final UserSettingsDao database;
    public final SizeRecord entity;

    public TransactionCallable2(UserSettingsDao database, SizeRecord entity, int i) {
        this.kind = i;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        UserSettingsDao dao = this.database;
        switch (i) {
            case 0:
                Database database = dao.db;
                database.beginTransaction();
                try {
                    // If the write throws, setTransactionSuccessful is skipped, but endTransaction
                    // still runs in finally.
                    dao.insertionAdapter.insert(this.entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            // Any kind other than 0, not just 1, takes the update path.
            default:
                Database database2 = dao.db;
                database2.beginTransaction();
                try {
                    dao.updateAdapter.handle(this.entity);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
