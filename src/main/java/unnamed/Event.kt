package unnamed

/**
 * One item a dialog acts on: content is the story step being renamed.
 */
class Event(@JvmField val content: Any?)
