package unnamed

/**
 * The shared schedule actions that carry nothing but their identity (ConstantTag's instances).
 */
abstract class TagBase : RefreshEvent()
