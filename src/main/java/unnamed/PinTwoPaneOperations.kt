/*
 * Bundles thirty two-argument operations into one function class whose invoke branches on the kind
 * fixed at construction, with one shared companion instance per kind. Each branch casts p1 and p2
 * to the types that kind expects, so handing an instance the wrong pair throws ClassCastException.
 * Many kinds call a setter on the first argument and return Unit, while others turn a scope and a
 * value into a saved form.
 */
package unnamed

import android.graphics.Matrix
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class PinTwoPaneOperations(arity: Int, val kind: Int) : Lambda<Any?>(arity),
  Function2<Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      // Kinds 0 to 6 share one body: composer.L() runs only when the low two bits of p2 equal 2
      // and composer.x() is true. For example, p2 = 6 gives 6 and 3 = 2, while p2 = 7 gives 3 and
      // skips it.
      0, 1, 2, 3, 4, 5, 6 -> {
        val composer = p1 as X20
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
          composer.L()
        }
        return Unit
      }

      7 -> {
        p1 as K20
        (p2 as Number).toInt()
        return Unit
      }

      // Kinds 8 to 11, like kind 13, forward p2 to one setter of the node and return Unit.
      8 -> {
        (p1 as hR0).W(p2 as Dh0)
        return Unit
      }

      9 -> {
        (p1 as hR0).X(p2 as TQ0)
        return Unit
      }

      10 -> {
        (p1 as hR0).Z(p2 as PZ0)
        return Unit
      }

      11 -> {
        (p1 as hR0).a0(p2 as d21)
        return Unit
      }

      12 -> {
        val node = p1 as hR0
        val locals = p2 as j30
        // locals is stored on the node before the lookups, and the looked-up values go through the
        // setters that kinds 8, 9 and 13 use.
        node.s0 = locals
        val localMap = locals as Ae1
        node.W(lx2.b(localMap, l30.f) as Dh0)
        node.X(lx2.b(localMap, l30.l) as TQ0)
        node.b0(lx2.b(localMap, l30.q) as w12)
        // Visits every node of kind 0x8000 in the chain, descending into delegates.
        val first = node.u0.f as c21
        // The walk starts only when first.a0 has bit 0x8000 set, and Z then decides per entry
        // whether it starts an inner traversal.
        if ((first.a0 and 0x8000) != 0) {
          var current: c21? = first
          while (current != null) {
            if ((current.Z and 0x8000) != 0) {
              var candidate: c21? = current
              var stack: p41? = null
              // Depth-first traversal without recursion: a lone matching delegate is followed in
              // place, and a stack is created from a 16-element array only when branching first
              // occurs.
              while (candidate != null) {
                // An h30 is a leaf: after its X is handled, the next pending entry is taken from
                // the stack.
                if (candidate is h30) {
                  val target = candidate.X
                  if (target.j0) {
                    w71.d(target)
                  } else {
                    target.g0 = true
                  }
                } else if ((candidate.Z and 0x8000) != 0 && candidate is bh0) {
                  var delegate: c21? = candidate.l0
                  var matches = 0
                  while (delegate != null) {
                    if ((delegate.Z and 0x8000) != 0) {
                      // The first match replaces candidate. On the second match, both that first
                      // match and the new one are pushed and candidate is cleared, and every later
                      // match is pushed too, so three matches push all three.
                      if (++matches == 1) {
                        candidate = delegate
                      } else {
                        if (stack == null) {
                          stack = p41(arrayOfNulls<c21>(16))
                        }
                        if (candidate != null) {
                          stack.b(candidate)
                          candidate = null
                        }
                        stack.b(delegate)
                      }
                    }
                    delegate = delegate.c0
                  }
                  // Exactly one match continues with that delegate without touching the stack,
                  // while zero or several matches fall through to the pop below, which ends the
                  // inner loop once it returns null.
                  if (matches == 1) {
                    continue
                  }
                }
                candidate = bz2.b(stack)
              }
            }
            // The outer walk stops at the first entry whose a0 lacks bit 0x8000, even if a later
            // entry has that bit in Z.
            if ((current.a0 and 0x8000) == 0) {
              return Unit
            }
            current = current.c0
          }
        }
        return Unit
      }

      13 -> {
        (p1 as hR0).b0(p2 as w12)
        return Unit
      }

      14 -> {
        val acc = p1 as Y50
        val element = p2 as W50
        // element's key is removed from acc first, so an existing entry under that key is replaced
        // rather than kept twice. When nothing else remains, element alone is returned.
        val removed = acc.V(element.key)
        val empty = ao0.X
        if (removed === empty) {
          return element
        }
        val interceptorKey = n31.Y
        // Whatever sits under n31.Y is lifted out and placed as the outer left part. For example,
        // acc holding only that entry yields U00(interceptor, element) rather than U00(element,
        // removed).
        val interceptor = removed.G(interceptorKey) as l50?
        if (interceptor == null) {
          return U00(element, removed)
        }
        val left = removed.V(interceptorKey)
        return if (left === empty) U00(interceptor, element) else U00(
          interceptor,
          U00(element, left)
        )
      }

      15 -> {
        val msg = p1 as n11
        val cause = p2 as Throwable?
        val error = cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
        msg.b.T(u10(error, false))
        return Unit
      }

      16, 17 -> {
        // Both kinds return false for every pair after checking that both arguments are Ke0.
        p1 as Ke0
        p2 as Ke0
        return false
      }

      18 -> {
        val result: Int? = si0.b(p1 as ri0, p2 as ri0)
        return result ?: 0
      }

      19 -> {
        p1 as Kw1
        val pair = p2 as dT0
        return d00.i((pair.d.b as vd1).e(), (pair.d.c as vd1).e())
      }

      20 -> {
        p1 as Kw1
        val holder = p2 as jT0
        // Every element of holder.c is passed to the value's e before holder.a.d() is read, and an
        // empty map from that read becomes null.
        val value = holder.b.value as Lw1?
        if (value != null) {
          val iterator = holder.c.iterator()
          while (iterator.hasNext()) {
            value.e(iterator.next())
          }
        }
        val map = holder.a.d()
        return if (!map.isEmpty()) map else null
      }

      21 -> {
        val node = p1 as hR0
        (p2 as nX0).X = gR0(1, node)
        return Unit
      }

      22 -> {
        p1 as Kw1
        return (p2 as n51).v()
      }

      23 -> {
        val path = p1 as Kd1
        p2 as Ms0
        val normalized = on0.o(path.X.p(), true).X.p()
        return eF1(normalized)
      }

      24 -> {
        val scope = p1 as Kw1
        val entry = p2 as Map.Entry<*, *>
        // keyed is 1 only for an MV1 key, and only then is the key run through the saver from
        // GD2.a; other keys save as null.
        val keyed = if ((entry.key as Fc1) is MV1) 1 else 0
        val selection = (entry.value as Dc1).a()
        // A null selection leaves selectionValue at 0. anchor reads a() again and keeps a only for
        // zc1 or yc1, otherwise null.
        var selectionValue = 0
        if (selection != null) {
          selectionValue = selection.a()
        }
        val savedKey: Any?
        if (keyed == 0) {
          savedKey = null
        } else {
          val keySaver = GD2.a(kB1.j0, TP1.p0)
          savedKey = (keySaver.Y as Function2<Any?, Any?, Any?>).invoke(scope, entry.key as MV1)
        }
        val firstValue = (entry.value as Dc1).a.e()
        val fraction = (entry.value as Dc1).b.e()
        val secondValue = (entry.value as Dc1).c.e()
        val anchor: Any? = when (val current = (entry.value as Dc1).a()) {
          is zc1 -> current.a
          is yc1 -> current.a
          else -> null
        }
        return d00.i(keyed, savedKey, firstValue, fraction, secondValue, selectionValue, anchor)
      }

      25 -> {
        val scope = p1 as Kw1
        val map = p2 as Map<*, *>
        val entrySaver = GD2.a(SAVE_EXPANSION_ENTRY, q71.n0)
        val list = d00.d()
        // Each entry goes through the saver built from SAVE_EXPANSION_ENTRY. A null saved entry
        // throws NullPointerException at the !!, and then no list is returned.
        for (entry in map.entries) {
          val saved = (entrySaver.Y as Function2<Any?, Any?, Any?>).invoke(scope, entry)
          list.add(saved!!)
        }
        return d00.c(list)
      }

      26 -> {
        (p1 as Es1).a.getMatrix(p2 as Matrix)
        return Unit
      }

      27 -> {
        p1 as Kw1
        val registry = p2 as Ow1
        val map = JY0.j(registry.a)
        // Only children with b set are merged. An empty saved map removes that child's key instead
        // of storing an empty entry, and an empty final map becomes null.
        for (child in registry.b.values as Collection<Nw1>) {
          if (child.b) {
            val saved = child.c.d()
            val empty = saved.isEmpty()
            val key = child.a
            if (empty) {
              map.remove(key)
              continue
            }
            map.put(key, saved)
          }
        }
        return if (!map.isEmpty()) map else null
      }

      28 -> {
        p1 as Kw1
        // The value is returned unchanged, and the scope is only type-checked.
        return p2
      }

      else -> {
        // Reached by kind 29 and any kind above 28. Spans, paragraphs and a0 are each saved by
        // lx1.a with the same saver, and a null Z is replaced by do0.X first.
        val scope = p1 as Kw1
        val text = p2 as mm
        val plain = text.X
        val spans = text.a()
        val saver = lx1.a
        val savedSpans = lx1.a(spans, saver, scope)
        val paragraphs = text.Z
        return d00.a(
          plain,
          savedSpans,
          lx1.a(paragraphs ?: do0.X, saver, scope),
          lx1.a(text.a0, saver, scope)
        )
      }
    }
  }

  /**
   * Thirty instances, all of arity 2 and one per kind from 0 to 29; the seven EMPTY_CONTENT
   * instances run the same body.
   */
  companion object {
    @JvmField
    val EMPTY_CONTENT: PinTwoPaneOperations = PinTwoPaneOperations(2, 0)

    @JvmField
    val EMPTY_CONTENT_2: PinTwoPaneOperations = PinTwoPaneOperations(2, 1)

    @JvmField
    val EMPTY_CONTENT_3: PinTwoPaneOperations = PinTwoPaneOperations(2, 2)

    @JvmField
    val EMPTY_CONTENT_4: PinTwoPaneOperations = PinTwoPaneOperations(2, 3)

    @JvmField
    val EMPTY_CONTENT_5: PinTwoPaneOperations = PinTwoPaneOperations(2, 4)

    @JvmField
    val EMPTY_CONTENT_6: PinTwoPaneOperations = PinTwoPaneOperations(2, 5)

    @JvmField
    val EMPTY_CONTENT_7: PinTwoPaneOperations = PinTwoPaneOperations(2, 6)

    @JvmField
    val IGNORE_UPDATE: PinTwoPaneOperations = PinTwoPaneOperations(2, 7)

    @JvmField
    val SET_DENSITY: PinTwoPaneOperations = PinTwoPaneOperations(2, 8)

    @JvmField
    val SET_LAYOUT_DIRECTION: PinTwoPaneOperations = PinTwoPaneOperations(2, 9)

    @JvmField
    val SET_MEASURE_POLICY: PinTwoPaneOperations = PinTwoPaneOperations(2, 10)

    @JvmField
    val SET_MODIFIER: PinTwoPaneOperations = PinTwoPaneOperations(2, 11)

    @JvmField
    val SET_COMPOSITION_LOCALS: PinTwoPaneOperations = PinTwoPaneOperations(2, 12)

    @JvmField
    val SET_VIEW_CONFIGURATION: PinTwoPaneOperations = PinTwoPaneOperations(2, 13)

    @JvmField
    val MERGE_CONTEXT: PinTwoPaneOperations = PinTwoPaneOperations(2, 14)

    @JvmField
    val FAIL_UPDATE: PinTwoPaneOperations = PinTwoPaneOperations(2, 15)

    @JvmField
    val NEVER_EQUIVALENT: PinTwoPaneOperations = PinTwoPaneOperations(2, 16)

    @JvmField
    val NEVER_EQUIVALENT_2: PinTwoPaneOperations = PinTwoPaneOperations(2, 17)

    @JvmField
    val COMPARE: PinTwoPaneOperations = PinTwoPaneOperations(2, 18)

    @JvmField
    val SAVE_PAIR: PinTwoPaneOperations = PinTwoPaneOperations(2, 19)

    @JvmField
    val SAVE_REGISTRY: PinTwoPaneOperations = PinTwoPaneOperations(2, 20)

    @JvmField
    val ATTACH_NODE: PinTwoPaneOperations = PinTwoPaneOperations(2, 21)

    @JvmField
    val SAVE_VALUE: PinTwoPaneOperations = PinTwoPaneOperations(2, 22)

    @JvmField
    val CREATE_COORDINATOR: PinTwoPaneOperations = PinTwoPaneOperations(2, 23)

    @JvmField
    val SAVE_EXPANSION_ENTRY: PinTwoPaneOperations = PinTwoPaneOperations(2, 24)

    @JvmField
    val SAVE_EXPANSION_MAP: PinTwoPaneOperations = PinTwoPaneOperations(2, 25)

    @JvmField
    val READ_MATRIX: PinTwoPaneOperations = PinTwoPaneOperations(2, 26)

    @JvmField
    val SAVE_CHILD_STATES: PinTwoPaneOperations = PinTwoPaneOperations(2, 27)

    @JvmField
    val SAVE_AS_IS: PinTwoPaneOperations = PinTwoPaneOperations(2, 28)

    @JvmField
    val SAVE_TEXT: PinTwoPaneOperations = PinTwoPaneOperations(2, 29)
  }
}
