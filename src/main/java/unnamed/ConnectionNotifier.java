/*
 * Runnable that answers a client's media request only if that client's binder still maps to a
 * ClientConnection in the service, and otherwise sends nothing. The kind field picks the branch in
 * run(). The four-argument constructor (media id) sets kind 0, and the five-argument one (query
 * and extras) sets kind 1. As written, both branches send result code -1 with no bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

public final class ConnectionNotifier implements Runnable {
    /**
     * Branch selector for run(). It is 0 or 1 depending on the constructor, and anything other
     * than 0 takes the default branch.
     */
    public final int kind;
    public final ActivityComponentHelper callback;
    public final Store serviceRef;
    public final ResultSender result;

    public ConnectionNotifier(Store store, ActivityComponentHelper activityComponentHelper, String mediaId, ResultSender resultSender) {
        this.kind = 0;
        this.serviceRef = store;
        this.callback = activityComponentHelper;
        this.result = resultSender;
    }

    public ConnectionNotifier(Store store, ActivityComponentHelper activityComponentHelper, String query, Bundle extras, ResultSender resultSender) {
        this.kind = 1;
        this.serviceRef = store;
        this.callback = activityComponentHelper;
        this.result = resultSender;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IBinder binder = ((Messenger) this.callback.messenger).getBinder();
                // When the binder has no entry in the lookup, the runnable returns without calling
                // the ResultSender, so that client gets no reply at all.
                if ((ClientConnection) ((MediaBrowserServiceCompat) this.serviceRef.service).Y.get(binder) != null) {
                    ResultSender sender = this.result;
                    // The flag test is always true, so the item is always reported as unavailable.
                    if ((2 & 2) != 0) {
                        sender.send(-1, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("media_item", null);
                        sender.send(0, bundle);
                    }
                }
                return;
            }
            default: {
                // Kind 1 makes the same binder check as kind 0 before sending -1 with no bundle.
                IBinder binder = ((Messenger) this.callback.messenger).getBinder();
                if ((ClientConnection) ((MediaBrowserServiceCompat) this.serviceRef.service).Y.get(binder) != null) {
                    this.result.send(-1, null);
                }
                return;
            }
        }
    }
}
