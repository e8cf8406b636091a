package unnamed

/**
 * What the selection view over a dashlet does: mark the selected dashlet, or let the user draw a
 * selection.
 */
enum class SelectionMode {
    SELECTED,
    DRAW,
}
