package unnamed;

/**
 * One step of the server database's migrations (DatabaseMigrations, AcDatabaseMigrations): either
 * SQL statements run in order (RawQueries) or a function run over the database
 * (FunctionMigration).
 */
public abstract class QueryBase {
}
