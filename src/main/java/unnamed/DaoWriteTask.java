/*
 * Callable that performs one write of a custom-data entity on the DAO's database inside its own
 * transaction: mode 0 inserts the entity and any other mode deletes it, and both return
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.Callable;

public final class DaoWriteTask implements Callable {
    public final GarrinixServerDao dao;

    public final GarrinixServerCustomData entity;

    /**
     * Only 0 is treated specially; every other value, negative ones included, selects the delete
     * branch.
     */
    public final int mode;

    public DaoWriteTask(GarrinixServerDao garrinixServerDao, GarrinixServerCustomData garrinixServerCustomData, int mode) {
        super();
        this.dao = garrinixServerDao;
        this.entity = garrinixServerCustomData;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                GarrinixServerDao garrinixServerDao = this.dao;
                GarrinixServerCustomData garrinixServerCustomData = this.entity;
                // setTransactionSuccessful runs only if insert returns normally; an exception
                // skips it, the finally still calls endTransaction, and the exception propagates
                // out of call.
                garrinixServerDao.database.beginTransaction();
                try {
                    garrinixServerDao.insertDao.insert(garrinixServerCustomData);
                    garrinixServerDao.database.setTransactionSuccessful();
                } finally {
                    garrinixServerDao.database.endTransaction();
                }
                return Unit.INSTANCE;

            // Same begin, mark-successful and end sequence as the insert branch, with deleteDao in
            // place of insertDao.
            default:
                GarrinixServerDao garrinixServerDao2 = this.dao;
                GarrinixServerCustomData garrinixServerCustomData2 = this.entity;
                garrinixServerDao2.database.beginTransaction();
                try {
                    garrinixServerDao2.deleteDao.delete(garrinixServerCustomData2);
                    garrinixServerDao2.database.setTransactionSuccessful();
                } finally {
                    garrinixServerDao2.database.endTransaction();
                }
                return Unit.INSTANCE;

        }
    }
}
