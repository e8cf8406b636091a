package unnamed

import java.util.concurrent.Callable

/**
 * Writes one ac_users row of [UserDaoImpl]: kind 0 inserts it and returns the new row id (-1 when
 * nothing was inserted), kind 1 updates the row with the same id and returns the number of rows
 * changed.
 */
class InsertCallable<T>(
    private val dao: UserDaoImpl,
    private val user: AuthTokenInfo,
    private val kind: Int,
) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = when (kind) {
        0 -> dao.insertionAdapter.insertAndReturnId(user)
        else -> dao.updateAdapter.handle(user)
    } as T
}
