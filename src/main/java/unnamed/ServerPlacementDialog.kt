/*
 * Shows a picker dialog of server placement sections, drawn in Compose inside the dialog's content
 * layout. Subclasses supply the placements. Tapping one dismisses the dialog and posts it as an
 * AsyncResult on an activity-scoped view model. Cancelling posts an AsyncResult holding null, so
 * observers of placementResult learn the outcome either way.
 */
package unnamed

import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.activityViewModels
import com.garrinix.android.R
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

abstract class ServerPlacementDialog : ContentDialogFragment() {

    private val title: String by lazy { getString(R.string.cui_servers_section_picker_description) }

    override fun getDialogTitle(): String {
        return title
    }

    /**
     * Scoped to the activity, so the posted result outlives this dialog and reaches other screens
     * that share the view model.
     */
    private val viewModel by activityViewModels<ServerPlacementViewModel>()

    @Composable
    fun PlacementList(
        placements: Array<AcNewServerPlacement>,
        onPlacementClicked: (AcNewServerPlacement) -> Unit
    ) {
        // SectionList gets an empty title and isAutoSelected false, so its header is asked to stay
        // expanded when empty.
        DialogFrame(
            false,
            false,
            null,
            null,
            null,
            null,
            content = {
                SectionList(
                    isAutoSelected = false,
                    title = "",
                    sections = placements.asList(),
                    onPlacementClicked = onPlacementClicked
                )
            }
        )
    }

    @Composable
    fun SectionList(
        isAutoSelected: Boolean,
        title: String?,
        sections: List<AcNewServerPlacement>,
        onPlacementClicked: (AcNewServerPlacement) -> Unit
    ) {
        // An empty list draws nothing, not even the header.
        if (sections.isEmpty()) return

            SectionHeader(
                text = title,
                isExpandedWhenEmpty = !isAutoSelected
            )
            sections.forEach { serverPlacement ->
                val sectionName = serverPlacement.section.name
                // Sections with newSection set get the create-folder icon; existing sections get
                // the plain folder icon.
                val resIcon = if (serverPlacement.newSection) R.drawable.outline_create_new_folder_24
                else R.drawable.outline_folder_24
                PlacementRow(
                    text = sectionName,
                    leadingIcon = painterResource(resIcon),
                    onClick = {
                        onPlacementClicked(serverPlacement)
                    }
                )

        }
    }

    /**
     * Read inside the composition set up in onInflateContent.
     */
    abstract val placements: Array<AcNewServerPlacement>

    override fun onInflateContent(layout: LinearLayout) {
        val view = ComposeView(layout.context)
        layout.addView(view)
        // The composition is released when the hosting view tree's lifecycle is destroyed, not
        // when the view is detached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            this@ServerPlacementDialog.PlacementList(
                placements = placements
            ) { placement ->
                // The chosen section goes to the observers and the picker closes.
                dismiss()
                viewModel.placementResult.value = AsyncResult(placement)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel, such as a back press or a tap outside, posts a null placement so that
        // observers know no section was chosen.
        viewModel.placementResult.value = AsyncResult(null)
    }
}
