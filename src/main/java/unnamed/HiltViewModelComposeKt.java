/*
 * Resolves a CombinedViewModelFactory during composition, returning null unless the owner is a
 * DefaultFactoryOwner. It takes the context from the composer and walks base contexts down to the
 * enclosing ComponentActivity. From that activity's entry point it takes the view-model keys and
 * scopes, then combines them with the owner's default factory.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class HiltViewModelComposeKt {
    public static final CombinedViewModelFactory hiltViewModel(SourceHolder owner, Composer composer) {
        composer.S(1770922558);
        CombinedViewModelFactory factory;
        if (owner instanceof DefaultFactoryOwner) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            DelegateFactory delegateFactory = ((DefaultFactoryOwner) owner).getDefaultFactory();
            Intrinsics.h(context, "context");
            Intrinsics.h(delegateFactory, "delegateFactory");
            // unwrap the context until the hosting activity is reached
            while (true) {
                // A context that is not a ContextWrapper leaves no activity to find, so the loop
                // throws instead of returning null.
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context);
                }
                // An activity passes the wrapper test too, because ComponentActivity is itself a
                // ContextWrapper.
                if (context instanceof ComponentActivity) {
                    FactoryEntryPoint entryPoint = (FactoryEntryPoint) EntryPointAccessor.get(FactoryEntryPoint.class, (ComponentActivity) context);
                    AppComponent component = (AppComponent) entryPoint;
                    factory = new CombinedViewModelFactory(component.viewModelKeys(), delegateFactory, new ScopedBuilder(13, component.scope, component.retainedScope));
                    break;
                }
                // For example, a theme wrapper around an activity needs one step; the next pass
                // finds the activity.
                context = ((ContextWrapper) context).getBaseContext();
                Intrinsics.g(context, "ctx.baseContext");
            }
        } else {
            factory = null;
        }
        composer.p(false);
        return factory;
    }
}
