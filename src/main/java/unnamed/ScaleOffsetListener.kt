package unnamed

import androidx.lifecycle.MediatorLiveData
import com.branerix.android.commonui.core.utilities.CUIAsynchronousData

/**
 * Hands each value of a mediator's source on to the mediator [target]. Kind 5 and 6 (the switch
 * accounts screen's flags) pass on whether an operation they follow is still running (a
 * [CUIAsynchronousData]) or the flag as it came; any other kind passes the value on unchanged.
 */
class ScaleOffsetListener<T>(private val target: MediatorLiveData<T>, val kind: Int = 0) : (Any?) -> Unit {

    fun onChanged(value: Any?) = invoke(value)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        target.value = when (kind) {
            5, 6 -> if (value is CUIAsynchronousData) value.inProgress as T else value as T
            else -> value as T
        }
    }
}
