package unnamed;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final SecurityScanHandler dialogController;
   public final LoginEvent item;

   public DialogButtonClickListener(SecurityScanHandler dialogController, LoginEvent item, int action) {
      this.action = action;
      this.dialogController = dialogController;
      this.item = item;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Actions 0 to 2 dismiss and report the scan as passed; any other action reports it as
      // failed.
      switch (this.action) {
         case 0: {
            JJ0.e(dialog);
            SecurityScanHandler handler = this.dialogController;
            dialog.dismiss();
            handler.onScanPassed(this.item);
            return;
         }
         case 1: {
            JJ0.e(dialog);
            SecurityScanHandler handler = this.dialogController;
            dialog.dismiss();
            handler.onScanPassed(this.item);
            return;
         }
         case 2: {
            JJ0.e(dialog);
            SecurityScanHandler handler = this.dialogController;
            dialog.dismiss();
            handler.onScanPassed(this.item);
            return;
         }
         default: {
            dialog.dismiss();
            SecurityScanHandler handler = this.dialogController;
            // Set before handleScanResult, so the owner already reads as handled while the result
            // is processed.
            handler.owner.handled = true;
            handler.handleScanResult(this.item, false);
            return;
         }
      }
   }
}
