/*
 * Supplies one persistent random instance id, stored in shared preferences and created on first
 * request. COMPONENT registers the class with z10 along with two Hh0 dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlSdkInstanceIdStore {
    public static final z10 COMPONENT;
    public final Context context;

    static {
        y10 builder = z10.b(MlSdkInstanceIdStore.class);
        builder.a(Hh0.b(O11.class));
        builder.a(Hh0.b(Context.class));
        builder.f = new tt1(18);
        COMPONENT = builder.b();
    }

    public MlSdkInstanceIdStore(Context context) {
        this.context = context;
    }

    /**
     * The method is synchronized so that two callers cannot each create and store a different id.
     * apply() writes in the background, but the in-memory preferences already return the new id on
     * the next read.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String newId = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", newId).apply();
        return newId;
    }
}
