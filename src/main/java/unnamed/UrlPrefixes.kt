package unnamed

/**
 * The string with [prefix] in front, unless it starts with it already.
 */
fun String.addPrefixIfNotThere(prefix: String): String = if (startsWith(prefix)) this else prefix + this
