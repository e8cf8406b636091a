/*
 * Dialog button handler for one security scan result, where one class serves several buttons
 * through the action code given at construction. Actions 0, 1 and 2 all dismiss the dialog and
 * pass the item to onScanPassed. Any other code dismisses it, marks the view model's security scan
 * state as handled, and hands the item to handleScanResult with false.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final SecurityScanHandler dialogController;
   public final SecurityScanResult item;

   public DialogButtonClickListener(SecurityScanHandler dialogController, SecurityScanResult item, int action) {
      this.action = action;
      this.dialogController = dialogController;
      this.item = item;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      switch (this.action) {
         case 0: {
            // A null dialog fails here, before dismiss or any handler call runs.
            Intrinsics.checkNotNull(dialog);
            SecurityScanHandler handler = this.dialogController;
            dialog.dismiss();
            handler.onScanPassed(this.item);
            return;
         }
         case 1: {
            Intrinsics.checkNotNull(dialog);
            SecurityScanHandler handler = this.dialogController;
            dialog.dismiss();
            handler.onScanPassed(this.item);
            return;
         }
         case 2: {
            Intrinsics.checkNotNull(dialog);
            SecurityScanHandler handler = this.dialogController;
            dialog.dismiss();
            handler.onScanPassed(this.item);
            return;
         }
         default: {
            dialog.dismiss();
            SecurityScanHandler handler = this.dialogController;
            // The handled flag is set before handleScanResult runs, so it is already true when
            // that call starts.
            handler.securityViewModel.getState().getSecurityScan().setHandled(true);
            handler.handleScanResult(this.item, false);
            return;
         }
      }
   }
}
