/*
 * Supplies package fragments by qualified name through a lookup that the storage manager memoizes
 * with a Listener2 bound to this provider. It builds built-in fragments by opening a serialized
 * resource for names under the built-ins root. addPackageFragments appends the memoized result
 * when there is one. getSubPackagesOf returns the shared EmptyValueSet instance for every name.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class PackageFragmentProvider implements PackageFragmentSource {
    public ComponentLoader cachedLoader;
    public final LockedStorage storageManager;
    public final ModuleInfo module;
    public final MemoizedLookup packageFragments;

    public PackageFragmentProvider(LockedStorage storageManager, ActivityComponentHelper dataFlowValueFactory, ModuleInfo module) {
        this.storageManager = storageManager;
        this.module = module;
        // The storage manager's memoizer computes each name once; the dataFlowValueFactory
        // argument is not kept.
        this.packageFragments = storageManager.memoize(new Listener2(this, 2));
    }

    @Override
    public final boolean hasPackageFragment(QualifiedName fqName) {
        NullChecks.checkParameter(fqName, "fqName");
        MemoizedLookup lookup = this.packageFragments;
        Object cached = lookup.cache.get(fqName);
        // A name that is already cached and not mid-computation is read through compute. Any other
        // name runs the built-in loader directly, without going through the cache.
        Object fragment = (cached != null && cached != ComputationState.COMPUTING) ? (FragmentDescriptor) lookup.compute(fqName) : loadBuiltInPackage(fqName);
        return fragment == null;
    }

    @Override
    public final void addPackageFragments(QualifiedName fqName, ArrayList arrayList) {
        NullChecks.checkParameter(fqName, "fqName");
        // Adds nothing when the lookup yields null.
        ListUtils.addIfNotNull(arrayList, this.packageFragments.compute(fqName));
    }

    public final BuiltInPackageFragment loadBuiltInPackage(QualifiedName fqName) {
        NullChecks.checkParameter(fqName, "fqName");
        // A name outside the built-ins root returns null without touching resources; inside it, a
        // missing resource also gives null.
        boolean isBuiltIn = fqName.startsWith(KnownPackages.builtInsRoot);
        BuiltInPackageFragment fragment = null;
        InputStream stream;
        if (!isBuiltIn) {
            stream = null;
        } else {
            BuiltInSerializer.INSTANCE.getClass();
            stream = ResourceLoader.openStream(BuiltInSerializer.getResourcePath(fqName));
        }
        return stream != null ? BuiltInPackageFactory.create(fqName, storageManager, module, stream) : fragment;
    }

    @Override
    public final Collection getSubPackagesOf(QualifiedName fqName, UnaryFunction nameFilter) {
        NullChecks.checkParameter(fqName, "fqName");
        // The name filter is ignored.
        EmptyValueSet emptySet = EmptyValueSet.INSTANCE;
        return emptySet;
    }
}
