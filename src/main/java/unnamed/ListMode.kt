package unnamed

/** An editable list's mode: picking an entry, or editing (ticking entries to delete them). */
enum class ListMode {
    SELECTION,
    EDIT,
}
