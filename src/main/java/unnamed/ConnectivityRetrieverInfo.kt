package unnamed

/** Whether the server settings screens check the network connection. */
class ConnectivityOption(val enabled: Boolean)

/** Retrieves the network connection state the server settings screens check, per [option]. */
class ConnectivityRetriever(val option: ConnectivityOption)

/** The connection retriever the server settings host hands its screens. */
class ConnectivityRetrieverInfo(val retriever: ConnectivityRetriever)
