/*
 * Holds the qualified name of Kotlin's PlatformDependent annotation as a constant.
 */
package unnamed;

public abstract class PlatformDependencies {
   public static final QualifiedName PLATFORM_DEPENDENT = new QualifiedName("kotlin.internal.PlatformDependent");
}
