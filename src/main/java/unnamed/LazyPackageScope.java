/*
 * Lazily computes one of two values for a PackageData, chosen by kind. Kind 0 reads the package's
 * Kotlin class header. When both its data and strings arrays are present, it parses them into a
 * string table resolver and a package proto and returns them with the header's metadata version;
 * otherwise it returns null. Any other kind builds the package's declaration scope from its class
 * file and caches it by class id in the module's scope cache, so repeated calls reuse one scope. A
 * missing class file yields the shared empty scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageScope extends ComposableBase implements CancellableImpl {
    public final int kind;
    public final PackageData owner;

    public LazyPackageScope(PackageData packageData, int i) {
        super(0);
        this.kind = i;
        this.owner = packageData;
    }

    @Override // unnamed.CancellableImpl
    public final Object invoke() {
        DeclarationScope scope;
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                PropertyRef propertyRef = PackageData.packageProperties[0];
                KotlinClassFile kotlinClassFile = (KotlinClassFile) this.owner.kotlinClass.invoke();
                ValueTriple triple = null;
                if (kotlinClassFile != null) {
                    ClassHeader header = kotlinClassFile.header;
                    String[] strArr = (String[]) header.data;
                    if (strArr != null) {
                        String[] strArr2 = (String[]) header.strings;
                        if (strArr2 != null) {
                            // The returned pair holds the string table resolver first and the
                            // package proto second.
                            Pair2 pair = ProtoReader.readPackageData(strArr, strArr2);
                            StringTableResolver stringTableResolver = (StringTableResolver) pair.first;
                            PackageProto packageProto = (PackageProto) pair.second;
                            triple = new ValueTriple(stringTableResolver, packageProto, (BinaryVersionInfo) header.metadataVersion);
                        }
                    }
                }
                return triple;
            default:
                PackageData packageData = this.owner;
                packageData.getClass();
                PropertyRef propertyRef2 = PackageData.packageProperties[0];
                KotlinClassFile fileClass = (KotlinClassFile) packageData.kotlinClass.invoke();
                if (fileClass != null) {
                    PropertyRef propertyRef3 = ContainerData.containerProperties[0];
                    Object moduleData = packageData.moduleData.invoke();
                    Intrinsics.checkNotNullExpressionValue(moduleData, "<get-moduleData>(...)");
                    ScopeCache scopeCache = ((AccountAction) moduleData).scopeCache;
                    ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) scopeCache.cache;
                    Class cls = fileClass.javaClass;
                    ClassIdentifier classId = ClassIds.of(cls);
                    // The cache is checked before any resolving work is done; building the scope
                    // happens only on a miss.
                    Object cached = concurrentHashMap.get(classId);
                    if (cached == null) {
                        QualifiedName packageFqName = ClassIds.of(cls).getPackageFqName();
                        Intrinsics.checkNotNullExpressionValue(packageFqName, "fileClass.classId.packageFqName");
                        ClassHeader fileHeader = fileClass.header;
                        HeaderKind multifileKind = HeaderKind.MULTIFILE_CLASS;
                        PartResolver partResolver = (PartResolver) scopeCache.resolver;
                        HeaderKind headerKind = (HeaderKind) fileHeader.kind;
                        List parts;
                        // A multifile facade is resolved through each of its part classes.
                        if (headerKind == multifileKind) {
                            List partNames = null;
                            String[] facadeData;
                            if (headerKind == multifileKind) {
                                facadeData = (String[]) fileHeader.data;
                            } else {
                                facadeData = null;
                            }
                            if (facadeData != null) {
                                partNames = ArrayViews.asList(facadeData);
                            }
                            // A facade with no data array has no part names, so the loop is
                            // skipped and the chained scope below holds no part scopes.
                            Iterable names = (Iterable) (partNames == null ? EmptyItemList.INSTANCE : partNames);
                            ArrayList foundParts = new ArrayList<>();
                            parts = foundParts;
                            for (String partName : (Iterable<String>) names) {
                                InternalClassName internalClassName = InternalClassName.byInternalName(partName);
                                // Each part's internal name has its slashes turned into dots to
                                // form a top-level class id; for example, a/b/C becomes a.b.C.
                                ClassIdentifier partId = ClassIdentifier.topLevel(new QualifiedName(internalClassName.internalName.replace('/', '.')));
                                Intrinsics.checkNotNullParameter(partResolver.components().configuration, "<this>");
                                BinaryVersionInfo version = BinaryVersionInfo.instance;
                                // A part that the class finder cannot locate is skipped instead of
                                // failing the whole facade.
                                KotlinClassFile partClass = ClassFinders.findKotlinClass((ClassFinder) scopeCache.classFinder, partId, version);
                                if (partClass != null) {
                                    foundParts.add(partClass);
                                }
                            }
                        } else {
                            // A class that is not a multifile facade is its own single part.
                            parts = ListFactory.listOf(fileClass);
                        }
                        EmptyPackageFragment packageFragment = new EmptyPackageFragment(partResolver.components().module, packageFqName, 0);
                        Iterable partIterable = (Iterable) parts;
                        ArrayList partScopes = new ArrayList<>();
                        for (KotlinClassFile part : (Iterable<KotlinClassFile>) partIterable) {
                            // Every part scope is created against the same EmptyPackageFragment
                            // built for the package name.
                            PartScope partScope = partResolver.createPackageScope(packageFragment, part);
                            if (partScope != null) {
                                partScopes.add(partScope);
                            }
                        }
                        List scopes = CollectionCopies.toList(partScopes);
                        // The scope's name joins the package name and the file class, which tells
                        // one package's scopes apart.
                        DeclarationScope chainedScope = ChainedScopes.create("package " + packageFqName + " (" + fileClass + ")", (Iterable) scopes);
                        // If another thread stored a scope for this class id first, putIfAbsent
                        // returns that scope and it is used instead. The scope built here is
                        // returned only when it was the one stored.
                        cached = concurrentHashMap.putIfAbsent(classId, chainedScope);
                        if (cached == null) {
                            cached = chainedScope;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(cached, "cache.getOrPut(fileClass\u2026ileClass)\", scopes)\n    }");
                    scope = (DeclarationScope) cached;
                } else {
                    // A package with no class file gets the shared empty scope, which is never
                    // cached.
                    scope = EmptyDeclarationScope.INSTANCE;
                }
                return scope;
        }
    }
}
