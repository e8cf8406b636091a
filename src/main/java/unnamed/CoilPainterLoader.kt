/*
 * Builds an image request from the owner's request, filling in target, size resolver, scale and
 * precision where the request left them unset. It then runs the request through
 * ExecuteRequestBlock inside a coroutine scope and wraps the success or error result, with its
 * drawable turned into a painter, in a painter state.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class CoilPainterLoader(private val owner: ImageLoadPainter) {

    suspend fun loadPainter(): PainterState {
        val imageLoader = owner.imageLoaderHolder.value as SuspendTaskRunner
        val requestData = owner.requestBuilder.value as Scheduler2
        val builder = Scheduler2.newBuilder(requestData).apply {
            target = AppFacade(owner, 10)
            resolvedLifecycle = null
            resolvedSizeResolver = null
            resolvedScale = null
        }
        val definedOptions = requestData.definedOptions
        if (definedOptions.sizeResolver == null) {
            builder.sizeResolver = DelegatingAdapter(owner, 8)
            builder.resolvedLifecycle = null
            builder.resolvedSizeResolver = null
            builder.resolvedScale = null
        }
        if (definedOptions.scale == null) {
            val transformer = owner.transformer
            val mappingMarker = ContentScaleMapping.marker
            // Only the fit and inside content scales map to Scale.FIT; any other transformer value
            // gives Scale.FILL.
            builder.scale =
                if (transformer == ContentScales.fit ||
                    transformer == ContentScales.inside
                ) Scale.FIT else Scale.FILL
        }
        // An unset precision also differs from EXACT, so only an explicit EXACT survives and
        // everything else becomes INEXACT.
        if (definedOptions.precision != Precision.EXACT) {
            builder.precision = Precision.INEXACT
        }
        val request = builder.build()

        // An ErrorResult with no drawable yields an ErrorState with a null painter.
        return when (val result = coroutineScope(ExecuteRequestBlock(null, request, imageLoader)) as ImageResult) {
            is SuccessResult -> SuccessState(owner.toPainter(result.drawable), result)
            is ErrorResult -> ErrorState(result.drawable?.let { owner.toPainter(it) }, result)
        }
    }
}
