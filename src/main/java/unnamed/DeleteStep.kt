package unnamed

import java.util.concurrent.Callable

/**
 * Deletes one user's row from a table of [DatabaseHelper]: kind 0 from ac_pins, kind 1 from
 * ac_security. Returns the number of rows deleted.
 */
class DeleteStep(private val helper: DatabaseHelper, private val userId: Int, private val kind: Int) : Callable<Int> {
    override fun call(): Int {
        val shared = if (kind == 0) helper.clearAdapter else helper.deleteAdapter
        return runShared(helper.database2, shared, { it.bindLong(1, userId.toLong()) }) { it.executeUpdateDelete() }
    }
}
