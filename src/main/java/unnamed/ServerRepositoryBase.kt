package unnamed

abstract class ServerRepositoryBase(private val database: Database) : DatabaseMaintenance {

    abstract suspend fun prepareVacuum()

    abstract suspend fun executeStatement(query: dn0): Any?

    override suspend fun execute(function: UnaryFunction) {
        Collector.runWith(database, function)
    }

    override suspend fun vacuum() {
        // Subclass preparation is awaited fully before the VACUUM statement is issued.
        prepareVacuum()
        this.executeStatement(dn0("VACUUM"))
    }
}
