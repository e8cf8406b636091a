package unnamed

/**
 * The MDM settings a restrictions sync can change ([syncMdmSettings]).
 */
enum class MdmSettingType {
    FORCE_PIN,
    REMOVE_DEMO_SERVER,
    ALLOW_CUSTOM_SERVERS,
    SERVER_LIST_MODIFIED,
    FORCE_ANALYTICS,
    MINIMUM_PIN_LENGTH,
    PERFORM_DEVICE_CHECK
}
