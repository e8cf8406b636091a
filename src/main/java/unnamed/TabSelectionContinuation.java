/*
 * Coroutine body that reacts to the selected tab of the login activity. invoke builds a new copy
 * bound to the given continuation through s and runs it at once. invokeSuspend launches
 * TabOneSelectedTask in the view model's scope when position 1 is selected and TabTwoSelectedTask
 * when position 2 is selected. It does nothing for any other position or when loginTabs is null,
 * and it never suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionContinuation extends SuspendLambda implements Function2 {
    public final GarrinixLoginActivity activity;

    public TabSelectionContinuation(GarrinixLoginActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // s ignores the scope and builds a new instance with the same activity, so each run has
        // its own state.
        TabSelectionContinuation cont = (TabSelectionContinuation) s((Continuation) obj, coroutineScope);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation s(Continuation continuation, Object scope) {
        return new TabSelectionContinuation(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown here, before any tab is checked.
        ResultKt.throwOnFailure(obj);

        GarrinixLoginActivity activity = this.activity;
        TabLayout tabLayout = activity.loginTabs;
        if (tabLayout != null && tabLayout.getSelectedTabPosition() == 1) {
            GarrinixLoginViewModel viewModel = activity.getViewModel();
            AsyncRunner.launch(ViewModelScopes.of(viewModel), null, null, new TabOneSelectedTask(viewModel, null), 3);
        }

        TabLayout tabLayout2 = activity.loginTabs;
        // The tab view is read again for this second check, so a null loginTabs skips it just as
        // it skips the first.
        if (tabLayout2 != null && tabLayout2.getSelectedTabPosition() == 2) {
            GarrinixLoginViewModel viewModel = activity.getViewModel();
            AsyncRunner.launch(ViewModelScopes.of(viewModel), null, null, new TabTwoSelectedTask(viewModel, null), 3);
        }

        return Unit.INSTANCE;
    }
}
