package unnamed

/**
 * Posted on the app's bus once a story's snapshot was saved; name is the story id.
 */
class SaveResult {
    @JvmField
    var name: String? = null
}
