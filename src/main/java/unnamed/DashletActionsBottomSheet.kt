/*
 * Bottom sheet listing dashboard menu items. It shows the items cached in the activity-scoped
 * DashboardViewModel; if none are cached, it dismisses itself and starts loading them. On phones
 * it is full screen, and on tablets it is a dialog placed near the x and y positions passed in
 * arguments. Choosing an item emits the item's index on the view model's menuEvents and dismisses
 * the sheet; closing it any other way emits NoEvent.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashletActionsBottomSheet : BaseBottomSheetDialogFragment() {
    private lateinit var menuItemsRecyclerView: RecyclerView
    var isPhoneLayout: Boolean = false
    private var positionX: Float = 0f
    private var positionY: Float = 0f
    private var dataLoaded: Boolean = false
    private var menuItems: ArrayList<DashboardItem> = ArrayList()
    /**
     * Shared with the activity, so the cached items and menuEvents outlive this sheet.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val positions = arguments
        val cachedMenuItems = viewModel.menuItems
        if (cachedMenuItems == null) {
            menuItems = ArrayList()
            // With nothing to show, the sheet closes at once; the load runs in the view model's
            // scope, so it continues after the sheet is gone.
            dismissInternal(false, false)
            viewModel.viewModelScope.launch(block = LoadDashletCoroutine(viewModel))
        } else {
            menuItems = cachedMenuItems
        }
        // Without arguments both positions stay 0.
        if (positions != null) {
            positionX = positions.getFloat("KEY_X_POSITION")
            positionY = positions.getFloat("KEY_Y_POSITION")
        }
        // Phones get a full-screen sheet, tablets a positioned dialog
        if (!DeviceUtils.isTablet(activity)) {
            isPhoneLayout = true
            applyStyle(android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        } else {
            applyStyle(R.style.SohoXiDayBottomSheetDialog)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val inflated = inflater.inflate(R.layout.fragment_dashlet_actions, container, false)
        if (isPhoneLayout) {
            val phone = inflater.inflate(R.layout.fragment_dashlet_actions_phone, container, false)
            requireDialog().window?.setGravity(81)
            requireDialog().window?.setLayout(-1, -2)
            return phone
        } else {
            // The tablet dialog is offset from the passed position: positionX 350.7 truncates to
            // 350 and gives x 250, and positionY 40.2 gives y 240.
            val window = requireDialog().window
            window?.setGravity(8388659)
            requireDialog().window?.attributes?.apply {
                width = -1
                softInputMode = 5
                val positionX = positionX
                x = positionX.toInt() - 100
                val positionY = positionY
                y = positionY.toInt() + 200
            }
            return inflated
        }
    }

    override fun onResume() {
        super.onResume()
        // Launches the load on every resume while dataLoaded is false.
        if (!dataLoaded) {
            viewModel.viewModelScope.launch(block = LoadDashletCoroutine(viewModel))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isPhoneLayout) {
            val dragHandle = view.findViewById<ImageView>(R.id.img_header_exit)
            dragHandle.setImageResource(R.drawable.ic_close_light_selectable)
            dragHandle.visibility = View.VISIBLE
            dragHandle.setOnClickListener(ClickDispatcher2(this, 14))
        }
        menuItemsRecyclerView = view.findViewById(R.id.menu_item_rv)
        menuItemsRecyclerView.visibility = View.VISIBLE
        menuItemsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        menuItemsRecyclerView.adapter = NotificationListAdapter(this, requireContext(), menuItems)
    }

    /** The user chose [action]: the page fragment runs it, and the sheet closes. */
    fun onActionChosen(action: DashboardItem) {
        // Set before dismiss so that onDismiss sees it and does not also emit NoEvent.
        actionChosen = true
        // The index is the item's position in menuItems; an item not in the list gives -1.
        viewModel.menuEvents.tryEmit(MenuItemEvent(menuItems.indexOf(action)))
        dismiss()
    }

    private var actionChosen = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closed without an action, the dashlet is no longer marked on the page.
        if (!actionChosen) {
            viewModel.menuEvents.tryEmit(NoEvent)
        }
    }
}
