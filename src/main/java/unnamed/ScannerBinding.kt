package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding

/**
 * The views of the barcode scanner screen (layout cui_barcode_scanner_activity).
 */
class ScannerBinding(
    private val rootView: FrameLayout,
    val previewView: PreviewView,
    val overlay: FrameLayout,
    val contentLayout: FrameLayout,
    val closeButton: Button,
    val torchButton: Button,
    val howToGetCodeText: TextView,
    val chooseFromImage: Button,
    val enterManuallyButton: Button
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScannerBinding = bind(inflater.inflate(R.layout.cui_barcode_scanner_activity, null, false))

        @JvmStatic
        fun bind(root: View): ScannerBinding = ScannerBinding(
            root as FrameLayout,
            root.requireViewById<PreviewView>(R.id.preview_view),
            root.requireViewById<FrameLayout>(R.id.overlay),
            root.requireViewById<FrameLayout>(R.id.content_layout),
            root.requireViewById<Button>(R.id.close_button),
            root.requireViewById<Button>(R.id.torch_button),
            root.requireViewById<TextView>(R.id.how_to_get_code_text),
            root.requireViewById<Button>(R.id.choose_from_image),
            root.requireViewById<Button>(R.id.enter_manually_button)
        )
    }
}
