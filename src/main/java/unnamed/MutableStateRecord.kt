package unnamed

internal class MutableStateRecord(
    value: Any?,
) : oJ1() {
    /**
     * Throws ClassCastException if given a record of another type.
     */
    override fun a(value: oJ1) {
        this.value = (value as MutableStateRecord).value
    }

    override fun b(): oJ1 = MutableStateRecord(value)

    var value: Any? = value
}
