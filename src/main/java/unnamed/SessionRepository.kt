package unnamed

class SessionRepository(private val dataSource: SessionApi) {

    /**
     * Returns null when there is no current token; a result that is not an AuthTokenInfo throws
     * ClassCastException at the cast.
     */
    suspend fun getCurrentSession(): ApiResponse? {
        val token = dataSource.dao.findCurrent() as AuthTokenInfo?
        if (token != null) {
            return SessionMapper.map(token) as ApiResponse
        }
        return null
    }

    /**
     * Unlike the other lookups, this returns the mapped account with no null check and no
     * ApiResponse cast.
     */
    suspend fun getAccount(): Any? {
        val mapper = SessionMapper
        return mapper.map(dataSource.dao.findAccount())
    }

    suspend fun getByIndex(i: Int): ApiResponse? {
        val token = dataSource.dao.findById(i) as AuthTokenInfo?
        if (token != null) {
            return SessionMapper.map(token) as ApiResponse
        }
        return null
    }

    suspend fun getByKey(s: String): ApiResponse? {
        val token = dataSource.dao.findByKey(s) as AuthTokenInfo?
        if (token != null) {
            return SessionMapper.map(token) as ApiResponse
        }
        return null
    }
}
