/*
 * Collects picker state only while the activity is at least STARTED, and collectLatest drops
 * unfinished handling when a new state arrives. A final pick ends the activity with the
 * dashboard's id, and any other state forwards the quick result.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.garrinix.android.dashboard.ui.DashboardPickerActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun DashboardPickerActivity.observePickResults() {
  val viewModel = pickerViewModel.value
  val stateFlow = viewModel.stateFlow
  stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { value ->
    val picked = value.getPickedDashboard()
    if (picked != null && value.finish()) {
      val intent = Intent()
      intent.putExtra(DashboardPickerActivity.KEY_SELECTED_DASHBOARD, picked.id)
      // -1 is Activity.RESULT_OK.
      setResult(-1, intent)
      finish()
    } else {
      onNewQuickResult(value.getQuickResult())
    }
  }
}
