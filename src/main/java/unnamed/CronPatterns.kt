package unnamed

object CronPatterns {
    /**
     * An hourly expression has "start/interval" in its hours field, for example "0 0 10/4 ? * * *".
     */
    fun isHourly(parts: Array<String>): Boolean = parts.size > 2 && parts[2].contains("/")
}
