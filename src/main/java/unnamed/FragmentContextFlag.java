package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public abstract class FragmentContextFlag {
    /**
     * Returns true when nothing is bound, otherwise the single bound value. Binding twice fails
     * the state check.
     */
    public static boolean isFlagEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Fails fast when the application component is missing or of another type.
        ((AppComponent2) (FragmentContextFixEntryPoint) ServiceLocator.get(FragmentContextFixEntryPoint.class, ComponentLookup.from(context.getApplicationContext()))).getClass();
        FlagBindings bindings = FlagBindings.INSTANCE;
        Checks.checkState(bindings.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (bindings.isEmpty()) {
            return true;
        }
        return (Boolean) ((BindingIterator) bindings.iterator()).next();
    }
}
