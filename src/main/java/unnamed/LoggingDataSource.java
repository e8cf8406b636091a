package unnamed;

/**
 * A data source whose contents go into the app's diagnostics log.
 */
public interface LoggingDataSource {
}
