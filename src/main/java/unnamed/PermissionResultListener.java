/*
 * Reacts to the result of a camera permission request for the barcode scanner. A true result runs
 * the stored after-grant action. A false result loads the scanner configuration and, if the
 * permission is still not granted, shows a dialog that explains the need and offers to open
 * settings or cancel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;

public final class PermissionResultListener implements ValueConsumer {
    public final LambdaBase afterPermissionGranted;
    public final PermissionManager cuiBarcodeScannerPermissionManager;
    public final LazyValue getConfiguration;

    public PermissionResultListener(NoArgFunction noArgFunction, LazyValue lazyValue, PermissionManager permissionManager) {
        this.afterPermissionGranted = (LambdaBase) noArgFunction;
        this.cuiBarcodeScannerPermissionManager = permissionManager;
        this.getConfiguration = lazyValue;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a non-null Boolean; any other value throws at this cast.
        if (((Boolean) obj).booleanValue()) {
            ((NoArgFunction) this.afterPermissionGranted).invoke();
        } else {
            int i = CUIBarcodeScannerActivityCore.DEFAULT_FLAGS;
            // The lazy configuration is read only when permission is refused, so the grant path
            // never triggers it.
            BarcodeScannerConfiguration barcodeScannerConfiguration = (BarcodeScannerConfiguration) this.getConfiguration.getValue();
            PermissionManager cuiBarcodeScannerPermissionManager = this.cuiBarcodeScannerPermissionManager;
            Intrinsics.checkNotNullParameter(barcodeScannerConfiguration, "configuration");
            // If permission was granted before this call, a false result shows no dialog.
            if (!cuiBarcodeScannerPermissionManager.isCameraPermissionGranted()) {
                int i2 = Strings.cui_barcode_specific_permission_message_after_do_not_ask;
                Context context = cuiBarcodeScannerPermissionManager.getContext();
                AlertDialogBuilder builder = new AlertDialogBuilder(context);
                builder.setTitle(Strings.cui_barcode_permission_title);
                AlertParams params = (AlertParams) builder.params;
                // The message string is formatted with the configuration's title for this context.
                params.message = context.getString(i2, new Object[]{barcodeScannerConfiguration.getTitle(context)});
                builder.setPositiveButton(Strings.cui_barcode_permission_go_to_settings, new ActionClickListener(3, cuiBarcodeScannerPermissionManager, context));
                builder.setNegativeButton(17039360, new DialogDismissListener(6));
                builder.show();
            }
        }
    }
}
