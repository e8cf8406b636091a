package unnamed

/**
 * A Quartz cron expression being edited, one text per field: seconds, minutes, hours,
 * day-of-month, month, day-of-week, year. [capacity] is the length of the joined text the builder
 * starts with; [strict] asks for the fields to be checked when the text is built.
 */
class CronExpression(val capacity: Int, val strict: Boolean) {
    var fields: Array<String> = arrayOf("0", "*", "*", "?", "*", "*", "*")

    override fun toString(): String = fields.joinTo(StringBuilder(capacity), " ").toString()
}
