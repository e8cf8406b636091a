package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Forwards the reducer's values into this sink, switching context unless
 * the context is empty.
 */
private object ActionHandlerLambda {

    suspend fun ValueSink.collectFrom(reducer: ValueStream, context: CoroutineContext) {
        // With an empty context, values are collected directly in the caller's context. Otherwise
        // collection is launched in the given context.
        if (context == EmptyContext.INSTANCE) {
            reducer.collect(SetValueSink(this, 2))
        } else {
            CoroutineLauncher.launchWithContext(
                context, CollectInContextBlock(
                    reducer, this,
                    null
                )
            )
        }
    }
}
