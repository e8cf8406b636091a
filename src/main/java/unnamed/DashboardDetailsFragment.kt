/*
 * Shows one dashboard's details: its name, home and favourite buttons, and a list of its
 * Visualizer and Designer dashlets built from the fragment arguments. onCreate reads the
 * arguments, onCreateView inflates the layout and builds each row, and setupActionButton loads
 * each button's selected state by blocking on the preference store or view model. One ClickHandler
 * serves the close, home and favourite views. A tap updates the stored mark through the view
 * model, flips the selected state at once and posts an event on the app event bus. The two
 * @Subscribe methods rerun setupActionButton to reload the stored state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.garrinix.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import androidx.core.os.BundleCompat
import android.content.Context
import com.garrinix.android.dashboard.ui.DashboardDetailsDialogActivity

/**
 * The class extends [HiltBaseFragment] and is responsible for showing the dashboard details as well as marking given
 * dashboard as home or favorite.
 *
 */

class DashboardDetailsFragment : HiltBaseFragment() {

    /**
     * Set in injectIfNeeded; setupActionButton reads the stored home mark from it on a background
     * dispatcher.
     */
    lateinit var userPrefsBlocking: UserPrefsRepository
    /** The app container (its event bus carries the favourite and home events). */
    lateinit var appContainer: AppContainer
    /**
     * Created lazily on first access and scoped to this fragment; it reads and writes the
     * favourite and home marks.
     */
    val viewModel by viewModels<DashboardDetailsViewModel>()
    /**
     * One shared listener for every clickable view here, branching on the view id.
     */
    val clickHandler = ClickHandler()
    /**
     * Set only in setupActionButton's home branch, as the negation of the stored home mark; the
     * home tap reads it to choose between marking and unmarking.
     */
    var isNotHome = false
    /**
     * The ids and the name are filled from the arguments in onCreate and read by every later step.
     */
    lateinit var spaceUuid: String
    lateinit var collectionUuid: String
    lateinit var dashboardUuid: String
    lateinit var dashboardName: String
    /**
     * Parcelable dashlets from the arguments; an absent key gives an empty list, which shows the
     * no-reports text.
     */
    lateinit var dashletsList: ArrayList<DashboardFilter>
    /**
     * Assigned in onCreateView; the event handlers and the click handler find views through it, so
     * they throw if called before the view exists.
     */
    lateinit var rootView: View

    /**
     * Null when the host is another activity type; then a close tap does nothing and the home
     * tap's null-safe calls do nothing in the last branch.
     */
    var fragmentHelper: DashboardDetailsDialogActivity? = null

    override fun injectIfNeeded() {
        super.injectIfNeeded()
        // The component and provider results are cast to concrete types, so a mismatched type
        // throws ClassCastException here.
        val component = generatedComponent() as FragmentComponentImpl
        userPrefsBlocking = component.singletonComponent.garrinixUserPrefsProvider.get() as UserPrefsRepository
        appContainer = component.singletonComponent.garrinixAppContainerProvider.get() as AppContainer
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The details dialog activity hosts this fragment: its close button and home hint.
        fragmentHelper = activity as? DashboardDetailsDialogActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or any absent string key throws IllegalArgumentException and fails
        // creation; an empty string is still accepted.
        val args = arguments ?: throw IllegalArgumentException("Arguments in DashboardDetailsFragment are null!")
        spaceUuid = args.getString("space_uuid")
            ?: throw IllegalArgumentException("Empty spaceUuid argument!")
        collectionUuid =
            args.getString("collection_uuid")
                ?: throw IllegalArgumentException("Empty collectionUuid argument!")
        dashboardUuid =
            args.getString("dashboard_uuid")
                ?: throw IllegalArgumentException("Empty dashboardUuid argument!")
        dashboardName =
            args.getString("dashboard_name")
                ?: throw IllegalArgumentException("Empty dashboardName argument!")
        // BundleCompat reads the typed parcelable list the same way on every API level.
        dashletsList = BundleCompat.getParcelableArrayList(
            args,
            "dashlets",
            DashboardFilter::class.java
        ) ?: arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the returned view is added to the container by the
        // fragment manager.
        rootView = inflater.inflate(R.layout.fragment_dashboard_details, viewGroup, false)

        // Set title text
        rootView.findViewById<TextView>(R.id.title_textview).text = dashboardName

        // Set close button click listener
        val closeButton = rootView.findViewById<ImageView>(R.id.close_dialog_image_view)
        closeButton.setOnClickListener(clickHandler)
        closeButton.requestFocus()

        // Setup home button
        setupActionButton(
            rootView,
            R.id.home_button_image,
            R.drawable.ic_home_large_selectable,
            R.string.cd_mark_as_home,
            R.id.home_button_text,
            R.string.home
        )

        // Setup the "Mark as favorite" button
        setupActionButton(
            rootView,
            R.id.favorite_button_image,
            R.drawable.ic_favorite_selectable,
            R.string.cd_mark_as_favorite,
            R.id.favorite_button_text,
            R.string.favorite
        )

        // Setup dashlets list
        val containerLayout = rootView.findViewById<ViewGroup>(R.id.dashlets_list_container)
        // Only VIZ and DESIGNER dashlets get a row; other types are skipped, so a list holding
        // only other types leaves the container empty and shows no no-reports text.
        if (dashletsList.size > 0) {
            dashletsList.forEach { dashlet ->
                val dashletType = dashlet.type
                if (dashletType == DashletType.VIZ || dashletType == DashletType.DESIGNER) {
                    // Each row is inflated with viewGroup for its layout params but added to the
                    // list container; its texts fill format strings from resources.
                    val dashletView = inflater.inflate(R.layout.dashlet_list_item, viewGroup, false)

                    // Name
                    dashletView.findViewById<TextView>(R.id.dashlet_name).text =
                        String.format(getString(R.string.dashlet_name), dashlet.name.textOrDefault())

                    // Type
                    val dashletTypeName = when (dashletType) {
                        DashletType.VIZ -> "Visualizer"
                        DashletType.DESIGNER -> "Designer"
                        else -> throw IllegalArgumentException("Unhandled dashlet type in safeGetDashletText - $dashletType")
                    }
                    dashletView.findViewById<TextView>(R.id.dashlet_type).text =
                        String.format(getString(R.string.dashlet_type), dashletTypeName.textOrDefault())

                    // Icon
                    val iconId = when {
                        dashletType == DashletType.VIZ -> R.drawable.ic_report_viz
                        dashletType == DashletType.DESIGNER -> R.drawable.ic_report_designer
                        else -> R.drawable.ic_report_kpi
                    }
                    dashletView.findViewById<ImageView>(R.id.dashlet_list_icon).setBackgroundResource(iconId)

                    // Path
                    dashletView.findViewById<TextView>(R.id.dashlet_full_path).text =
                        String.format(getString(R.string.dashlet_path), dashlet.folder?.path.textOrDefault())

                    // The folder path also goes through textOrDefault, so a dashlet without a
                    // folder still gets a row; rows are appended in list order.
                    containerLayout.addView(dashletView)
                }
            }
        } else {
            val noElementsView =
                inflater.inflate(R.layout.empty_textview, viewGroup, false) as TextView
            noElementsView.text = getString(R.string.no_reports)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Margins are in pixels: 60 above the text and none on the other sides.
            layoutParams.setMargins(0, 60, 0, 0)
            noElementsView.layoutParams = layoutParams
            containerLayout.addView(noElementsView)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only non-tablet layouts get the inset listener, which pads the bottom of the list
        // container for the system bars.
        if (requireContext().resources.getBoolean(R.bool.is_tablet) == false) {
            ViewCompat.setOnApplyWindowInsetsListener(
                rootView.findViewById(R.id.dashlets_list_container),
                ViewPadding(32, 135, false)
            )
        }
    }

    /**
     * Reruns the favourite setup so both views show the stored favourite state again; the event's
     * contents are not read.
     */
    @Subscribe
    fun onDashboardMarkedAsFavorite(dashboard: FavoriteMarkedEvent) {
        setupActionButton(
            rootView,
            R.id.favorite_button_image,
            R.drawable.ic_favorite_selectable,
            R.string.cd_mark_as_favorite,
            R.id.favorite_button_text,
            R.string.favorite
        )
    }

    /**
     * Reloads the stored home state the same way, which also resets isNotHome before the next home
     * tap.
     */
    @Subscribe
    fun onDashboardMarkedAsHome(dashboard: HomeMarkedEvent) {
        setupActionButton(
            rootView,
            R.id.home_button_image,
            R.drawable.ic_home_large_selectable,
            R.string.cd_mark_as_home,
            R.id.home_button_text,
            R.string.home
        )
    }

    /**
     * Binds the icon, description, label and shared click handler to one image and text pair. Only
     * the two known id pairs then load a selected state, which is set on both views so they match.
     */
    fun setupActionButton(
        view: View,
        imageId: Int,
        iconId: Int,
        iconContentDescriptionId: Int,
        textId: Int,
        textStringId: Int
    ) {
        val actionButtonImage = view.findViewById<ImageView>(imageId)
        actionButtonImage.setBackgroundResource(iconId)
        actionButtonImage.contentDescription = getString(iconContentDescriptionId)
        val actionButtonText = view.findViewById<TextView>(textId)
        actionButtonText.text = getString(textStringId)
        actionButtonImage.setOnClickListener(clickHandler)
        actionButtonText.setOnClickListener(clickHandler)

        if (imageId == R.id.home_button_image && textId == R.id.home_button_text) {
            // runBlocking holds the calling thread until the mark is read on Dispatchers.Default,
            // so the state is set before this returns. Example: a stored home dashboard gives
            // isHome true, isNotHome false and both views selected.
            val isHome = runBlocking(Dispatchers.Default) {
                userPrefsBlocking.isDashboardHome(spaceUuid, dashboardUuid)
            }
            isNotHome = !isHome
            actionButtonImage.isSelected = isHome
            actionButtonText.isSelected = isHome
        } else if (imageId == R.id.favorite_button_image && textId == R.id.favorite_button_text) {
            // Same blocking read for the favourite mark; no flag is kept, because the favourite
            // tap toggles without checking one.
            val isFavorite = runBlocking(Dispatchers.Default) {
                viewModel.isDashboardFavorite(spaceUuid, dashboardUuid)
            }
            actionButtonImage.isSelected = isFavorite
            actionButtonText.isSelected = isFavorite
        }
    }

    /**
     * Null, empty or whitespace-only text becomes the not-available string; getString needs the
     * fragment attached to reach its resources.
     */
    fun String?.textOrDefault(): String =
        if (this.isNullOrBlank()) getString(R.string.dashlet_text_not_available) else this

    inner class ClickHandler : View.OnClickListener {

        /**
         * Ids not listed here fall through with no action.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.close_dialog_image_view -> {
                    fragmentHelper?.onBackPressed()
                }
                R.id.favorite_button_text, R.id.favorite_button_image -> {
                    // The new state is the tapped view's old state negated and is copied to both
                    // views. Example: tapping a selected text leaves both the image and the text
                    // unselected.
                    viewModel.mark_as_favorite(spaceUuid, dashboardUuid)

                    // Immediately update the selected UI state
                    val selected = !view.isSelected
                    rootView.findViewById<ImageView>(R.id.favorite_button_image)?.isSelected =
                        selected
                    rootView.findViewById<TextView>(R.id.favorite_button_text)?.isSelected =
                        selected
                    // The home screen's favourites follow the mark.
                    appContainer.eventBus.post(FavoriteMarkedEvent())
                }
                R.id.home_button_text, R.id.home_button_image -> {
                    // Branches are tried in order: a dashboard that is not home gets marked; a
                    // home one is unmarked only while the host's home hint is GONE; otherwise the
                    // hint is shown and nothing is stored.
                    when {
                        isNotHome -> {
                            viewModel.mark_as_home(spaceUuid, dashboardUuid)
                        }
                        fragmentHelper?.getDashboardInHomeLiveVisibility() == View.GONE -> {
                            viewModel.unmark_as_home(spaceUuid, dashboardUuid)
                        }
                        else -> {
                            fragmentHelper?.setDashboardInHomeLiveVisibility(View.VISIBLE)
                        }
                    }

                    // Immediately update the selected UI state
                    val selected = !view.isSelected
                    // The selection flips in every branch, including the one that only shows the
                    // hint.
                    rootView.findViewById<ImageView>(R.id.home_button_image)?.isSelected =
                        selected
                    rootView.findViewById<TextView>(R.id.home_button_text)?.isSelected =
                        selected
                    // The button reads the stored mark again (isNotHome) for the next tap.
                    appContainer.eventBus.post(HomeMarkedEvent())
                }
            }
        }
    }
}
