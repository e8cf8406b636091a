/*
 * Decides whether a reflected Kotlin callable is accessible by asking each Java member behind it
 * (backing field, getter, the member behind getNavigator, its own member or its constructor) for
 * isAccessible. A member that cannot be found counts as accessible, so the result is false only
 * when a found member reports it is not. The branches are tried in order, and any callable that
 * matches none of the five kinds raises UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;

public abstract class CallableAccessibilityKt {
    public static final boolean isCallableAccessible(PropertyDescriptor callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        boolean isAccessible;
        // This check must come before the PropertyAccessorImpl branch, because these callables are
        // also cast to PropertyAccessorImpl and would otherwise skip the third check: field, then
        // getter, then the member behind getNavigator.
        if (callable instanceof PinScreenHost) {

            PropertyAccessorImpl accessor = (PropertyAccessorImpl) callable;
            AccessibleObject field = ReflectionHelper.findField(accessor);
            if (field != null ? field.isAccessible() : true) {
                AccessibleObject getterMember = ReflectionHelper.findMember(accessor.getGetter());
                if (getterMember != null ? getterMember.isAccessible() : true) {

                    AccessibleObject setterMember = ReflectionHelper.findMember(((PinScreenHost) callable).getNavigator());
                    return setterMember != null ? setterMember.isAccessible() : true;
                }
            }
            return false;
        }
        if (callable instanceof PropertyAccessorImpl) {
            PropertyAccessorImpl p = (PropertyAccessorImpl) callable;
            AccessibleObject field = ReflectionHelper.findField(p);
            // The checks stop at the first failure: a found field that is not accessible returns
            // false before the getter is looked up.
            if (field != null ? field.isAccessible() : true) {
                AccessibleObject getterMember = ReflectionHelper.findMember(p.getGetter());
                return getterMember != null ? getterMember.isAccessible() : true;
            }
            return false;
        }
        // Function references check the field behind the wrapped function, then the member of the
        // callable itself.
        if (callable instanceof FunctionReferenceBase) {

            AccessibleObject field = ReflectionHelper.findField(((FunctionReferenceBase) callable).getFunction());
            if (field != null ? field.isAccessible() : true) {

                AccessibleObject member = ReflectionHelper.findMember((TypeResolverContract) callable);
                return member != null ? member.isAccessible() : true;
            }
            return false;
        }
        // The same two checks as the branch above, for the second reference kind.
        if (callable instanceof FunctionReferenceBase2) {

            AccessibleObject field = ReflectionHelper.findField(((FunctionReferenceBase2) callable).getFunction());
            if (field != null ? field.isAccessible() : true) {

                AccessibleObject member = ReflectionHelper.findMember((TypeResolverContract) callable);
                return member != null ? member.isAccessible() : true;
            }
            return false;
        }
        // For a general callable, its own member is checked, then the getter member of its scope,
        // then the scope's constructor, each only if found.
        if (callable instanceof TypeResolverContract) {
            TypeResolverContract n = (TypeResolverContract) callable;
            AccessibleObject m = ReflectionHelper.findMember(n);

            AccessibleObject jm = null;
            boolean accessible;
            if (m != null) {
                accessible = m.isAccessible();
            } else {
                accessible = true;
            }
            if (accessible) {
                CallableScope descr = ReflectionUtils.findScope(callable);

                MemberHolder memberHolder;
                Member member;
                // A missing scope, getter or member, or a member that is not an AccessibleObject,
                // leaves nothing to check at this step, which counts as accessible.
                if (descr == null
                        || (memberHolder = descr.getGetter()) == null
                        || (member = memberHolder.getMember()) == null
                        || !(member instanceof AccessibleObject)) {
                    member = null;
                }
                AccessibleObject guard = (AccessibleObject) member;

                if (guard != null) {
                    isAccessible = guard.isAccessible();
                } else {
                    isAccessible = true;
                }
                if (isAccessible) {
                    CallableScope owner = ReflectionUtils.findScope(n);

                    MemberHolder holder;
                    Member constructorMember;
                    if (owner != null && (holder = owner.getConstructor()) != null) {
                        constructorMember = holder.getMember();
                    } else {
                        constructorMember = null;
                    }
                    // Only a java.lang.reflect.Constructor is checked here; any other kind of
                    // member returned for the constructor is ignored.
                    if (constructorMember instanceof Constructor) {
                        jm = (Constructor) constructorMember;
                    }
                    AccessibleObject finalJm = jm;

                    if (finalJm == null) {
                        accessible = true;
                    } else {
                        accessible = finalJm.isAccessible();
                    }
                    return accessible;

                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        // Any callable outside the five kinds above ends here, so a new kind of callable needs its
        // own branch before this line.
        throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
    }
}
