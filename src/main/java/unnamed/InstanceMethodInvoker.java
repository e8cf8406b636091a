/*
 * Binds a fixed receiver object to a reflected method. The parameter types handed to MethodCaller
 * leave out the first parameter, which the receiver fills. invoke puts the receiver in front of
 * the caller's arguments and then calls through MethodCaller with a null instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InstanceMethodInvoker extends MethodCaller implements ReflectiveCaller {
    public final Object receiver;

    public InstanceMethodInvoker(Object receiver, Method method) {
        super(method, false, InstanceMethodInvoker.parameterTypesOf(method));
        this.receiver = receiver;
    }

    // Generic parameter types after the first one, which the bound receiver fills.
    private static Type[] parameterTypesOf(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "method.genericParameterTypes");
        // With zero or one parameter nothing is left after the receiver, so the result is empty; a
        // method taking (String, int) yields [int].
        if (genericParameterTypes.length <= 1) {
            return new Type[0];
        }
        return (Type[]) ArrayUtils.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Arguments are checked against this caller before the receiver is prepended.
        CallerChecks.checkArguments(this, args);
        ArgumentListBuilder builder = new ArgumentListBuilder(2);
        builder.add(this.receiver);
        builder.addSpread(args);
        ArrayList arrayList = builder.list;
        // The receiver travels as the first element of the argument array rather than as the
        // instance, which is passed as null.
        return super.callMethod(null, arrayList.toArray(new Object[arrayList.size()]));
    }
}
