/*
 * Handles clicks on a dashboard details screen. Mode 0 closes the host activity, and any other
 * mode dispatches on the clicked view's id. The favorite buttons log an analytics event, call the
 * view model's mark_as_favorite with the fragment's space and dashboard ids, and then post a
 * FavoriteMarkedEvent on the app container's event bus. The home buttons build a dashboard URL,
 * run a RequestSender to completion on the clicking thread, and then post a HomeMarkedEvent whose
 * flag comes from the fragment's isNotHome. Every fragment property read goes through a check that
 * throws if the property was never set.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.garrinix.android.R;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction: 0 selects the close action, and every other value selects the
     * id-based dispatch.
     */
    public final int mode;

    /**
     * Supplies the view model, app container, preferences, ids, name and dashlet list. These are
     * read at click time, not copied at construction, so each click sees their current values.
     */
    public final DashboardDetailsFragment fragment;

    public ClickHandler(DashboardDetailsFragment dashboardDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // requireActivity throws if the fragment is no longer attached, so a late click
                // fails instead of finishing nothing.
                this.fragment.requireActivity().finish();
                return;
            default:
                // The image and text view of each button fall into the same case, so either one
                // triggers the same action.
                int id = view.getId();
                DashboardDetailsFragment dashboardDetailsFragment = this.fragment;
                switch (id) {
                    case R.id.favorite_button_image:
                    case R.id.favorite_button_text: {
                        // The analytics event is logged before any property check, so a click with
                        // an unset id still records it before throwing.
                        Analytics.logEvent("set_favorite");
                        DashboardDetailsViewModel store = dashboardDetailsFragment.getViewModel();
                        String spaceUuid = dashboardDetailsFragment.spaceUuid;
                        // Intrinsics.throwUninitializedPropertyAccessException always throws, so
                        // the throw null after it is never reached and the branch stops at the
                        // first unset property.
                        if (spaceUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spaceUuid");
                            throw null;
                        }
                        String dashboardUuid = dashboardDetailsFragment.dashboardUuid;
                        if (dashboardUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardUuid");
                            throw null;
                        }
                        // The ids are read a second time. store2 is dereferenced only by getClass,
                        // which throws NullPointerException if getViewModel returned null.
                        DashboardDetailsViewModel store2 = dashboardDetailsFragment.getViewModel();
                        String str3 = dashboardDetailsFragment.spaceUuid;
                        if (str3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spaceUuid");
                            throw null;
                        }
                        String str4 = dashboardDetailsFragment.dashboardUuid;
                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardUuid");
                            throw null;
                        }
                        // The flag written is the negation of the one stored for the same space and
                        // dashboard ids, so each click flips it (the view model's mark_as_favorite
                        // reads the stored flag before it writes).
                        store2.getClass();
                        store.mark_as_favorite(spaceUuid, dashboardUuid);
                        AppContainer appContainer = dashboardDetailsFragment.appContainer;
                        if (appContainer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("acmeAppContainer");
                            throw null;
                        }
                        // The event is created and posted only after mark_as_favorite has
                        // returned, so listeners are notified after the call, not before it.
                        FavoriteMarkedEvent favoriteMarkedEvent = new FavoriteMarkedEvent();
                        appContainer.eventBus.post(favoriteMarkedEvent);
                        break;
                    }
                    case R.id.home_button_image:
                    case R.id.home_button_text: {
                        Analytics.logEvent("set_home");
                        // In this branch the container is checked first, so a missing container
                        // throws before any URL or request is built.
                        AppContainer appContainer2 = dashboardDetailsFragment.appContainer;
                        if (appContainer2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("acmeAppContainer");
                            throw null;
                        }
                        String urlCollectionUuid = dashboardDetailsFragment.collectionUuid;
                        if (urlCollectionUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("collectionUuid");
                            throw null;
                        }
                        String urlDashboardUuid = dashboardDetailsFragment.dashboardUuid;
                        if (urlDashboardUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardUuid");
                            throw null;
                        }
                        // The last argument is true on devices DeviceUtils does not report as
                        // tablets and false on tablets. The fourth argument is always null here.
                        String dashboardUrl = DashboardUrlBuilder.buildUrl(appContainer2, urlCollectionUuid, urlDashboardUuid, null, !DeviceUtils.isTablet(dashboardDetailsFragment.requireContext()));
                        UserPrefsRepository userPrefs = dashboardDetailsFragment.userPrefsBlocking;
                        if (userPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userPrefsBlocking");
                            throw null;
                        }
                        String spaceUuid = dashboardDetailsFragment.spaceUuid;
                        if (spaceUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("spaceUuid");
                            throw null;
                        }
                        String collectionUuid = dashboardDetailsFragment.collectionUuid;
                        if (collectionUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("collectionUuid");
                            throw null;
                        }
                        String dashboardUuid = dashboardDetailsFragment.dashboardUuid;
                        if (dashboardUuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardUuid");
                            throw null;
                        }
                        // Throws if buildUrl returned null, so RequestSender never receives a null
                        // URL.
                        Intrinsics.checkNotNull(dashboardUrl);
                        String dashboardName = dashboardDetailsFragment.dashboardName;
                        if (dashboardName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardName");
                            throw null;
                        }
                        ArrayList dashletsList = dashboardDetailsFragment.dashletsList;
                        if (dashletsList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashletsList");
                            throw null;
                        }
                        // The request carries the space, collection and dashboard ids, the string
                        // dashboardUrl, the name and the dashlet list, all read just above.
                        // The home dashboard goes into the user's preferences (the app container's
                        // facade over the same preferences the fragment holds).
                        RequestSender requestSender = new RequestSender(appContainer2.appFacade, spaceUuid, collectionUuid, dashboardUuid, dashboardUrl, dashboardName, dashletsList);
                        try {
                            // runBlocking keeps the clicking thread waiting until
                            // requestSender.invoke completes. For that reason the HomeMarkedEvent
                            // below is posted only after the request has finished.
                            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> requestSender.invoke(continuation));
                        } catch (InterruptedException e) {
                            // onClick cannot declare a checked exception, so an interruption while
                            // waiting is rethrown as an unchecked IllegalStateException.
                            throw new IllegalStateException(e);
                        }
                        AppContainer appContainer3 = dashboardDetailsFragment.appContainer;
                        if (appContainer3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("acmeAppContainer");
                            throw null;
                        }
                        // dashboardName is not used here, but an unset name still throws before
                        // the event is posted.
                        if (dashboardDetailsFragment.dashboardName == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dashboardName");
                            throw null;
                        }
                        // The flag sent is the inverse of isNotHome, read after the request has
                        // run.
                        boolean isHome = !dashboardDetailsFragment.isNotHome();
                        HomeMarkedEvent homeMarkedEvent = new HomeMarkedEvent();
                        homeMarkedEvent.isHome = isHome;
                        appContainer3.eventBus.post(homeMarkedEvent);
                        break;
                    }
                    default: {
                        // Any id other than the four handled buttons fails with the id in the
                        // message instead of being ignored.
                        String message = "Unhandled click on the view with id = " + view.getId();
                        throw new IllegalArgumentException(message);
                    }
                }
                return;
        }
    }
}
