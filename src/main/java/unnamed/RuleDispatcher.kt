/*
 * Packs thirty single-argument operations into one Function1 class: invoke casts its argument to
 * the type the instance's kind expects and runs that branch, and the companion holds one
 * preallocated instance for each kind from 0 to 29. Kinds 0, 1 and 5 to 12 act on layout or
 * observer state, skipping work when the target is not valid or not attached, and return Unit or a
 * Boolean. Kinds 2 to 4 check a function declaration and return an error message string, or null
 * when it passes. Most later kinds convert values, such as restored saved lists, float and integer
 * bounds, or reflective type data.
 */
package unnamed

import kotlin.jvm.functions.Function1
import android.content.Context
import androidx.compose.ui.window.PopupLayout
import java.lang.reflect.ParameterizedType

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class RuleDispatcher(arity: Int, val kind: Int) : CallableBase(arity), Function1 {

    /**
     * A kind with no branch of its own falls to the else branch, which behaves like kind 28; an
     * argument of another type makes the first cast in the branch throw, so each instance must
     * only be called with the type its branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val bundle = p1 as ScopeBundle
                // An invalid bundle is skipped entirely and Unit is still returned.
                if (bundle.isValid()) {
                    val last = bundle.lastLayerProperties
                    // With no earlier properties there is nothing to compare against, so the
                    // update runs without the change check and no relayout is requested.
                    if (last == null) {
                        bundle.updateLayerProperties(true)
                    } else {
                        // Snapshot the current values so a change can be detected after the update
                        val scratch = ScopeBundle.scratchProperties
                        // Only scale X/Y, translation X/Y and transform origin are compared; a
                        // change to any other property does not trigger the relayout path below.
                        scratch.scaleX = last.scaleX
                        scratch.scaleY = last.scaleY
                        scratch.translationX = last.translationX
                        scratch.translationY = last.translationY
                        scratch.transformOrigin = last.transformOrigin
                        // The comparison below reads last again after this call, so a change is
                        // detected only if the update writes the new values into that same object.
                        bundle.updateLayerProperties(true)
                        // For example, if translationX goes from 0f to 4f while the other four
                        // stay equal, the condition is true and the node is queued for relayout.
                        if (scratch.scaleX != last.scaleX || scratch.scaleY != last.scaleY ||
                            scratch.translationX != last.translationX ||
                            scratch.translationY != last.translationY ||
                            !OriginMath.isSame(scratch.transformOrigin, last.transformOrigin)
                        ) {
                            val node = bundle.layoutNode
                            val delegate = node.layoutDelegate
                            // Coordinate readers are notified only when at least one is
                            // registered, and a relayout is requested first only when a reader
                            // reads during placement.
                            if (delegate.coordinateReaders > 0) {
                                if (delegate.readsInModifierPlacement || delegate.readsInPlacement) {
                                    node.requestRelayout(false)
                                }
                                delegate.measurePass.notifyCoordinateReaders()
                            }
                            // With a null owner nothing is queued; otherwise the node is added to
                            // the owner's relayout set, flagged as pending, and a layout pass is
                            // scheduled.
                            node.owner?.let { owner ->
                                val relayoutNodes = (owner.measureAndLayoutDelegate).relayoutNodes
                                val nodeSet = relayoutNodes.nodes as NodeSet
                                nodeSet.add(node)
                                node.pendingRelayout = true
                                owner.scheduleLayout(null)
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ValidatedScope
                if (scope.isValid()) scope.delegate.refresh()
                return Unit
            }
            2 -> {
                val function = p1 as FunctionDecl
                // lastOrNull gives null for a function with no parameters, and null counts as
                // invalid, so a parameterless function also gets the message.
                val last = CollectionUtils.lastOrNull(function.valueParameters) as ValueParamDecl?
                val valid = !(last == null || DescriptorQueries.declaresDefaultValue(last) ||
                    last.varargElementType != null)
                // Null means the check passed: fun f(a: Int, b: String) passes, while fun f(vararg
                // b: String) or fun f(b: String = "") fails.
                return if (!valid) "last parameter should not have a default value or be a vararg" else null
            }
            3 -> {
                val function = p1 as FunctionDecl
                val container = function.containingDeclaration
                // A function declared directly in the class named by BuiltInNames.ANY passes at
                // once.
                val declaredInAny = container is ClassDecl && BuiltInChecks.isClass(container, BuiltInNames.ANY)
                if (declaredInAny) return null

                // Otherwise the function passes if any of its overridden descriptors is declared
                // in that same class.
                for (overridden in function.overriddenDescriptors) {
                    val overriddenContainer = overridden.containingDeclaration
                    if (overriddenContainer is ClassDecl &&
                        BuiltInChecks.isClass(overriddenContainer, BuiltInNames.ANY)
                    ) {
                        return null
                    }
                }

                // A value class may instead declare a typed equals(other: Self): Boolean
                var classDecl = function.containingDeclaration as? ClassDecl
                if (classDecl != null) {
                    // A class that is not a value class skips the typed-equals check and goes
                    // straight to the error message.
                    if (!InlineClassChecks.isValueClass(classDecl)) classDecl = null
                    if (classDecl != null) {
                        val defaultType = classDecl.defaultType
                        if (defaultType != null) {
                            val expected = TypeMapping.normalize(defaultType)
                            if (expected != null) {
                                val returnType = function.returnType
                                // The typed form needs the name equals, a Boolean or Nothing
                                // return type and exactly one parameter.
                                if (returnType != null && (function as NamedDecl).name == OperatorNames.EQUALS &&
                                    (BuiltInChecks.isTypeOf(returnType, BuiltInNames.BOOLEAN) ||
                                        BuiltInChecks.isNothing(returnType)) &&
                                    function.valueParameters.size == 1
                                ) {
                                    val type = (function.valueParameters[0] as TypedDecl).type
                                    // For value class V, equals(other: V): Boolean passes here,
                                    // while equals(other: Any?): Boolean fails because its
                                    // normalized parameter type differs from V's, as does a
                                    // generic or extension equals.
                                    if (TypeMapping.normalize(type) == expected &&
                                        function.typeParameters.isEmpty() &&
                                        function.extensionReceiverParameter == null
                                    ) {
                                        return null
                                    }
                                }
                            }
                        }
                    }
                }

                // The message always names equals() in Any, and for a value class adds the typed
                // form, with the class type rendered by TypeRenderer.SHORT.
                return buildString {
                    append("must override ''equals()'' in Any")
                    if (InlineClassChecks.isValueClass(function.containingDeclaration)) {
                        val typeName = TypeRenderer.SHORT.renderType(
                            TypeMapping.normalize((function.containingDeclaration as ClassDecl).defaultType)
                        )
                        append(" or define ''equals(other: $typeName): Boolean''")
                    }
                }
            }
            4 -> {
                val function = p1 as FunctionDecl
                // The dispatch receiver is used first and the extension receiver only when there
                // is none; with neither, the function fails.
                var receiver = function.dispatchReceiverParameter
                if (receiver == null) receiver = function.extensionReceiverParameter
                var valid = true
                if (receiver != null) {
                    val returnType = function.returnType
                    val isSupertype = if (returnType != null) {
                        // A null return type counts as not being a subtype, so the companion
                        // fallback below is tried.
                        SubtypeChecker.DEFAULT.isSubtypeOf(returnType, receiver.type)
                    } else {
                        false
                    }
                    if (!isSupertype) {
                        val value = receiver.value
                        var companionMatches = false
                        // Fallback for an implicit companion-object receiver: the classifier is
                        // looked up by the companion's class id in its module, and a return type
                        // that is a subtype of its underlyingType is accepted.
                        if (value is ImplicitClassReceiver) {
                            val receiverClass = value.classDecl
                            if (receiverClass.isCompanionObject()) {
                                val classId = DescriptorQueries.classIdOf(receiverClass)
                                if (classId != null) {
                                    val classifier = ClassLookup.find(
                                        DescriptorQueries.moduleOf(receiverClass),
                                        classId
                                    ) as? ResolvedClassifier
                                    val currentReturnType = function.returnType
                                    // A failed lookup, a result that is not a ResolvedClassifier,
                                    // or a null return type leaves companionMatches false.
                                    if (classifier != null && currentReturnType != null) {
                                        companionMatches = SubtypeChecker.DEFAULT.isSubtypeOf(
                                            currentReturnType,
                                            classifier.underlyingType
                                        )
                                    }
                                }
                            }
                        }
                        if (!companionMatches) valid = false
                    }
                } else {
                    valid = false
                }
                return if (!valid) "receiver must be a supertype of the return type" else null
            }
            5 -> {
                val scope = p1 as ObserverScope
                // Returns true when the scope is no longer valid, the inverse of isValid.
                return !scope.isValid()
            }
            // Kinds 6 and 7 behave the same, as do 8 and 9; each of kinds 6 to 12 does nothing for
            // a node that is not attached.
            6, 7 -> {
                val node = p1 as UiNode
                if (node.isAttached()) node.requestRelayout(false)
                return Unit
            }
            8, 9 -> {
                val node = p1 as UiNode
                if (node.isAttached()) node.requestRemeasure(false)
                return Unit
            }
            10 -> {
                val node = p1 as UiNode
                if (node.isAttached()) {
                    node.requestLookaheadRemeasure()
                }
                return Unit
            }
            11 -> {
                val node = p1 as UiNode
                if (node.isAttached()) {
                    node.requestLookaheadRelayout()
                }
                return Unit
            }
            12 -> {
                val node = p1 as UiNode
                if (node.isAttached()) {
                    node.invalidateLayers()
                }
                return Unit
            }
            13 -> {
                val source = p1 as ValueSource
                // Every ValueSource passed to this kind must be a ValueSourceImpl, or the cast
                // throws.
                return (source as ValueSourceImpl).value
            }
            14 -> {
                // The saved list is read by position: index 0 is a flag, 1 the saved key, 5 the
                // size kind and 6 the size value; indices 2 to 4 are not read here, and the whole
                // list goes to RestoredEntry.
                val list = p1 as List<*>
                val flag = list[0] as Int
                // A nonzero flag with a non-null key restores the key through the saver's restore
                // function; otherwise Keys.DEFAULT is used.
                val key: EntryKey = if (flag != 0 && list[1] != null)
                    ((SaverFactory.of(SaveFunctions.SAVE_KEY, RestoreFunctions.RESTORE_KEY).restore as Function1)
                        .invoke(list[1]!!) as RestoredKey)
                else Keys.DEFAULT

                var size: SizeSpec? = null
                // Size kind 1 gives ExactSize and 2 gives FractionSize from the float at index 6,
                // so a list with 2 at index 5 and 0.5f at index 6 gives FractionSize(0.5f); any
                // other size kind leaves size null.
                when (list[5] as Int) {
                    1 -> size = ExactSize(list[6] as Float)
                    2 -> size = FractionSize(list[6] as Float)
                }

                return RestoredEntry(key, list, size)
            }
            15 -> {
                val list = p1 as List<*>
                // RESTORE_ENTRY here resolves to the companion's kind-14 instance, and each
                // element's restored result must be usable as a Map.Entry.
                val spec = SaverFactory.of(EntrySaveFunctions.SAVE_ENTRY, RESTORE_ENTRY)
                // LinkedHashMap keeps the list's order; a repeated key keeps the later value at
                // the first key's position, and an empty list gives an empty map.
                val map = LinkedHashMap<Any?, Any?>()
                list.forEach {
                    val entry = (spec.restore as Function1).invoke(it) as Map.Entry<*, *>
                    map[entry.key] = entry.value
                }
                return map
            }
            16 -> {
                val pixels = p1 as PixelBounds
                // Int to Float is exact only up to 2^24, so 16777217 becomes 16777216f.
                return Bounds(
                    pixels.left.toFloat(),
                    pixels.top.toFloat(),
                    pixels.right.toFloat(),
                    pixels.bottom.toFloat()
                )
            }
            17 -> {
                val bounds = p1 as Bounds
                // Math.round on a Float rounds half up to an Int: 1.5f gives 2, -1.5f gives -1 and
                // 2.4f gives 2.
                return PixelBounds(
                    java.lang.Math.round(bounds.left),
                    java.lang.Math.round(bounds.top),
                    java.lang.Math.round(bounds.right),
                    java.lang.Math.round(bounds.bottom)
                )
            }
            18 -> {
                // Only the argument type is checked; the scope is otherwise unused.
                p1 as RenderScope
                return Unit
            }
            19 -> {
                val layout = p1 as PopupLayout
                // A popup that is not attached to a window keeps its current position.
                if (layout.isAttachedToWindow) {
                    layout.updatePosition()
                }
                return Unit
            }
            20 -> {
                p1 as Context
                // The same DefaultResult.VALUE is returned whatever the context.
                return DefaultResult.VALUE
            }
            21 -> {
                p1 as PropertyReceiver
                return Unit
            }
            22 -> {
                val receiver = p1 as PropertyReceiver
                // Overwrites the receiver's STATE entry with StateValue.DEFAULT on every call.
                StateKeys.STATE.assign(receiver, StateValue.DEFAULT)
                return Unit
            }
            23 -> {
                val s = p1 as String
                // For example, "abc" becomes "(raw) abc".
                return "(raw) " + s
            }
            24 -> {
                val ptype = p1 as ParameterizedType
                // Null when the owner type is null or a plain Class; for Map.Entry<K, V> the owner
                // is the raw Map class, so the result is null.
                return ptype.ownerType as? ParameterizedType
            }
            25 -> {
                val ptype = p1 as ParameterizedType
                // The type arguments keep the order of the reflective array, so Map<String,
                // Integer> gives String then Integer.
                return ArrayUtils.toList(ptype.actualTypeArguments)
            }
            26 -> {
                val cls = p1 as Class<*>
                // True for anonymous classes, whose simple name is empty.
                return cls.simpleName.isEmpty()
            }
            27 -> {
                val cls = p1 as Class<*>
                // Null when Identifiers.isValid rejects the simple name; otherwise the name is
                // wrapped by Identifiers.of.
                return cls.simpleName.takeIf { Identifiers.isValid(it) }?.let { Identifiers.of(it) }
            }
            28 -> {
                val parameter = p1 as ValueParamDecl
                return TypeDescriptions.describe((parameter as TypedDecl).type)
            }
            else -> {
                // Reached by kind 29 and any kind outside 0 to 28, giving the same result as kind
                // 28.
                val parameter = p1 as ValueParamDecl
                return TypeDescriptions.describe((parameter as TypedDecl).type)
            }
        }
    }

    /**
     * Each instance is created with arity 1, and the name of each one matches the branch its kind
     * runs in invoke.
     */
    companion object {
        val ON_LAYER_PROPERTIES_CHANGED = RuleDispatcher(1, 0)
        val REFRESH_IF_VALID = RuleDispatcher(1, 1)
        val LAST_PARAMETER_CHECK = RuleDispatcher(1, 2)
        val EQUALS_OVERRIDE_CHECK = RuleDispatcher(1, 3)
        val RECEIVER_SUPERTYPE_CHECK = RuleDispatcher(1, 4)
        val IS_INVALID = RuleDispatcher(1, 5)
        val RELAYOUT_IF_ATTACHED = RuleDispatcher(1, 6)
        val RELAYOUT_IF_ATTACHED_ALT = RuleDispatcher(1, 7)
        val REMEASURE_IF_ATTACHED = RuleDispatcher(1, 8)
        val REMEASURE_IF_ATTACHED_ALT = RuleDispatcher(1, 9)
        val LOOKAHEAD_REMEASURE_IF_ATTACHED = RuleDispatcher(1, 10)
        val LOOKAHEAD_RELAYOUT_IF_ATTACHED = RuleDispatcher(1, 11)
        val INVALIDATE_LAYERS_IF_ATTACHED = RuleDispatcher(1, 12)
        val SOURCE_VALUE = RuleDispatcher(1, 13)
        val RESTORE_ENTRY = RuleDispatcher(1, 14)
        val RESTORE_MAP = RuleDispatcher(1, 15)
        val TO_FLOAT_BOUNDS = RuleDispatcher(1, 16)
        val TO_PIXEL_BOUNDS = RuleDispatcher(1, 17)
        val IGNORE_RENDER_SCOPE = RuleDispatcher(1, 18)
        val UPDATE_ATTACHED_POPUP = RuleDispatcher(1, 19)
        val CONTEXT_TO_DEFAULT = RuleDispatcher(1, 20)
        val IGNORE_PROPERTY_RECEIVER = RuleDispatcher(1, 21)
        val APPLY_DEFAULT_STATE = RuleDispatcher(1, 22)
        val RAW_PREFIX = RuleDispatcher(1, 23)
        val OWNER_TYPE = RuleDispatcher(1, 24)
        val TYPE_ARGUMENTS = RuleDispatcher(1, 25)
        val HAS_EMPTY_SIMPLE_NAME = RuleDispatcher(1, 26)
        val SIMPLE_NAME_IDENTIFIER = RuleDispatcher(1, 27)
        val PARAMETER_TYPE_NAME = RuleDispatcher(1, 28)
        val PARAMETER_TYPE_NAME_ALT = RuleDispatcher(1, 29)
    }
}
