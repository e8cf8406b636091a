package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build

/*
 * Library code that R8 merged into TaskDispatcher, parked here so that the app class builds
 * without it: kotlinx.serialization's polymorphic and contextual descriptor builders (kinds 17 and
 * 19; internal), and WorkManager's enqueue runnable (22) and force-stop reset (the last branch),
 * which work on WorkManager's internal database, DAOs and schedulers. Only the library copies that
 * are left out of the build create these kinds.
 */
internal fun TaskDispatcher.invokeLibraryKind(): Any? {
        val obj = payload
        return when (kind) {
            17 -> {
                val holder = obj as ContextHolder
                // Builds a polymorphic serial descriptor with no elements and pairs it with the
                // holder's context.
                val descriptor = RetrySpec.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKindHolder.kind,
                    emptyArray<DescriptorElement>(),
                    KindedAction(holder, 21)
                )
                val context = holder.context
                ContextualDescriptor(descriptor, context)
            }
            19 -> {
                val descriptor = obj as BuiltSerialDescriptor
                DescriptorFunctions.withElements(descriptor, descriptor.elementDescriptors)
            }
            22 -> {
                val chain = obj as WorkChain
                // A chain with cycles is rejected before anything is written.
                if (WorkChain.hasCycles(chain, HashSet())) {
                    throw IllegalStateException("WorkContinuation has cycles ($chain)")
                }
                val workManager = chain.workManager
                val database = workManager.database
                val configuration = workManager.configuration
                // The check and the persist share one transaction, so a failed check leaves
                // nothing persisted.
                database.beginTransaction()
                val needsScheduling = try {
                    EnqueueChecks.verify(database, configuration, chain)
                    val persisted = EnqueueOperations.persist(chain)
                    database.setTransactionSuccessful()
                    persisted
                } finally {
                    database.endTransaction()
                }
                // Schedulers run only after the commit, and only when persisting reported that
                // scheduling is needed.
                if (needsScheduling) {
                    SchedulerDispatch.schedule(configuration, workManager.database, workManager.schedulers)
                }
                Unit
            }
            else -> {
                // Cancels every pending job, runs the stored update statement, then schedules work again
                val manager = obj as WorkManagerCore
                val context = manager.context
                // On API 34 and up, everything on the scheduler from JobSchedulers.forWork is
                // cancelled first.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.forWork(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val pendingJobs = SystemJobs.getPendingJobs(context, jobScheduler)
                // A null or empty pending list skips cancellation. Otherwise each job is cancelled
                // by its id.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    for (jobInfo in pendingJobs as ArrayList<JobInfo>) {
                        SystemJobs.cancelJobById(jobScheduler, jobInfo.id)
                    }
                }
                val database = manager.database
                val dao = database.w()
                val daoDatabase = dao.database
                // Throws if this runs inside a suspending transaction.
                daoDatabase.assertNotSuspendingTransaction()
                val statementHolder = dao.resetStatement
                val statement = statementHolder.acquire()
                // The acquired statement is released even when the update or the transaction
                // fails.
                try {
                    daoDatabase.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        daoDatabase.setTransactionSuccessful()
                    } finally {
                        daoDatabase.endTransaction()
                    }
                } finally {
                    statementHolder.release(statement)
                }
                // Rescheduling happens after the reset is committed, so schedulers read the
                // updated rows.
                SchedulerDispatch.schedule(manager.configuration, database, manager.schedulers)
                Unit
            }
        }
}
