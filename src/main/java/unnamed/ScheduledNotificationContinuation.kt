/*
 * Runs one of four notification actions for notificationId, chosen by classId, and reports each
 * outcome as an event sent on controller.events. Each action is a state machine on label: label 1
 * waits on the repository or service call, and labels 2 and 3 wait on the success or failure event
 * send. invoke builds a fresh instance for each run, so label starts at 0. classId must stay fixed
 * for the life of an instance, since it picks the branch again on every resume.
 */
package unnamed

// One class serves four notification actions, selected by classId.
class ScheduledNotificationContinuation(
    @JvmField val controller: ScheduleNotificationViewModel,
    @JvmField val notificationId: String,
    completion: Continuation?,
    @JvmField val classId: Int
) : SuspendLambda(1, completion), Function1 {
    /**
     * 0 before the first step, 1 after the call was started, and 2 or 3 after the success or
     * failure event was sent.
     */
    @JvmField
    var label = 0

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Continuation
        return when (classId) {
            // Any classId other than 0, 1 or 2 is stored as 3, which the else branch of
            // invokeSuspend handles.
            0 -> ScheduledNotificationContinuation(controller, notificationId, continuation, 0).invokeSuspend(Unit)
            1 -> ScheduledNotificationContinuation(controller, notificationId, continuation, 1).invokeSuspend(Unit)
            2 -> ScheduledNotificationContinuation(controller, notificationId, continuation, 2).invokeSuspend(Unit)
            else -> ScheduledNotificationContinuation(controller, notificationId, continuation, 3).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (classId) {
            0 -> {
                // Deletes the notification and reports the outcome.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Only states 0 to 3 exist in this branch; any other label throws.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            ResultKt.throwOnFailure(outcome)
                            return Unit
                        }
                        // This branch finishes a suspended NotificationDeleted send. For example,
                        // if the send suspends at label 2, the resume logs here and returns, so
                        // the entry is written exactly once on either path.
                        ResultKt.throwOnFailure(outcome)
                        EventLogger.log("deleted_new_scheduled_notification")
                        return Unit
                    }
                    // Resumed with the delete result; falls through to the checks below.
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val repository = controller.notificationRepository
                    label = 1
                    outcome = repository.store.deleteNotification(notificationId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached either directly with the call's result or after the label 1 resume; any
                // other result type throws ClassCastException.
                val response = outcome as CollectionsResult
                if (!response.success) {
                    val events = controller.events
                    val event = NotificationDeleteFailed(response.error)
                    // Set before the send, so a suspended send resumes in the state 3 branch and
                    // returns without logging.
                    label = 3
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                } else {
                    val events = controller.events
                    val event = NotificationDeleted(notificationId)
                    // Set before the send, so a suspended send resumes in the state 2 branch,
                    // which writes the log entry there instead of below.
                    label = 2
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                    EventLogger.log("deleted_new_scheduled_notification")
                }
                return Unit
            }
            1 -> {
                // Loads the notification detail.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Labels 2 and 3 are the event sends, and either one ends the body once
                        // resumed.
                        if (state != 2 && state != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    // Resumed with the fetch result; continues to the response checks.
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    label = 1
                    // The source must be a NotificationDetailSource, or the cast throws.
                    outcome = (controller.detailRepository.source as NotificationDetailSource).getNotificationDetail(notificationId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as CollectionsResult
                val success = response.success
                val events = controller.events
                // A successful response with a null value takes the else branch, the same as a
                // failure.
                if (success && response.value != null) {
                    val detail = response.value as NotificationDetail
                    val event = OnNotificationDetailLoaded(detail)
                    label = 2
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                } else {
                    // Sent on failure or when no detail came back.
                    val event = ConstantTag.ALLOWED
                    label = 3
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Reloads the notification detail after an update.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    label = 1
                    // Same fetch as classId 1; only the success event below differs.
                    outcome = (controller.detailRepository.source as NotificationDetailSource).getNotificationDetail(notificationId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as CollectionsResult
                val success = response.success
                val events = controller.events
                if (success && response.value != null) {
                    val detail = response.value as NotificationDetail
                    val event = NotificationDetailUpdated(detail)
                    label = 2
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                } else {
                    val event = ConstantTag.ALLOWED
                    label = 3
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                // Runs the notification and reports the outcome.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    // Resumed with the result of runNotification.
                    ResultKt.throwOnFailure(outcome)
                } else {
                    ResultKt.throwOnFailure(outcome)
                    val creator = controller.creator
                    label = 1
                    outcome = creator.service.runNotification(notificationId, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val response = outcome as CollectionsResult
                // Success sends ConstantTag.DENIED; failure sends NotificationLoadFailed carrying
                // the response error.
                if (response.success) {
                    val events = controller.events
                    val event = ConstantTag.DENIED
                    label = 2
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                } else {
                    val events = controller.events
                    val event = NotificationLoadFailed(response.error)
                    label = 3
                    if (events.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
