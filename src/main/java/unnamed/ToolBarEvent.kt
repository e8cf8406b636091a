package unnamed

/** The filter screen's toolbar was used: the lists show all their entries again. */
class ToolBarEvent
