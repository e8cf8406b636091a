/*
 * Runs one of thirty branches on the captured object each time a() is called, with kind choosing
 * the branch: kinds 0 through 28 have their own code, and any other value, negative ones included,
 * reaches the final cO0 branch. Each branch casts captured to the one type it expects, so a kind
 * paired with an object of another type fails with ClassCastException. Some branches change the
 * captured object and return Unit. Others build a new value, such as a reflective copy, a set of
 * names, a SQLite helper, an InputMethodManager or a string array. Nothing is cached, so side
 * effects repeat on every call.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * captured and kind are fixed at construction and read only inside a(); with kind 6, captured must
 * itself be a DispatchingFunction, whose a() is called in turn.
 */
class DispatchingFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : LQ0<Any?>(0), Oy0<Any?> {
    /**
     * Each call runs its branch again; for kind 26 this means the first successful call clears the
     * holder, so a second call throws AssertionError.
     */
    override fun a(): Any? {
        // These locals are shared by several branches: unit and fallback are return values, result
        // is written only by kind 15, and arguments only by kinds 23 and 24.
        val unit = Unit
        val fallback = eo0.X
        // Stays false for kind 15 when the walk over the node tree finds no vw0 node.
        var result = false
        // Kind 11 returns this while it is still null, whenever n() gives null.
        var arguments: Any? = null
        val target = captured
        return when (kind) {
            // Kind 0 stores Y40.a into the value of the captured object's a and returns Unit.
            0 -> {
                val newValue = Y40.a
                (target as b50).a.value = newValue
                unit
            }
            1 -> (target as GT0).d()
            2 -> jQ1(target as rb1, 0.0f)
            // Kind 3 clears m and returns Unit.
            3 -> {
                (target as e60).m = null
                unit
            }
            // Kinds 4, 6 and 7 require their inner call to return a T12; any other result fails
            // the cast.
            4 -> (target as qa0).a() as T12
            // Kind 5 returns the captured object itself once it passes the Ia0 check.
            5 -> target as Ia0
            6 -> (target as DispatchingFunction).a() as T12
            7 -> (target as Tb0).a() as T12
            8 -> {
                // Kind 8 feeds d00.g of the source's a back into the same source's b.
                val source = target as vg0
                source.b(d00.g(source.a))
            }
            // Kind 9 builds a fresh li0 and replaces each non-static ki0 field with a new ki0 that
            // holds the original's a value and the copy as its second argument. Fields that hold
            // no ki0 keep whatever li0() set. The copy is passed to TR.y0.l, then its a is set
            // true, and it is returned wrapped in hi0.
            9 -> {
                val configurer = TR.y0
                val holder = target as hi0
                val original = holder.a
                val copy = li0()
                // getDeclaredFields lists only fields declared on li0 itself, so inherited fields
                // are never copied.
                val declaredFields: Array<Field> = li0::class.java.declaredFields
                for (field in declaredFields) {
                    // skip static fields
                    if ((field.modifiers and 8) == 0) {
                        // Needed before get and set on private fields; without it reflection
                        // throws IllegalAccessException.
                        field.isAccessible = true
                        val fieldValue = field.get(original)
                        val property: ki0? = fieldValue as? ki0
                        if (property != null) {
                            val name = field.name
                            BL1.l(name, "is", false)
                            val kClass = vr1.a.b(li0::class.java)
                            field.name
                            val name2 = field.name
                            if (name2.length > 0) {
                                val toUpperCase = Character.toUpperCase(name2[0])
                                val rest = name2.substring(1)
                                StringBuilder().append(toUpperCase).append(rest)
                            }
                            (kClass as vY).d()
                            val propertyValue = property.a
                            // The new ki0 receives copy rather than original, so the copy's fields
                            // do not point back at the source object.
                            field.set(copy, ki0(propertyValue, copy))
                        }
                    }
                }
                configurer.l(copy)
                // Set only after l(copy) returns, so the configurer always sees the copy with its
                // earlier a value.
                copy.a = true
                hi0(copy)
            }
            // Kind 10 gathers names into one HashSet, so duplicates from different sources
            // collapse. The sources are the RE1 and Di1 members of every entry in k0.d(), then
            // NE2.b of each function in b0.n0, then NE2.b of each property in b0.o0.
            10 -> {
                val scopeOwner = target as qy
                val set = HashSet<Any?>()
                val classDescriptor = scopeOwner.a0 as Ei0
                val iterator = (classDescriptor.k0.d() as Collection<*>).iterator()
                while (iterator.hasNext()) {
                    for (member in pe2.d((iterator.next() as BQ0).B0(), null, 3) as Collection<Ke0>) {
                        if (member !is RE1 && member !is Di1) {
                            continue
                        }
                        set.add(member.name)
                    }
                }
                val classProto = classDescriptor.b0
                val functionList = classProto.n0
                val functionIterator = (functionList as Iterable<*>).iterator()
                var context: Xs
                while (true) {
                    val hasNext = functionIterator.hasNext()
                    // context is read before the hasNext check, so it is assigned even when the
                    // function list is empty, and the property loop below can rely on it.
                    context = classDescriptor.i0
                    if (!hasNext) {
                        break
                    }
                    val function = functionIterator.next() as jj1
                    set.add(NE2.b(context.b as F41, function.c0))
                }
                val propertyList = classProto.o0
                for (property in propertyList as List<rj1>) {
                    set.add(NE2.b(context.b as F41, property.c0))
                }
                cD1.d(set, set)
            }
            // Kind 11 combines scope.m() with the keys of c.c, and then with n()'s set, only when
            // n() is not null.
            11 -> {
                val scope = target as Ni0
                val set = scope.n()
                if (set != null) cD1.d(cD1.d(scope.m(), scope.c.c.keys as Iterable<*>), set as Iterable<*>) else arguments
            }
            // Kind 12 keeps the JY keys whose b.e().d() is true and that are not in FY.c, then
            // maps each one through i(). Because the keys come from a LinkedHashMap, the output
            // follows the map's insertion order.
            12 -> {
                val keys = ((target as eK).f0.a0 as LinkedHashMap<*, *>).keys
                val list = ArrayList<Any?>()
                for (key in keys) {
                    val classId = key as JY
                    if (classId.b.e().d() && !FY.c.contains(classId)) {
                        list.add(key)
                    }
                }
                val capacity = e00.o(list, 10)
                val list1 = ArrayList<Any?>(capacity)
                for (classId in list) {
                    list1.add((classId as JY).i())
                }
                list1
            }
            // Kind 13 resolves i0 through the e of the scope's context and passes the result to
            // c00.j0.
            13 -> {
                val scope = target as Si0
                val context = scope.h0
                c00.j0((context.a as ti0).e.x(scope.i0, context.b as F41))
            }
            14 -> {
                val source = target as Rl0
                xl(source, 1)
            }
            // Kind 15 looks for the first vw0 node, starting at node.X. A vw0 whose E0().a is true
            // gives TA2.g of that node; any other vw0 gives Hq2.f(node, 7, pi0.o0). A bh0 carrying
            // bit 0x400 in Z is replaced by its delegates on the l0/c0 chain. With exactly one
            // flagged delegate, that delegate is tried next. With several, all of them go onto a
            // stack and bz2.b takes the next one. When nothing is left, the children of the root
            // are searched, and if no vw0 turns up the result stays false.
            15 -> {
                val node = target as Cw0
                var current: c21? = node.X
                var stack: p41? = null
                outer@ while (true) {
                    val direction = pi0.o0
                    lateinit var focusTarget: vw0
                    delegateFocus@ while (true) {
                        canFocus@ while (true) {
                            if (current == null) {
                                val root = node.X
                                // The child search needs the root to have j0 set; otherwise it
                                // throws rather than walking an unattached tree.
                                if (!root.j0) {
                                    throw IllegalStateException("visitChildren called on an unattached node")
                                }
                                val children = arrayOfNulls<c21>(16)
                                val branches = p41(children)
                                val child = root.c0
                                // Without a c0 child, bz2.a fills branches from the root itself;
                                // otherwise the search starts from that child.
                                if (child == null) {
                                    bz2.a(branches, root)
                                } else {
                                    branches.b(child)
                                }
                                while (branches.n()) {
                                    var candidate: c21? = branches.p(branches.Z - 1) as c21
                                    // A branch without bit 0x400 in a0 is not scanned directly;
                                    // bz2.a expands it into more branches instead.
                                    if ((candidate.a0 and 0x400) == 0) {
                                        bz2.a(branches, candidate)
                                        continue
                                    }
                                    while (candidate != null) {
                                        if ((candidate.Z and 0x400) != 0) {
                                            var pending: p41? = null
                                            while (candidate != null) {
                                                if (candidate is vw0) {
                                                    focusTarget = candidate
                                                    if (focusTarget.E0().a) {
                                                        break@canFocus
                                                    }
                                                    break@delegateFocus
                                                }
                                                if ((candidate.Z and 0x400) != 0 && candidate is bh0) {
                                                    var delegate: c21? = candidate.l0
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.Z and 0x400) != 0) {
                                                            // Example: three flagged delegates d1, d2, d3. The
                                                            // first makes candidate d1. The second pushes d1 and
                                                            // d2 and sets candidate to null. The third pushes
                                                            // d3. bz2.b then supplies the next candidate from
                                                            // pending.
                                                            if (++count == 1) {
                                                                candidate = delegate
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = p41(arrayOfNulls<c21>(16))
                                                                }
                                                                if (candidate != null) {
                                                                    pending.b(candidate)
                                                                    candidate = null
                                                                }
                                                                pending.b(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.c0
                                                    }
                                                    if (count == 1) {
                                                        // A single flagged delegate replaces the candidate
                                                        // and is examined again at once, without touching
                                                        // pending.
                                                        continue
                                                    }
                                                }
                                                candidate = bz2.b(pending)
                                            }
                                            break
                                        }
                                        candidate = candidate.c0
                                    }
                                }
                                // Reached only when every branch is used up without meeting a vw0,
                                // so result keeps its false value.
                                break@outer
                            }
                            if (current !is vw0) {
                                if ((current.Z and 0x400) != 0 && current is bh0) {
                                    var delegate: c21? = current.l0
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.Z and 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = p41(arrayOfNulls<c21>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.c0
                                    }
                                    // Same rule as in the child search: one flagged delegate
                                    // becomes current, and several are handed off through stack.
                                    if (count == 1) {
                                        continue@outer
                                    }
                                }
                                current = bz2.b(stack)
                                continue@outer
                            }
                            focusTarget = current
                            if (!focusTarget.E0().a) {
                                break@delegateFocus
                            }
                            break@canFocus
                        }
                        // Reached when the vw0 found has E0().a set to true.
                        result = TA2.g(focusTarget)
                        break@outer
                    }
                    // Reached when the vw0 found has E0().a set to false; 7 and pi0.o0 are passed
                    // through as they are.
                    result = Hq2.f(focusTarget, 7, direction)
                    break@outer
                }
                result
            }
            // Kind 16 builds an Fy0, which is a SQLiteOpenHelper. When Y is not null and a0 is
            // true, the name becomes an absolute path under noBackupFilesDir, a directory Android
            // leaves out of automatic backups. Otherwise Y is passed on as it is, null included.
            16 -> {
                val factory = target as Gy0
                val name = factory.Y
                val context = factory.X
                val helper: SQLiteOpenHelper
                if (name != null && factory.a0) {
                    val noBackupFilesDir: File = context.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, factory.Y).absolutePath
                    val refHolder = ha0(7)
                    val callback = factory.Z
                    val recoveryFlag = factory.b0
                    helper = Fy0(context, absolutePath, refHolder, callback, recoveryFlag)
                } else {
                    val refHolder = ha0(7)
                    val callback = factory.Z
                    val recoveryFlag = factory.b0
                    helper = Fy0(context, factory.Y, refHolder, callback, recoveryFlag)
                }
                // Set on the helper before it is returned, so it applies from the first time the
                // database is opened through it.
                helper.setWriteAheadLoggingEnabled(factory.d0)
                helper
            }
            // Kind 17 gathers the gS members of every supertype of scope.b and groups them by
            // name, then splits each group by whether a member is a tz0. Gb1.c.h is called once
            // for each nonempty pair of name and split. Example: foo as tz0, foo as non-tz0 and
            // bar as tz0 give three calls. The result joins scope.h() with whatever the calls put
            // into list2.
            17 -> {
                val scope = target as kB0
                val list = scope.h()
                val list1 = list
                val collection = list as Collection<*>
                // The capacity of 3 is only a starting size; the list grows as needed.
                val list2 = ArrayList<Any?>(3)
                val containingClass = scope.b
                val supertypes = containingClass.H().d()
                val list3 = ArrayList<Any?>()
                for (supertype in supertypes as Iterable<BQ0>) {
                    i00.t(list3, pe2.d(supertype.B0(), null, 3) as Iterable<*>)
                }
                val list4 = ArrayList<Any?>()
                for (element in list3) {
                    if (element is gS) {
                        list4.add(element)
                    }
                }
                // A LinkedHashMap keeps names in the order they were first seen, so h is called in
                // supertype order.
                val map = LinkedHashMap<Any?, Any?>()
                for (element in list4) {
                    val name = (element as gS).name
                    var group = map[name]
                    if (group == null) {
                        group = ArrayList<Any?>()
                        map[name] = group
                    }
                    (group as MutableList<Any?>).add(element)
                }
                for ((groupKey, groupValue) in map) {
                    val key = groupKey as E41
                    val value = groupValue as List<*>
                    val map1 = LinkedHashMap<Any?, Any?>()
                    for (element in value) {
                        val isProperty: Boolean = (element as gS) is tz0
                        var group = map1[isProperty]
                        if (group == null) {
                            group = ArrayList<Any?>()
                            map1[isProperty] = group
                        }
                        (group as MutableList<Any?>).add(element)
                    }
                    for ((flag, members) in map1) {
                        val booleanValue = flag as Boolean
                        val value1 = members as List<*>
                        val c = Gb1.c
                        val collection2 = value1 as Collection<*>
                        val matching: Any = if (booleanValue) {
                            val list5 = ArrayList<Any?>()
                            // Every element of scope.h() is cast to tz0 here, so a non-tz0 entry
                            // fails as soon as a property group exists.
                            for (element in list1 as Iterable<*>) {
                                if ((element as tz0).name == key) {
                                    list5.add(element)
                                }
                            }
                            list5
                        } else {
                            // Non-property groups get do0.X as their matching collection instead
                            // of a filtered list.
                            do0.X
                        }
                        // jB0 receives list2, which is how h's results reach the final c00.W call.
                        c.h(key, collection2, matching as Collection<*>, containingClass, jB0(list2, scope))
                    }
                }
                c00.W(collection, xv2.b(list2) as Iterable<*>)
            }
            // Kind 18 returns the captured object unchanged once it passes the List check.
            18 -> target as List<*>
            19 -> xn2.e((target as j60).coroutineContext)
            20 -> {
                // Kinds 20 and 21 differ only in the holder type. Both look up the input method
                // service from the context of the View in Y, and fail with ClassCastException if Y
                // is not a View.
                val systemService = ((target as Sz0).Y as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            21 -> {
                val systemService = ((target as xI0).Y as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            22 -> {
                target as jJ0
                throw NullPointerException()
            }
            // Kind 23 applies only when d is a br1 whose name, after E41.e and b(), is a key of
            // SK0.b. The zQ0 found supplies the entry name of a yp0 whose class is JY.j(NI1.v),
            // and that yp0 is paired with QK0.c. If any step yields null, the branch returns
            // fallback.
            23 -> {
                val descriptor = (target as iL0).d
                val enumArgument: br1? = descriptor as? br1
                val retention: zQ0? = if (enumArgument != null) {
                    (SK0.b as Map<*, *>)[E41.e(enumArgument.b.name).b()] as zQ0?
                } else {
                    null
                }
                val enumValue: yp0? = if (retention != null) {
                    val classId = JY.j(NI1.v)
                    val entryName = E41.e(retention.name)
                    yp0(classId, entryName)
                } else {
                    null
                }
                if (enumValue != null) {
                    val parameterName = QK0.c
                    arguments = JY0.c(tc1(parameterName, enumValue))
                }
                if (arguments != null) arguments else fallback
            }
            // Kind 24 takes the SK0.a path for a Pq1 through a(), and for a br1 through d00.h. Any
            // other descriptor, or a null from SK0.a, returns fallback.
            24 -> {
                val descriptor = (target as jL0).d
                var targets: rp? = null
                if (descriptor is Pq1) {
                    targets = SK0.a(descriptor.a())
                } else if (descriptor is br1) {
                    targets = SK0.a(d00.h(descriptor))
                }
                if (targets != null) {
                    val parameterName = QK0.b
                    arguments = JY0.c(tc1(parameterName, targets))
                }
                if (arguments != null) arguments else fallback
            }
            // Kind 25 puts a.X first, then "under-migration:" plus b.X when b is set, then
            // "@key:value" for each entry of c. Example: a.X "strict", b null, c {foo → "warn"}
            // gives "strict" and "@foo:warn". d00.c is applied before the conversion to an array.
            25 -> {
                val descriptions = d00.d()
                val settings = target as vM0
                descriptions.add(settings.a.X)
                val migration = settings.b
                if (migration != null) {
                    descriptions.add("under-migration:".plus(migration.X))
                }
                for (entry in settings.c.entries) {
                    descriptions.add("@" + entry.key + ":" + (entry.value as Ws1).X)
                }
                d00.c(descriptions).toTypedArray<String>()
            }
            // Kind 26 hands out the built-ins at most once. f is cleared only after a() returns,
            // so if a() throws, f stays set and a later call can try again.
            26 -> {
                val holder = target as CM0
                val initializer = holder.f ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val builtIns = initializer.a() as AM0
                holder.f = null
                builtIns
            }
            // Kind 27 asks components.d for a member scope for each value of the map taken from
            // Yl2.b, keeps only the non-null ones, and returns them as an array after Oh2.b.
            27 -> {
                val scope = target as WM0
                val values = (Yl2.b(scope.c.f0, WR0.j0[0]) as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (value in values) {
                    val components = scope.b.X as hL0
                    val packageFragment = scope.c
                    val memberScope = components.d.a(packageFragment, value as nr1)
                    if (memberScope != null) {
                        list.add(memberScope)
                    }
                }
                (Oh2.b(list) as Collection<B01>).toTypedArray()
            }
            // Kind 28 passes the result of d() on the captured PN0 to n21.a.
            28 -> n21.a((target as PN0).d())
            else -> cO0(target as dO0)
        }
    }
}
