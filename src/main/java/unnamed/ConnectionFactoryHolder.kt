package unnamed

import javax.inject.Provider

/**
 * Holds the provider of the connection factory of the selected server
 * (SwitchingProvider's TypedHolder(connectionSourceFactoryProvider)).
 */
class ConnectionFactoryHolder(val provider: Provider<*>)
