package unnamed

/**
 * Told how many strokes can be undone and redone after each change.
 */
interface RedoUndoCountListener {
    fun onUndoCountChanged(undoCount: Int)

    fun onRedoCountChanged(redoCount: Int)
}
