/*
 * Continuation state for a suspended NotificationRepository.getTimeZones call. invokeSuspend saves
 * the resumed value in result, sets the top bit of label to mark a resumption, and re-enters
 * getTimeZones with this same object so it can continue from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class GetTimeZonesState extends ContinuationImpl {
    public Object result;
    public final NotificationRepository repository;
    public int label;

    public GetTimeZonesState(NotificationRepository notificationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getTimeZones(this);
    }
}
