/*
 * Lazily produces annotation data for an AnnotationOwner, choosing the result by kind. Kind 0
 * returns whatever the owner's module annotationsProvider loads. Every other kind builds a
 * synthetic deprecation annotation list tied to that same provider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import java.util.List;

public final class AnnotationListProvider extends Lambda implements Function0 {
    public final int kind;
    public final AnnotationOwner owner;

    public AnnotationListProvider(AnnotationOwner owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object object;
        AnnotationOwner annotationOwner = this.owner;
        switch (this.kind) {
            case 0: {
                object = annotationOwner.module.annotationsProvider.load();
                break;
            }
            default: {
                ModuleDescriptor p = annotationOwner.module;
                Name messageKey = StandardNames.message;
                AnnotationsProvider provider = p.annotationsProvider;
                Intrinsics.checkNotNullParameter(provider, "<this>");
                // The ReplaceWith value is built first because the deprecation annotation embeds
                // it. It has an empty expression string and an empty imports list.
                AnnotationDescriptorImpl replaceWith = new AnnotationDescriptorImpl(provider, BuiltInFqNames.replaceWith, MapsKt.mapOf(new Pair[]{new Pair(StandardNames.expression, new StringValue("")), new Pair(StandardNames.imports, new ListValue(EmptyList.INSTANCE, new ProviderFunction(provider, 14)))}));
                // A Deprecated annotation carrying a fixed message, the ReplaceWith above and
                // level WARNING, where the level enum is resolved as the topLevel class id of the
                // deprecation level type.
                List listOf = ListIndexUtils.listOf(new AnnotationDescriptorImpl(provider, BuiltInFqNames.deprecated, MapsKt.mapOf(new Pair[]{new Pair(StandardNames.message, new StringValue("This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version")), new Pair(StandardNames.replaceWith, new AnnotationValue((Object) replaceWith)), new Pair(StandardNames.level, new EnumValue(ClassIdentifier.topLevel(BuiltInFqNames.deprecationLevel), Name.identifier("WARNING")))})));
                // An empty list maps to the EmptyAnnotations singleton instead of a wrapper.
                object = listOf.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationsList(listOf, 0);
            }
        }
        return object;
    }
}
