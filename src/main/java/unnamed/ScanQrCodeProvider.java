package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity;

public final class ScanQrCodeProvider extends Lambda implements Function0 {
    public final int tag;
    public final AcServerSettingsScanQrCodeActivity activity;

    public ScanQrCodeProvider(AcServerSettingsScanQrCodeActivity activity, int tag) {
        super(0);
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Tag 0 gives the activity's default view model factory, 1 its view model store, and every
        // other value falls through to its default creation extras.
        switch (this.tag) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
