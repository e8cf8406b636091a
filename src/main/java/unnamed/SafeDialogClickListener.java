/*
 * Runs the subclass's click action, ignores ActivityNotFoundException, and always dismisses the
 * dialog in finally, whether the action succeeds, fails that way or throws anything else.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class SafeDialogClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
	    try {
	        this.onSafeClick();
		} catch (ActivityNotFoundException activityNotFoundException) {
		    Build.FINGERPRINT.contains("generic");
		} finally {
		    dialogInterface.dismiss();
        }
		
	}
		
     public abstract void onSafeClick();
}
