package unnamed;

import kotlin.jvm.functions.Function0;
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity;

public final class ScanQrCodeProvider extends LambdaBase implements Function0 {
    public final int tag;
    public final AcServerSettingsScanQrCodeActivity activity;

    public ScanQrCodeProvider(AcServerSettingsScanQrCodeActivity activity, int tag) {
        super(0);
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Tag 0 calls q, 1 calls C, and every other value falls through to r on the activity.
        switch (this.tag) {
            case 0:
                return this.activity.q();
            case 1:
                return this.activity.C();
            default:
                return this.activity.r();
        }
    }
}
