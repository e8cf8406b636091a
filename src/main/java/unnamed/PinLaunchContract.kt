package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.branerix.android.appcore.base.pin.ui.AcPinScreenActivity
import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput

/**
 * Starts the PIN screen activity with the request's settings ("PIN screen settings") and reads
 * back whether the PIN was entered. [kind] tells the places that create one apart.
 */
class PinLaunchContract(val kind: Int) : ActivityResultContract<PinScreenRequest, CUIPINScreenActivityContractOutput>() {
    override fun createIntent(context: Context, input: PinScreenRequest): Intent =
        Intent(context, AcPinScreenActivity::class.java).putExtra("PIN screen settings", input.config)

    override fun parseResult(resultCode: Int, intent: Intent?): CUIPINScreenActivityContractOutput =
        CUIPINScreenActivityContractOutput(resultCode == Activity.RESULT_OK, resultCode)
}
