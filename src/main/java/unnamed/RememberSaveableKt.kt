package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember

fun unsavableTypeMessage(value: Any?) =
    "$value cannot be saved using the current SaveableStateRegistry. The default" +
            " implementation only supports types which can be stored inside the Bundle. " +
            "Please consider implementing a custom Saver for this class and pass it to " +
            "rememberSaveable()."

@Composable
fun rememberSaveable2(
    vararg inputs: Any?,
    saver: LoginViewModelHolder = SaverDefaults.autoSaver,
    init: ActionCallback2
): Any? {
    // the composite key hash in base 36 identifies this call in the registry
    val key = currentCompositeKeyHash.toString(36)
    val registry = LocalSaveableStateRegistry.current
    // the value is restored from the registry, or else created by init
    val holder = remember {
        // consumeRestored hands back a saved value once, so a later recreation of the holder calls
        // init.
        val restored = registry?.consumeRestored(key)?.let {
            (saver.restore as UnaryFunction).invoke(it)
        }
        RememberHolder(saver, registry, key, restored ?: init.invoke(), inputs)
    }
    // Inputs are compared element by element, and any change drops the stored value so init runs
    // again.
    val savable = if (inputs.contentEquals(holder.inputs)) holder.value else null
    val value = savable ?: init.invoke()

    // the holder is brought up to date after each composition
    val effect = remember(holder, saver, registry, key, value, inputs) {
        SaveableHolder(
            holder,
            saver,
            registry,
            key,
            value,
            inputs
        )
    }
    // Runs after the composition is applied, so the registry only sees values from compositions
    // that took effect.
    ObserverRegistrar.sideEffect(effect)
    return value
}
