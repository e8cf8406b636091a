/*
 * Holds the suspended state of NotificationRepository.getNotifications. Resuming stores the
 * result, sets the label's sign bit and calls getNotifications(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetNotificationsState extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final NotificationRepository owner;

    public GetNotificationsState(NotificationRepository notificationRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNotifications(false, this);
    }
}
