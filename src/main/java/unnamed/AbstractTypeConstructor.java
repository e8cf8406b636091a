/*
 * Base type constructor whose supertypes are computed lazily and whose equality depends on the
 * classifier returned by getReturnType. The constructor wraps two callbacks built from this object
 * in a LazyValue on the storage manager. getSupertypes reads the supertypes list of the
 * TypeHierarchyInfo that LazyValue yields. hashCode and equals both keep error and local
 * classifiers out of name-based comparison, so such a constructor is equal only to itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeConstructor implements FunctionDescriptor2 {
    /**
     * Zero means the hash has not been computed yet, so a computed hash of zero is simply computed
     * again on the next call.
     */
    public int hashCodeCache;
    public final LazyValue supertypes;

    public AbstractTypeConstructor(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        SuspendFunction1 computation = new SuspendFunction1(this, 1);
        Listener fallback = new Listener(this, 6);
        // Only a DefaultStorageManager is accepted; any other StorageManager fails this cast with
        // ClassCastException.
        DefaultStorageManager manager = (DefaultStorageManager) storageManager;
        this.supertypes = new LazyValue(manager, computation, fallback);
    }

    public abstract Collection computeSupertypes();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FunctionDescriptor2)) {
            return false;
        }
        // The cached hash is compared first, so most mismatches stop before the parameter-count
        // and classifier checks run.
        if (object.hashCode() != this.hashCode()) {
            return false;
        }
        FunctionDescriptor2 other = (FunctionDescriptor2) object;
        if (other.getParameters().size() != this.getParameters().size()) {
            return false;
        }
        ClassifierDescriptor declarationDescriptor = this.getReturnType();
        ClassifierDescriptor otherDescriptor = other.getReturnType();
        if (otherDescriptor == null) {
            return false;
        }
        if (!ErrorChecks.isErrorClass(declarationDescriptor) && !DescriptorNames.isLocal(declarationDescriptor) && !ErrorChecks.isErrorClass(otherDescriptor) && !DescriptorNames.isLocal(otherDescriptor)) {
            return this.isSameClass(otherDescriptor);
        }
        return false;
    }

    public abstract CycleChecker getCycleChecker();

    public abstract FallbackType getFallbackType();

    @Override
    public final List getSupertypes() {
        return ((TypeHierarchyInfo)this.supertypes.get()).supertypes;
    }

    @Override
    public final int hashCode() {
        int hashCodeCache = this.hashCodeCache;
        if (hashCodeCache != 0) {
            return hashCodeCache;
        }
        int v;
        ClassifierDescriptor declarationDescriptor = this.getReturnType();
        if (!ErrorChecks.isErrorClass(declarationDescriptor) && !DescriptorNames.isLocal(declarationDescriptor)) {
            v = DescriptorNames.fqNameOf(declarationDescriptor).name.hashCode();
        }
        else {
            v = System.identityHashCode(this);
        }
        this.hashCodeCache = v;
        return v;
    }

    public abstract boolean isSameClass(ClassifierDescriptor classifier);

    public List processSupertypes(List list) {
        return list;
    }
}
