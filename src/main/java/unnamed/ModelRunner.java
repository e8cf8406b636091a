/*
 * Function that takes a Continuation and runs one of two suspending DAO calls, chosen by tag: 0
 * runs a TransactionCallable through SuspendingQueries.execute on the DAO's database, and any
 * other tag calls UserDaoImpl.performQuery.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
public final class ModelRunner implements Function1 {
    public final int tag;
    public final UserDaoImpl dao;

    public ModelRunner(UserDaoImpl dao, int tag) {
        this.tag = tag;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.tag;
        Continuation continuation = (Continuation) obj;
        UserDaoImpl dao = this.dao;
        switch (i) {
            case 0:
                TransactionCallable transactionCallable = new TransactionCallable(dao, 0);
                Object c = SuspendingQueries.execute(dao.db, transactionCallable, continuation);
                // The suspension marker is passed through so the caller suspends; any finished
                // result is replaced with Unit.
                return c == SuspendMarkers.COROUTINE_SUSPENDED ? c : Unit.INSTANCE;
            default:
                return UserDaoImpl.performQuery(dao, continuation);
        }
    }
}
