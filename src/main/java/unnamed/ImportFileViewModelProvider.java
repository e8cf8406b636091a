/*
 * Deferred factory for the server-settings import-file fragment, choosing its output by kind. Kind
 * 0 makes a Google ML scanner with the default scanner configuration. Kind 1 builds a UriPresenter
 * from the parent's server settings configuration. Kind 2 returns the host activity. Kind 3
 * fetches the fragment-scoped UriPresenter, using a kind-1 instance as its factory. Any other kind
 * finishes the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.app.Application;

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;
import com.branerix.android.commonui.serversettings.CUIServerSettingsImportFileFragment;
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration;

public final class ImportFileViewModelProvider implements Function0 {
    public final int kind;
    public final CUIServerSettingsImportFileFragment fragment;

    public ImportFileViewModelProvider(CUIServerSettingsImportFileFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((CUIServerSettingsActivity) this.fragment.parentViewModel.getValue()).getClass();
                // Mask 127 gives the defaults: QR codes only, multiple scanning and flag secure.
                BarcodeScannerConfiguration barcodeScannerConfiguration = new BarcodeScannerConfiguration(null, false, 127);
                return new GoogleMlScanner(barcodeScannerConfiguration);
            }
            case 1: {
                CUIServerSettingsConfiguration cUIServerSettingsConfiguration = ((AcServerSettingsActivity) this.fragment.parentViewModel.getValue()).getServerSettingsConfiguration();
                Application application = this.fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // The presenter is configured with the application context, the import size limit
                // in bytes and the custom text file extensions.
                return new UriPresenter(application, cUIServerSettingsConfiguration.getImportTextFileSizeLimitBytes(), cUIServerSettingsConfiguration.getImportTextFileCustomExtensions());
            }
            case 2: {
                return (ServerSettingsHost) this.fragment.requireActivity();
            }
            case 3: {
                ImportFileViewModelProvider factoryProducer = new ImportFileViewModelProvider(this.fragment, 1);
                ViewModelFactory2 factoryPromise = new ViewModelFactory2(factoryProducer);
                ModelProvider provider = new ModelProvider(this.fragment.getViewModelStore(), factoryPromise, this.fragment.getDefaultViewModelCreationExtras());
                KClassRef modelClass = ClassReferences.kotlinClass(UriPresenter.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key matches the default key of the AndroidX ViewModelProvider. Repeated
                // calls therefore get the instance already stored in the fragment's
                // ViewModelStore, and the kind-1 factory runs only when no instance exists yet.
                return (UriPresenter) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
        }
        // Reached for every kind other than 0 to 3.
        this.fragment.requireActivity().finish();
        return Boolean.TRUE;
    }
}
