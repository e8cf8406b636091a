/*
 * Abstract base with a success check, a value getter and an empty result hook, plus a static
 * lookup of a package name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

public abstract class PlayServicesUtil {
    public abstract boolean isSuccessful(Object obj);

    public abstract Object getValue();

    public void onResult(Object obj) {
    }

    /**
     * Returns the package that owns a Play services library string resource, or the app's own
     * package name if that resource is not found.
     */
    public static String getPackageNameOrDefault(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }
}
