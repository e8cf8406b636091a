package unnamed

/**
 * The transaction body of [BookmarksDaoImpl.vacuum]: runs the DAO's shared delete statement.
 * Returns the number of rows deleted.
 */
class BookmarksClearBlock(private val dao: BookmarksDaoImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val statement = dao.updateAdapter.acquire()
        try {
            return statement.executeUpdateDelete()
        } finally {
            dao.updateAdapter.release(statement)
        }
    }
}
