package unnamed

/**
 * The use cases the device management manager runs.
 */
class MdmUseCases {
    @JvmField var serverSetup: Any? = null
    @JvmField var pinUseCase: Any? = null
    @JvmField var settingsLookup: Any? = null
    @JvmField var serverUseCase: Any? = null
    @JvmField var qrCodeUseCase: Any? = null
    @JvmField var pinCheckUseCase: Any? = null
    @JvmField var stateCheck: Any? = null
    @JvmField var mdmRepository: Any? = null
    @JvmField var analyticsHolder: Any? = null
    @JvmField var typedHolder: Any? = null
    @JvmField var logger: Any? = null
}
