/*
 * Coroutine block run when the dashboard picker emits a DashboardItemSelected: it packs the chosen
 * collection, dashboard and row position into a result Intent on the picker activity and finishes
 * it. invoke builds a fresh instance through create, which stores the emitted item in
 * activityResult, then runs invokeSuspend on that copy at once, so each emission works on its own
 * instance and this one's activityResult is left untouched.
 */
package unnamed;

import android.content.Intent;

import com.garrinix.android.dashboard.ui.DashboardPickerActivity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DashboardPickerResult extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object activityResult;
    public final DashboardPickerActivity activity;

    public DashboardPickerResult(DashboardPickerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // The emitted value must be a DashboardItemSelected; any other type fails this cast.
        DashboardItemSelected dashboardItemPicked = (DashboardItemSelected) result;
        DashboardPickerResult continuationCopy = (DashboardPickerResult) create(dashboardItemPicked, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // On its normal path invokeSuspend returns Unit without suspending, so invoke returns only
        // after the result has been set and the activity finished.
        continuationCopy.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Object showResult, Continuation activityResult) {
        // The copy shares the same activity and takes the given continuation as its completion.
        DashboardPickerResult copy = new DashboardPickerResult(this.activity, activityResult);
        copy.activityResult = showResult;

        return copy;
    }

    /**
     * Returns the picked collection and dashboard to the caller and closes the picker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a Kotlin Result failure, before any
        // Intent is built.
        ResultKt.throwOnFailure(result);

        DashboardItemSelected dashboardItemPicked = (DashboardItemSelected) this.activityResult;
        // Only a null activityResult reaches this throw, because the cast above already rejects
        // every other type; e.g. an instance made by create(null, ...).
        if (!(dashboardItemPicked instanceof DashboardItemSelected)) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {

            DashboardCollection dashboardCollection = dashboardItemPicked.collection;
            Dashboard dashboardData = dashboardItemPicked.dashboard;
            int position = dashboardItemPicked.position;

            int constDashboardCollectionPicked = DashboardPickerActivity.RESULT_CODE_DEFAULT;

            DashboardPickerActivity activity = this.activity;

            Intent extras = new Intent();

            // The story name extra is added only when set, so a missing key means no story name.
            if (activity.storyName != null) {
                extras.putExtra("extra_story_name", activity.storyName);
            }

            extras.putExtra("collection_uuid", dashboardCollection.uuid);
            extras.putExtra("collection_name", dashboardCollection.name);
            extras.putExtra("dashboard_uuid", dashboardData.uuid);
            extras.putExtra("dashboard_name", dashboardData.name);
            // The dashboards are copied into a new ArrayList because this Intent method takes an
            // ArrayList.
            extras.putParcelableArrayListExtra("list_of_dashboards", new ArrayList((Collection) dashboardCollection.dashboards));
            extras.putExtra("dashboard", dashboardData);
            extras.putExtra("collection_position", position);
            // -1 is Activity.RESULT_OK; the result is set before finish() so it goes back with the
            // closing activity.
            activity.setResult(-1, extras);
            activity.finish();

            return Unit.INSTANCE;
        }
    }
}
