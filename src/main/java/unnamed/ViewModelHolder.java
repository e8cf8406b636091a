package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Holds one service reference that is set at construction and never replaced.
 */
public final class ViewModelHolder {

    public final ServerSettingsService model;

    public ViewModelHolder(ServerSettingsService serverSettingsService){
        this.model = serverSettingsService;
    }

    /**
     * Tells the user, on the main thread, what the remote wipe did; title may be null.
     */
    public void notify(String title, String message) {
        String text = title == null ? message : title + "\n" + message;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(model.getNetwork().context, text, Toast.LENGTH_LONG).show());
    }

}
