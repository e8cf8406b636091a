/*
 * Provider whose get() builds one of three objects, chosen by kind and fed by the two constructor
 * arguments. Kind 0 runs a task through z10's f, kind 1 creates an eD0 from a context and name.
 * Any other kind yields a td0 whose flag holds the data-collection default for a Firebase app.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ProviderFactory2 implements lk1 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public ProviderFactory2(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ConsentScope consentScope = (ConsentScope) firstArg;
                // getClass() throws NullPointerException on a null scope before any work starts.
                consentScope.getClass();
                z10 z10Var = (z10) secondArg;
                return z10Var.f.n(new F11(z10Var, consentScope));
            case 1:
                return new eD0((Context) firstArg, (String) secondArg);
            default:
                Xt0 firebaseApp = (Xt0) this.firstArg;
                String persistenceKey = firebaseApp.d();
                ok1 ok1Var = (ok1) firebaseApp.d.get(ok1.class);
                Context appContext = (Context) this.secondArg;
                td0 td0Var = new td0();
                Context context = appContext.createDeviceProtectedStorageContext();
                // Preferences are read from device-protected storage, in a file named by the app's
                // persistence key.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:"
                        + persistenceKey, 0);
                boolean isAutoEnabled = true;
                // A stored preference wins; otherwise manifest meta-data is read, and without
                // either the flag stays true.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    isAutoEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be
                            // filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    isAutoEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                }
                td0Var.a = isAutoEnabled;
                return td0Var;
        }
    }
}
