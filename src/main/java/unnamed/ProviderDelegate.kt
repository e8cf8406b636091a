package unnamed

import javax.inject.Provider

/**
 * Hands out what [provider] provides, chosen by kind; kind 1 loads the dashboard collections.
 */
class ProviderDelegate(val provider: Provider<*>, val fallback: Any?, val kind: Int)
