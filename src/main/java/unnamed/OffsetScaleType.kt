package unnamed

/**
 * How an offset image view scales its drawable; [intValue] is the value of the offsetScaleType
 * attribute.
 */
enum class OffsetScaleType(val intValue: Int) {
    CROP(0),
    FIT(1),
    FIT_WIDTH(2),
    FIT_HEIGHT(3)
}
