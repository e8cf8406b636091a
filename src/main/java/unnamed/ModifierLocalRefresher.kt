/*
 * Serves as a no-argument callback whose type selects between refreshing the source and notifying
 * its element.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalConsumer

class ModifierLocalRefresher(
    val consumer: CloseableSource,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        // Any nonzero type casts the element to ModifierLocalConsumer, so a non-consumer element
        // throws ClassCastException.
        if (type != 0) {
            val provider = consumer.element
            (provider as ModifierLocalConsumer).onModifierLocalsUpdated(consumer)
        } else {
            consumer.refresh()
        }
    }
}
