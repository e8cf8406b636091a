/*
 * Suspending job with two modes, chosen by constructor argument order: (animator, value, owner)
 * selects mode 1 and (owner, animator, value) selects mode 0. Mode 0 runs qA1 in a child scope,
 * waits for all its children, then calls owner.j(). Mode 1 runs a fixed sequence of calls on the
 * animator and owner, stores the value in Y and also ends with owner.j().
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class ValueUpdateJob private constructor(
    private val mode: Int,
    private val animator: yA1,
    private val value: Any,
    private val owner: XU1
) : suspend () -> Unit {

    constructor(animator: yA1, value: Any, owner: XU1) : this(1, animator, value, owner)

    constructor(owner: XU1, animator: yA1, value: Any) : this(0, animator, value, owner)

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                coroutineScope(qA1(animator, value, owner, null))
                owner.j()
            }
            else -> {
                animator.m1()
                animator.i0 = Long.MIN_VALUE
                animator.p1(0.0f)

                // Marker handed to the owner: -4 if the value equals Z, -5 if it equals Y, else -3
                val conflictTerminationEffect = when {
                    value == animator.Z.value -> {
                        -4.0f
                    }
                    value == animator.Y.value -> {
                        -5.0f
                    }
                    else -> {
                        -3.0f
                    }
                }

                owner.r(value)
                owner.p(0L)
                animator.Y.value = value
                animator.p1(0.0f)
                animator.X0(value)
                owner.k(conflictTerminationEffect)

                if (conflictTerminationEffect == -3.0f) {
                    yA1.k1(animator)
                }
                owner.j()
            }
        }
    }
}
