/*
 * Lambda that lazily resolves one fact about a callable's parameter: its annotations for kind 0,
 * and its Java type for any other kind.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda

public class ReceiverTypeProvider(
    @JvmField val parameter: CallableHolder,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    public override fun invoke(): Any? {
        when (kind) {
            // Kind 0 yields the annotations of the parameter, any other kind its Java type
            0 -> return ReflectionUtils.computeAnnotations(parameter.descriptor())
            else -> {
                // For an inherited descriptor that is the instance receiver of a callable of kind
                // 2, the type is the Java class of the callable's containing declaration; if that
                // class cannot be found, ReceiverTypeException is thrown.
                val descriptor = parameter.descriptor()
                val callable = parameter.callable
                val type: Type?
                if (descriptor is InheritedCallableMarker &&
                    ReflectionUtils.instanceReceiverParameter(callable.descriptor()) == descriptor &&
                    callable.descriptor().kind() == 2
                ) {
                    val declaration = callable.descriptor().containingDeclaration()
                    type = ReflectionUtils.toJavaClass(declaration as ClassDescriptorRef)
                        ?: throw ReceiverTypeException("Cannot determine receiver Java type of inherited declaration: $descriptor")
                } else {
                    // Every other parameter takes the type found at its index in the caller's
                    // parameter types.
                    type = callable.caller().parameterTypes().get(parameter.index) as Type?
                }
                return type
            }
        }
    }
}
