package unnamed

import java.util.concurrent.Callable

/**
 * Deletes the ac_pins row of one user before [DatabaseHelper] compacts the file; kind 1 is the
 * only kind. Returns the number of rows deleted.
 */
class VacuumCallable(private val helper: DatabaseHelper, private val userId: Int, private val kind: Int) : Callable<Int> {
    override fun call(): Int =
        runShared(helper.database2, helper.clearAdapter, { it.bindLong(1, userId.toLong()) }) { it.executeUpdateDelete() }
}
