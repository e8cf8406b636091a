/*
 * Loads a Glide module class by name through reflection, calls its no-argument constructor and
 * requires the instance to be an OkHttpGlideModule. Each failing step is turned into an unchecked
 * exception that keeps the cause.
 */
package unnamed;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.lang.reflect.InvocationTargetException;

public abstract class GlideModuleLoader {
    public static OkHttpGlideModule loadModule(String className) {
        Class cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class becomes IllegalArgumentException, with the ClassNotFoundException as
            // its cause.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            module = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            rethrowInstantiationFailure(cls, e);
            // not reached: the call above always throws
            throw null;
        }
        // A class that loads and constructs but has another type is rejected with a
        // RuntimeException that names the object found.
        if (!(module instanceof OkHttpGlideModule)) {
            throw new RuntimeException(TextHashes.withPrefix(module, "Expected instanceof GlideModule, but found: "));
        }
        return (OkHttpGlideModule) module;
    }

    /**
     * Always throws a RuntimeException that names the class and keeps the reflective failure as
     * its cause.
     */
    public static void rethrowInstantiationFailure(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException(HashHelper.concatMessage(cls, "Unable to instantiate GlideModule implementation for "), reflectiveOperationException);
    }
}
