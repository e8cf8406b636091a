/*
 * Kotlin function reference to MemberLoader.loadFunction, callable with two arguments: the loader,
 * then the function proto. getOwner, getName and getSignature give reflection the owner class,
 * name and JVM descriptor of that member.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
public final class LoadFunctionReference extends FunctionReferenceBase implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    public LoadFunctionReference(int arity) {
        super(arity);
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(MemberLoader.class);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final Object invoke(Object first, Object second) {
        MemberLoader loader = (MemberLoader) first;
        FunctionProto p1 = (FunctionProto) second;
        // The casts run before the null checks: a wrong type throws ClassCastException, and a null
        // passes the cast and is reported here.
        Intrinsics.checkNotNullParameter(loader, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return loader.loadFunction(p1);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }
}
