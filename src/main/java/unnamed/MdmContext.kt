package unnamed

/**
 * What a restrictions sync ([syncMdmSettings]) works with: the MDM settings store, the handler of
 * each restriction, the analytics it reports to and the app's dispatchers (primary Main, secondary
 * Default, tertiary IO).
 */
class MdmContext(
    val mdmStore: ClientHolder,
    val logger: AppLogger,
    val dispatchers: TypedHolder2,
    val analytics: AnalyticsHolder,
    val demoServerHandler: CallBinding,
    val managedServersHandler: ServerListLoader,
    val customServersHandler: MdmServerUseCase,
    val forcePinHandler: MdmPinUseCase,
    val analyticsHandler: MdmSettingsLookup,
    val minimumPinLengthHandler: MdmPinCheckUseCase,
    val deviceCheckHandler: MdmStateCheck
)
