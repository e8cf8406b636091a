/*
 * Coroutine body that renders a notifications state into a NotificationListFragment. invoke makes
 * a fresh instance through create, which stores the state, then runs invokeSuspend at once and
 * returns Unit. A loaded state hides the empty layout, shows the list with a vertical
 * LinearLayoutManager and installs a new adapter. An empty state shows the empty view. Any other
 * state throws.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class NotificationsListLambda extends SuspendLambda implements SuspendFunction2 {

    public final NotificationListFragment fragment;

    public Object notifications;

    public NotificationsListLambda(final NotificationListFragment fragment, final Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // create takes the continuation first and the state second, the reverse of invoke's
        // argument order.
        NotificationsListLambda lambda = (NotificationsListLambda) create((Continuation2)o1, (NotificationsState)o);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(final Continuation2 completion, final Object notifications) {
        final NotificationsListLambda lambda = new NotificationsListLambda(fragment, completion);
        lambda.notifications = notifications;

        return lambda;
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed incoming Result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);

        final NotificationListFragment fragment = this.fragment;
        final NotificationsState state = (NotificationsState) this.notifications;

        if (state instanceof NotificationsLoaded) {
            final List notifications = ((NotificationsLoaded)state).notifications;
            // Each view field is checked before use. An unset one throws
            // UninitializedPropertyAccessException naming the property, so the following throw
            // null is never reached.
            final View layout = fragment.noNotificationsLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noNotificationsLayout");
                throw null;
            }
            layout.setVisibility(View.GONE);

            final View list = fragment.recyclerView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            list.setVisibility(View.VISIBLE);

            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            // A new layout manager is set on each loaded state. 1 is vertical, and false keeps
            // items in normal, not reversed, order.
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));

            final NotificationAdapter adapter = new NotificationAdapter(fragment, fragment.requireContext(), notifications);
            // The adapter is kept on the fragment as well as set on the list.
            fragment.notificationAdapter = adapter;

            RecyclerView recyclerView2 = fragment.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView2.setAdapter(adapter);
        } else {
            // Any state that is neither loaded nor NotificationsEmpty throws
            // IllegalMdmSettingException.
            if (!Intrinsics.areEqual(state, NotificationsEmpty.INSTANCE)) {
                throw new IllegalMdmSettingException(0);
            }

            NotificationListFragment.showEmptyState(fragment);
        }

        return Unit.INSTANCE;
    }
}
