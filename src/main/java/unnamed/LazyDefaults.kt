package unnamed

/**
 * The defaults the lazy flag holder reads; loading it first keeps their order.
 */
object LazyDefaults
