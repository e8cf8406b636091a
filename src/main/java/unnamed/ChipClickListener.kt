package unnamed

import android.view.View

/**
 * A tap on a card of the story navigation bar: action 0 (its close button) removes the step,
 * action 1 shows the step.
 */
class ChipClickListener(
    @JvmField val position: Int,
    @JvmField val action: Int,
    @JvmField val adapter: ChipCardAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> adapter.removeItem(position)
            else -> {
                val writer = adapter.storyWriterActivity
                val teller = adapter.storyTellerActivity
                if (writer != null) {
                    val step = writer.stepsByItem[adapter.items[position]] ?: return
                    writer.selectStep(step, position)
                } else if (teller != null) {
                    val fragment = teller.dashboardFragment as StoryTellerFragment? ?: return
                    fragment.viewModel().index = position
                    fragment.reloadCurrentStep(false)
                    fragment.updateActivityState()
                }
            }
        }
    }
}
