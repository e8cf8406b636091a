/*
 * Wraps a function and, by caseIndex, adapts its argument or result: a view's tagged binding, an
 * IntPair with its high half remapped, a new ObservedSnapshot, a view-model cast, or a string.
 * Arguments of the wrong type make the casts throw.
 */
package unnamed

import kotlin.jvm.functions.Function1
import android.view.View

class ViewBindingMapper(val function: Function1<Any?, Any?>, val caseIndex: Int) : CallableBase<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val binding = (o as View).getTag(BindingIds.binding_reference) as BoundViewBinding
                function.invoke(binding)
                return Unit
            }
            1 -> {
                val a = (o as IntPair).packed
                // High 32 bits give start and low 32 bits give end, e.g. 0x0000000500000007 gives
                // 5 and 7.
                val start = (a shr 32).toInt()
                val end = (a and 0xFFFFFFFFL).toInt()
                val mapped = (function.invoke(start) as Number).toInt()
                val packed = IntPacking.pack(mapped, end)
                return IntPair(packed)
            }
            2 -> {
                val a = (o as IntPair).packed
                val start = (a shr 32).toInt()
                val end = (a and 0xFFFFFFFFL).toInt()
                val mapped = (function.invoke(start) as Number).toInt()
                val packed = IntPacking.pack(mapped, end)
                return IntPair(packed)
            }
            3 -> {
                val map = o as SparseIntSet
                // The id is taken and incremented under the lock so concurrent calls get distinct
                // ids.
                val id = synchronized(SnapshotRegistry.lock) { SnapshotRegistry.nextId++ }
                return ObservedSnapshot(id, map, function)
            }
            4 -> return function.invoke(o) as BaseViewModel
            else -> return function.invoke(o as ClassDescriptorBase).toString()
        }
    }
}
