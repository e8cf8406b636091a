/*
 * Holds one PIN delay choice, made of a minute count plus short and long descriptions, and
 * compares options by value. equals and hashCode build on the two description helpers, so two
 * options match only when the class, both descriptions and the minute count all agree.
 */
package unnamed

class PinDelayOption(
    @JvmField val delayInMinutes: Int,
    @JvmField val shortDescription: String,
    @JvmField val longDescription: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!sameDescriptions(other)) return false

        other as PinDelayOption

        if (delayInMinutes != other.delayInMinutes) return false

        return true
    }

    fun sameDescriptions(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as PinDelayOption

        if (shortDescription != that.shortDescription) return false
        if (longDescription != that.longDescription) return false

        return true
    }

    fun hashDescriptions(): Int {
        var result = shortDescription.hashCode()
        result = 31 * result + longDescription.hashCode()
        return result
    }

    override fun hashCode(): Int {
        var result = hashDescriptions()
        // The descriptions are folded first, then the minutes, with a multiply by 31 before each
        // added part. This stays consistent with equals because both use the same three fields.
        result = 31 * result + delayInMinutes
        return result
    }

    override fun toString(): String = "CUIGetStartedPINDelay(delayInMinutes=$delayInMinutes, shortDescription='$shortDescription', longDescription='$longDescription')"
}
