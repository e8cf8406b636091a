/*
 * Produces one of two values on demand for the get-started activity, chosen by kind. Kind 0 runs a
 * PIN check coroutine to completion on the calling thread, then uses its boolean result to build
 * the factory for the activity's view model and fetches that view model from the activity's store.
 * Any other kind returns the activity's createSettings result.
 */
package unnamed;

import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity;
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedViewModel;

import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

public final class GetStartedViewModelSupplier implements Function0 {
    public final int kind;
    public final CUIGetStartedActivity activity;

    public GetStartedViewModelSupplier(CUIGetStartedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CUIGetStartedActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                PinCheckCoroutine pinCheck = new PinCheckCoroutine(((AcGetStartedActivity) activity).getAppViewModel());
                boolean booleanValue;
                try {
                    // runBlocking suspends the calling thread until the coroutine returns its
                    // Boolean; an interruption is rethrown as IllegalStateException.
                    booleanValue = ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pinCheck.invoke(continuation))).booleanValue();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // The PIN result is passed into the factory, so a newly created view model sees
                // it; if the store already holds one under the key, that instance is returned and
                // the factory is not used.
                ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), new GetStartedActions(booleanValue), activity.getDefaultViewModelCreationExtras());
                KClass modelClass = JvmClassMappingKt.getKotlinClass(CUIGetStartedViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be formed for
                // them.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key uses the same prefix that ViewModelProvider uses by default, so this
                // lookup and a plain get by class share one instance.
                return (CUIGetStartedViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), CUIGetStartedViewModel.class);
            default:
                // Any kind other than 0 returns the activity's settings object instead of a view
                // model.
                return activity.createSettings();
        }
    }
}
