package unnamed

import java.util.concurrent.Callable

/**
 * Empties one table of [DatabaseHelper]: step 0 deletes every ac_pins row, step 1 every
 * ac_security row. Returns the number of rows deleted.
 */
class ClearTablesStep(private val helper: DatabaseHelper, private val step: Int) : Callable<Int> {
    override fun call(): Int {
        val shared = if (step == 0) helper.statsAdapter else helper.metaAdapter
        return runShared(helper.database2, shared, {}) { it.executeUpdateDelete() }
    }
}
