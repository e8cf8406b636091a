package unnamed

import java.util.concurrent.Callable

/**
 * Writes a user's lock time in ac_security. Built with the time first it updates the row and
 * returns the number of rows changed; built with the user id first it inserts the row and returns
 * the new row id.
 */
class DeleteBeforeStep : Callable<Any> {
    private val helper: DatabaseHelper
    private val userId: Int
    private val lockTimeMillis: Long
    private val insert: Boolean

    constructor(helper: DatabaseHelper, lockTimeMillis: Long, userId: Int) {
        this.helper = helper
        this.userId = userId
        this.lockTimeMillis = lockTimeMillis
        this.insert = false
    }

    constructor(helper: DatabaseHelper, userId: Int, lockTimeMillis: Long) {
        this.helper = helper
        this.userId = userId
        this.lockTimeMillis = lockTimeMillis
        this.insert = true
    }

    override fun call(): Any =
        if (insert) {
            runShared(helper.database2, helper.valueAdapter, {
                it.bindLong(1, userId.toLong())
                it.bindLong(2, lockTimeMillis)
            }) { it.executeInsert() }
        } else {
            runShared(helper.database2, helper.keyAdapter, {
                it.bindLong(1, lockTimeMillis)
                it.bindLong(2, userId.toLong())
            }) { it.executeUpdateDelete() }
        }
}
