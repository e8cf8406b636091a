package unnamed

class SessionRepository(val dataSource: SessionApi) {

    /**
     * Returns null when there is no current token; the default user is the current one.
     */
    suspend fun getCurrentSession(): AcUser? {
        val token = dataSource.userDao.getDefaultUser()
        if (token != null) {
            return SessionMapper.map(token)
        }
        return null
    }

    /**
     * Unlike the other lookups, this returns the mapped account with no null check.
     */
    suspend fun getAccount(): Any? {
        val mapper = SessionMapper
        return mapper.map(UserDaoImpl.getOrInsertDefaultUser(dataSource.userDao))
    }

    suspend fun getByIndex(i: Int): AcUser? {
        val token = dataSource.userDao.getUserById(i)
        if (token != null) {
            return SessionMapper.map(token)
        }
        return null
    }

    suspend fun getByKey(s: String): AcUser? {
        val token = dataSource.userDao.getUserByName(s)
        if (token != null) {
            return SessionMapper.map(token)
        }
        return null
    }
}
