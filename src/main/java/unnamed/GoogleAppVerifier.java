/*
 * Checks whether the com.google.android.gms package passes a signature test, caches the answer in
 * static fields after the first call, and lets any build whose type is not "user" pass regardless.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GoogleAppVerifier {

    public static final int flags = 0;

    public static final AtomicBoolean checkStarted = new AtomicBoolean();

    public static final AtomicBoolean warningShown = new AtomicBoolean();

    public static boolean isVerified;

    public static boolean checked;

    public static boolean isGoogleAppVerified(Context context) {
        if (!checked) {
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the
                // signatures that the two checks below inspect.
                PackageInfo packageInfo = RepositoryHolder.getRepository(context).getPackageInfo(64, "com.google.android.gms");
                GoogleSignatureChecker.init(context);
                if (packageInfo != null && !GoogleSignatureChecker.hasGoogleSignature(packageInfo, false) && GoogleSignatureChecker.hasGoogleSignature(packageInfo, true)) {
                    isVerified = true;
                } else {
                    isVerified = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package keeps the previous result
            } finally {
                // checked is set even when the lookup throws, so the package is queried at most
                // once and later calls reuse isVerified, which stays false if no attempt ever set
                // it.
                checked = true;
            }
        }
        // On any Build.TYPE other than "user" the method returns true even when isVerified is
        // false.
        return isVerified || !"user".equals(Build.TYPE);
    }
}
