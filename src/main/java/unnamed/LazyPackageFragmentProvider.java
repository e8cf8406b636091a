/*
 * Supplies Java package fragments by qualified name. Each fragment comes from packageCache, a
 * memoized function over a ConcurrentHashMap, and a FragmentFactory builds it when needed.
 * Fragment collection and sub-package queries both go through getPackageFragment. isEmpty reports
 * false for every name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements PackageFragmentSource {

    public final ResolverContext typeResolver;
    public final NotNullMemoizedFunction packageCache;

    public LazyPackageFragmentProvider(ResolverComponents components) {
        typeResolver = new ResolverContext(components, ArrangementAlignment.spaceBetween, new PropertyKind(1));
        StorageProvider storage = components.storageManager;
        // The map is created with initial capacity 3, load factor 1.0 and concurrency level 2.
        packageCache = new NotNullMemoizedFunction(storage, new ConcurrentHashMap(3, 1.0f, 2), new ComputeLambda(4), 0);
    }

    @Override
    public boolean isEmpty(QualifiedName fqName) {
        Intrinsics.h(fqName, "fqName");
        return false;
    }

    @Override
    public void collectFragments(QualifiedName fqName, ArrayList arrayList) {
        Intrinsics.h(fqName, "fqName");
        CollectionUtils.addIfNotNull(arrayList, getPackageFragment(fqName));
    }

    public final JavaPackageFragment getPackageFragment(QualifiedName fqName) {
        Intrinsics.h(fqName, "fqName");
        NameHolder nameHolder = new NameHolder(fqName);
        FragmentFactory factory = new FragmentFactory(4, this, nameHolder);
        MemoizedFunction cache = packageCache;
        // The cache key pairs the name with a factory bound to this provider, so a missing entry
        // can be built on demand.
        Object fragment = cache.compute(new KeyedComputation(fqName, factory));
        // A null from the cache is reported and then ends in a NullPointerException, so callers
        // never receive null.
        if (fragment == null) {
            NotNullMemoizedFunction.reportNull(3);
            throw null;
        }
        return (JavaPackageFragment) fragment;
    }

    @Override
    public String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ResolverComponents) typeResolver.components).module;
    }

    @Override
    public Collection getSubPackages(QualifiedName fqName, UnaryFunction nameFilter) {
        Intrinsics.h(fqName, "fqName");
        // The filter argument is not consulted here; the fragment's subPackages value is returned,
        // and null becomes an empty list.
        final List list = (List) getPackageFragment(fqName).subPackages.invoke();
        List emptyList = list;
        if (list == null) {
            emptyList = EmptyList.X;
        }
        return (Collection) emptyList;
    }
}
