/*
 * Scrolls vertically by volume through the configured scrollByOffset action, then returns the y
 * component of the offset that the action gives back.
 */
package unnamed

class VolumeUpdateJob(private val owner: ScrollHost) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(volume : Float): Float {
        // requireNotNull throws IllegalArgumentException when the action is missing. The axisRange
        // property must also be configured.
        val action = owner.playerController.config.values[ActionKeys.scrollByOffset]
            as (suspend (PointOffset) -> PointOffset)?
        requireNotNull(action)
        owner.playerController.config.require(PropertyKeys.axisRange)
        return PointOffset.y(
            action(PointOffset(OffsetUtils.pack(0F, volume))).packed
        )
    }
}
