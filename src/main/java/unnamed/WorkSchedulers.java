/*
 * Reads work specs from a WorkDatabase inside one transaction and hands them to a list of
 * SchedulerSink objects. Specs from the DAO's c() and b(...) queries are each passed with the
 * current time to h() before the transaction ends, then merged; specs from a() are kept apart.
 * After the transaction, the merged array goes to every sink whose e() is true and the a() array
 * to every sink whose e() is false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers {
    public static final int schedulerId;

    static {
        schedulerId = 0;
        ComposeEmptyKey.z("Schedulers");
    }

    public static void updateLastScheduleTime(WorkSpecDao workSpecDao, Clock clock, ArrayList arrayList) {
        // An empty list does nothing; otherwise every spec gets the same millisecond value. clock
        // is only null-checked through getClass(), and the time comes from
        // System.currentTimeMillis.
        if (arrayList.size() > 0) {
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                workSpecDao.h(currentTimeMillis, ((WorkSpec) it.next()).a);
            }
        }
    }

    public static void schedule(WorkConfig workConfig, WorkDatabase workDatabase, List list) {
        // A null or empty sink list returns before any database access.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDaoW = workDatabase.w();
        // The queries run between c() and p() on workDatabase, with k() in finally so it runs even
        // when a query throws; the exception then propagates and no sink is called.
        workDatabase.c();
        ArrayList arrayListB;
        ArrayList arrayListA;
        try {
            ArrayList arrayListC = workSpecDaoW.c();
            updateLastScheduleTime(workSpecDaoW, workConfig.d, arrayListC);
            arrayListB = workSpecDaoW.b(workConfig.j);
            updateLastScheduleTime(workSpecDaoW, workConfig.d, arrayListB);
            // arrayListB now holds b's specs followed by c's, and both batches have already been
            // passed to h().
            arrayListB.addAll(arrayListC);
            arrayListA = workSpecDaoW.a();
            workDatabase.p();
        } finally {
            workDatabase.k();
        }
        // Each non-empty batch becomes one array; because e() splits the sinks, each sink receives
        // at most one of the two arrays.
        if (arrayListB.size() > 0) {
            WorkSpec[] workSpecArr = (WorkSpec[]) arrayListB.toArray(new WorkSpec[arrayListB.size()]);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SchedulerSink schedulerSink = (SchedulerSink) it.next();
                if (schedulerSink.e()) {
                    schedulerSink.c(workSpecArr);
                }
            }
        }
        if (arrayListA.size() > 0) {
            WorkSpec[] workSpecArr2 = (WorkSpec[]) arrayListA.toArray(new WorkSpec[arrayListA.size()]);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                SchedulerSink schedulerSink2 = (SchedulerSink) it2.next();
                if (!schedulerSink2.e()) {
                    schedulerSink2.c(workSpecArr2);
                }
            }
        }
    }
}
