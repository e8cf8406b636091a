/*
 * Packs many unrelated one-argument functions into one Lambda class and picks the behaviour by the
 * kind fixed at construction; the companion holds one shared instance for each kind from 0 to 29.
 * Each branch casts its argument to the type it expects, so a wrong argument throws
 * ClassCastException. Kinds 0 to 4 turn a cQ1 selection into an xh0 offset pair around the cursor,
 * kinds 26 to 29 convert between packed and wrapped forms, and the rest build objects, test types
 * or return Unit.
 */
package unnamed

import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole
import java.text.BreakIterator
import kotlin.jvm.internal.Lambda

/**
 * arity goes to Lambda, and kind picks the branch in invoke; any kind that 0 to 28 do not match
 * takes the last branch.
 */
class MappingFunction(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val selection = value as cQ1
                val text = selection.g.X
                val characterInstance = BreakIterator.getCharacterInstance()
                characterInstance.setText(text)
                // The lower 32 bits of the packed range hold the cursor position
                val following = characterInstance.following((selection.f and 0xffffffffL).toInt())
                // following returns the next character boundary or -1 past the end; cursor 3 with
                // a boundary at 5 gives xh0(0, 2), and -1 gives null.
                if (following != -1) xh0(0, following - (selection.f and 0xffffffffL).toInt()) else null
            }
            1 -> {
                val selection = value as cQ1
                // A null e() gives null; otherwise the first slot holds the distance back, so
                // cursor 10 with e() of 7 gives xh0(3, 0).
                selection.e()?.let { xh0((selection.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }
            2 -> {
                val selection = value as cQ1
                // Mirrors kind 1 forward in the second slot, so cursor 4 with d() of 9 gives
                // xh0(0, 5).
                selection.d()?.let { xh0(0, it.toInt() - (selection.f and 0xffffffffL).toInt()) }
            }
            // Kinds 3 and 4 repeat kinds 1 and 2 using c() and b().
            3 -> {
                val selection = value as cQ1
                selection.c()?.let { xh0((selection.f and 0xffffffffL).toInt() - it.toInt(), 0) }
            }
            4 -> {
                val selection = value as cQ1
                selection.b()?.let { xh0(0, it.toInt() - (selection.f and 0xffffffffL).toInt()) }
            }
            5 -> {
                val list = value as List<*>
                // A true list[1] picks rb1.Vertical and false picks Horizontal; list[0] must be a
                // Float.
                jQ1(if (list[1] as Boolean) rb1.Vertical else rb1.Horizontal, list[0] as Float)
            }
            // Kinds 6 through 10 ignore their argument and return Unit.
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            // Kinds 11 and 12 compare xc1.a with "Hidden" and always give opposite results.
            11 -> (value as xc1).a == "Hidden"
            12 -> (value as xc1).a != "Hidden"
            13 -> {
                val list = value as List<*>
                HR1(list[0] as ThreePaneScaffoldRole, list[1])
            }
            14 -> {
                (value as Oy0).a()
                Unit
            }
            15 -> {
                val node = value as yA1
                val previous = node.c0
                ((fV1.a as CR0).value as oH1).d(node, BOUNDS_UPDATE, node.d0)
                val current = node.c0
                // On a change, an existing k0 takes the new c0 in g and, when its b is null, h
                // becomes zZ0.f of (1 - e.a(0)) times c0; with no k0, o1 runs only for a nonzero
                // c0.
                if (previous != current) {
                    val state = node.k0
                    if (state != null) {
                        state.g = current
                        if (state.b == null) {
                            state.h = zZ0.f((1.0 - state.e.a(0)) * node.c0)
                        }
                    } else if (current != 0L) {
                        node.o1()
                    }
                }
                Unit
            }
            16 -> {
                val list = value as List<*>
                MV1(list[0] as ThreePaneScaffoldRole, list[1] as ThreePaneScaffoldRole)
            }
            17 -> (value as Bj1).a0.size
            // Kinds 18 to 20 are plain casts that throw on a wrong type rather than return null.
            18 -> value as eS
            19 -> value as RE1
            20 -> value as Di1
            21 -> (value as Ke0) is eS
            22 -> (value as Ke0) !is r40
            // The second cast throws for a Ke0 that is not an eS.
            23 -> c00.A(((value as Ke0) as eS).v())
            24 -> {
                val type: BQ0 = value as wY1
                val descriptor = type.z().c()
                // True only when the descriptor is an nW1 whose q_2() is an Ri0.
                descriptor != null && descriptor is nW1 && descriptor.q_2() is Ri0
            }
            25 -> {
                val type: BQ0 = value as wY1
                val descriptor = type.z().c()
                // Accepts a descriptor that is either Ri0 or nW1; null gives false.
                descriptor != null && (descriptor is Ri0 || descriptor is nW1)
            }
            26 -> {
                // Unpacks two floats stored in the high and low 32 bits
                val packed = (value as cl0).a
                bm(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            27 -> {
                val pair = value as bm
                // Reverses kind 26: a's bits fill the high half and b's the low half, and the mask
                // stops a negative b from sign-extending into the high half.
                cl0((pair.b.toRawBits().toLong() and 0xffffffffL) or (pair.a.toRawBits().toLong() shl 32))
            }
            // Kind 28 and the else branch wrap a value back and forth between al0 and am, each
            // reading the field the other is built from.
            28 -> am((value as al0).X)
            else -> al0((value as am).a)
        }
    }


    companion object {
        /**
         * Every constant fixes arity 1 and one kind, and its behaviour comes from that kind's
         * branch in invoke.
         */
        val NEXT_CHARACTER_BOUNDARY: MappingFunction = MappingFunction(1, 0)

        val PREVIOUS_CHARACTER_BOUNDARY: MappingFunction = MappingFunction(1, 1)

        val NEXT_LENGTH_OFFSET: MappingFunction = MappingFunction(1, 2)

        val PREVIOUS_SIZE_OFFSET: MappingFunction = MappingFunction(1, 3)

        val NEXT_SIZE_OFFSET: MappingFunction = MappingFunction(1, 4)

        val ORIENTATION_SPLIT: MappingFunction = MappingFunction(1, 5)

        val SCAFFOLD_PANE_ADJUST: MappingFunction = MappingFunction(1, 6)

        val LIST_ACTION_7: MappingFunction = MappingFunction(1, 7)

        val UINT_ACTION_8: MappingFunction = MappingFunction(1, 8)

        val LIST_ACTION_9: MappingFunction = MappingFunction(1, 9)

        val UINT_ACTION_10: MappingFunction = MappingFunction(1, 10)

        val HIDDEN_CHECK: MappingFunction = MappingFunction(1, 11)

        val NOT_HIDDEN_CHECK: MappingFunction = MappingFunction(1, 12)

        val SCAFFOLD_ROLE_PAIR: MappingFunction = MappingFunction(1, 13)

        val DISMISS_ACTION: MappingFunction = MappingFunction(1, 14)

        val BOUNDS_UPDATE: MappingFunction = MappingFunction(1, 15)

        val PANE_ROLE_PAIR: MappingFunction = MappingFunction(1, 16)

        val FILTER_SPECIFIC: MappingFunction = MappingFunction(1, 17)

        val FILTER_NOT_REPEATED: MappingFunction = MappingFunction(1, 18)

        val FILTER_TYPE_PARAMS: MappingFunction = MappingFunction(1, 19)

        val FILTER_CLASS_MATCH: MappingFunction = MappingFunction(1, 20)

        val FILTER_CALLABLE_MATCH: MappingFunction = MappingFunction(1, 21)

        val FILTER_DESCRIPTOR_SPECIFIC: MappingFunction = MappingFunction(1, 22)

        val FILTER_DESCRIPTOR_GENERIC: MappingFunction = MappingFunction(1, 23)

        val SIZE_TO_OFFSETS: MappingFunction = MappingFunction(1, 24)

        val OFFSETS_TO_SIZE: MappingFunction = MappingFunction(1, 25)

        val FLOAT_PAIR_TO_VALUE: MappingFunction = MappingFunction(1, 26)

        val VALUE_TO_FLOAT_PAIR: MappingFunction = MappingFunction(1, 27)

        val FLOAT_TO_DP: MappingFunction = MappingFunction(1, 28)

        val DP_TO_FLOAT: MappingFunction = MappingFunction(1, 29)
    }
}
