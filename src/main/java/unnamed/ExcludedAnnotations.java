/*
 * Holds the qualified names of Kotlin's internal NoInfer and Exact annotations as a set.
 */
package unnamed;

import java.util.Set;

public abstract class ExcludedAnnotations {
    public static final Set excludedAnnotations = ArrayUtils.toSet(new QualifiedName[]{new QualifiedName("kotlin.internal.NoInfer"), new QualifiedName("kotlin.internal.Exact")});
}
