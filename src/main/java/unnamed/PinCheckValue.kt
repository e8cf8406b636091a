package unnamed

/**
 * The PIN check of the secure credential store, chosen by kind (SwitchingProvider's
 * ValueHolder(tooltipUrlHelper, 14)).
 */
class PinCheckValue(val pinRepositoryHolder: PinRepositoryHolder, val kind: Int)
