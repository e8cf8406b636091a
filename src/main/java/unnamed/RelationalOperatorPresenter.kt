package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Spinner

/**
 * The controls a filter detail screen shows above its filter: the operator picker, the line under
 * it, the scan button (for filters that take a barcode) and the button that ends a search.
 */
class RelationalOperatorPresenter {
    lateinit var operatorsLayout: Spinner
    lateinit var dimmedView: View
    lateinit var actionButton: ImageButton
    lateinit var selectButton: Button
    var actionButtonEnabled = false
}
