package unnamed

/**
 * A list adapter that keeps the position selected in the spinner it is set on
 * (CUIMaterialSpinner writes each new selection into it).
 */
interface SelectableAdapter {
    var selectedItemPosition: Int
}
