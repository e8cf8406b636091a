package unnamed

/**
 * How the notes screen shows a step's notes: to read them or to change them.
 */
enum class StoryNotesMode {
    VIEW,
    EDIT,
}
