/*
 * Handles one dashboard-collections result for a DashboardCollectionsFragment as a single
 * coroutine step; invoke creates a fresh instance bound to the result and runs it at once. A
 * DashboardsLoaded result either fills the pager, or, when dashboards are already shown and
 * loading has finished, only stores the new list and, if showUpdated is set, offers a refresh
 * snackbar or reloads. A LoadFailure shows the no-network layout when the network is unavailable
 * and then shows an error toast. Any other result throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import android.view.View;
import android.widget.Toast;

import com.garrinix.android.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;
import java.util.List;

public final class ResumableDashboardUpdate extends SuspendLambda implements Function2 {
    public Object result;
    public final DashboardCollectionsFragment fragment;

    public ResumableDashboardUpdate(DashboardCollectionsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object responseBody, Object continuation) {
        DashboardCollectionsResult responseBody2 = (DashboardCollectionsResult) responseBody;
        ResumableDashboardUpdate resumableDashboardUpdate = (ResumableDashboardUpdate) create((Continuation) continuation, responseBody2);
        Unit unit = Unit.INSTANCE;
        resumableDashboardUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj2) {
        ResumableDashboardUpdate resumableDashboardUpdate = new ResumableDashboardUpdate(this.fragment, continuation);
        resumableDashboardUpdate.result = obj2;
        return resumableDashboardUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the step was resumed with a failure.
        ResultKt.throwOnFailure(result);
        DashboardCollectionsResult requestBody = (DashboardCollectionsResult) this.result;
        boolean isDashboardsLoaded = requestBody instanceof DashboardsLoaded;
        DashboardCollectionsFragment dashboardCollectionsFragment = this.fragment;
        if (isDashboardsLoaded) {
            DashboardsLoaded dashboardsLoaded = (DashboardsLoaded) requestBody;
            List dashboards = dashboardsLoaded.dashboards;
            // When the fragment has saved state, a loaded result is ignored entirely.
            if (dashboardCollectionsFragment.savedState == null) {
                // The update-only path needs earlier dashboards, a visible tab strip and a gone
                // spinner. If any of these is missing, the code falls through to a full
                // repopulate.
                if (dashboardCollectionsFragment.dashboards != null) {
                    View view = dashboardCollectionsFragment.slidingTabLayout;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("slidingTabLayout");
                        throw null;
                    }
                    if (view.getVisibility() == 0) {
                        View view2 = dashboardCollectionsFragment.loadingSpinner;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingSpinner");
                            throw null;
                        }
                        if (view2.getVisibility() == 8) {
                            // The list is copied into a new ArrayList, so later changes to the
                            // result's list do not reach the fragment.
                            dashboardCollectionsFragment.dashboards = new ArrayList(dashboards);
                            if (dashboardsLoaded.showUpdated) {
                                NetworkAvailabilityViewModel value = (NetworkAvailabilityViewModel) dashboardCollectionsFragment.collectionsViewModel.getValue();
                                String userId = dashboardCollectionsFragment.getAppContainer().sessionStore.getUserId();
                                if (userId == null) {
                                    userId = "";
                                }
                                // Launches FetchUserCoroutine and branches on its Boolean result:
                                // true shows the refresh snackbar, and false reloads the
                                // dashboards at once.
                                if (((Boolean) CoroutineLauncher.launch(DefaultModeMarker.DEFAULT, new FetchUserCoroutine(value, userId, null))).booleanValue()) {
                                    View view3 = dashboardCollectionsFragment.rootFragmentView;
                                    if (view3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rootFragmentView");
                                        throw null;
                                    }
                                    // The snackbar's action text is tinted accent blue by reaching
                                    // into its first child layout.
                                    Snackbar make = Snackbar.make(view3, dashboardCollectionsFragment.getString(R.string.dashboards_updated), -2);
                                    make.setAction(dashboardCollectionsFragment.getContext().getText(R.string.cd_refresh), new ActionClickListener(dashboardCollectionsFragment, 1));
                                    int color = dashboardCollectionsFragment.getResources().getColor(R.color.accent_blue);
                                    ((SnackbarContentLayout) make.view.getChildAt(0)).getActionView().setTextColor(color);
                                    make.show();
                                    return Unit.INSTANCE;
                                }
                                dashboardCollectionsFragment.reloadDashboards();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Full path: store a copy of the list, populate the pager with it and show the
                // content.
                dashboardCollectionsFragment.populatePager(0, dashboardCollectionsFragment.dashboards = new ArrayList(dashboards));
                dashboardCollectionsFragment.showContent();
            }
        } else if (Intrinsics.areEqual(requestBody, LoadFailure.INSTANCE)) {
            int i = DashboardCollectionsFragment.TRANSPARENT_COLOR;
            // The no-network layout replaces the tabs and pager only when the network check fails.
            // The long toast is shown for every load failure.
            if (!((NetworkAvailabilityViewModel) dashboardCollectionsFragment.collectionsViewModel.getValue()).isNetworkAvailableUseCase.isAvailable()) {
                View view4 = dashboardCollectionsFragment.noNetworkLayout;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("noNetworkLayout");
                    throw null;
                }
                view4.setVisibility(0);
                View view5 = dashboardCollectionsFragment.slidingTabLayout;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("slidingTabLayout");
                    throw null;
                }
                view5.setVisibility(8);
                View view6 = dashboardCollectionsFragment.viewPager;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                view6.setVisibility(8);
            }
            Toast.makeText(dashboardCollectionsFragment.requireContext(), R.string.error_loading_dashboard_collections, 1).show();
        } else {
            // Any result other than DashboardsLoaded or LoadFailure throws.
            throw new IllegalMdmSettingException(0);
        }
        return Unit.INSTANCE;
    }
}
