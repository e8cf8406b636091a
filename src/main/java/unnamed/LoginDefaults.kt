package unnamed

/**
 * The defaults of the login controller.
 */
object LoginDefaults {
    @JvmField
    val defaultValues: Map<String, Any?> = emptyMap()
}
