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

/**
 * Kind 0 builds the get-started view model. Any other kind returns the activity's settings.
 */
public final class GetStartedViewModelSupplier implements Function0 {
    public final int kind;
    public final CUIGetStartedActivity this_value;

    public GetStartedViewModelSupplier(CUIGetStartedActivity this_value, int i) {
        this.kind = i;
        this.this_value = this_value;
    }

    @Override
    public final Object invoke() {
        CUIGetStartedActivity this_value = this.this_value;
        switch (this.kind) {
            case 0:
                int i = CUIGetStartedActivity.DEFAULT_FLAGS;
                // runBlocking holds the calling thread until the PIN check finishes. Its Boolean
                // result configures the actions.
                PinCheckCoroutine pinCheck = new PinCheckCoroutine(((AcGetStartedActivity) this_value).getAppViewModel());
                boolean booleanValue;
                try {
                    booleanValue = ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pinCheck.invoke(continuation))).booleanValue();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                ViewModelProvider provider = new ViewModelProvider(this_value.getViewModelStore(), new GetStartedActions(booleanValue), this_value.getDefaultViewModelCreationExtras());
                KClass modelClass = JvmClassMappingKt.getKotlinClass(CUIGetStartedViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be formed for
                // them.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default-key prefix plus the class name, so one instance per class
                // is kept in the activity's store.
                return (CUIGetStartedViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), CUIGetStartedViewModel.class);
            default:
                int i2 = CUIGetStartedActivity.DEFAULT_FLAGS;
                return this_value.createSettings();
        }
    }
}
