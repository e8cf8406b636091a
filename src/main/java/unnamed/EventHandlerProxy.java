/*
 * Client side of a Binder interface named by the descriptor string, sending each call as a
 * transaction with its own code: 2 reads back an int version, and 1 sends an event and reads no
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends AbstractRemoteProxy implements EventHandlerApi {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 4);
    }

    @Override
    public final int getVersion() {
        Parcel transactAndReadGuarded = transactAndReadGuarded(createRequestParcel(), 2);
        int readInt = transactAndReadGuarded.readInt();
        // The reply parcel is recycled only after its int has been read.
        transactAndReadGuarded.recycle();
        return readInt;
    }

    @Override
    public final void logEvent(long timestamp, Bundle bundle, String source, String eventName) {
        Parcel createRequestParcel = createRequestParcel();
        // Parcels are read back in write order, so the receiver gets source, event name, optional
        // bundle, then timestamp.
        createRequestParcel.writeString(source);
        createRequestParcel.writeString(eventName);
        ParcelWriter.writeOptional(createRequestParcel, bundle);
        createRequestParcel.writeLong(timestamp);
        transactVoidGuarded(createRequestParcel, 1);
    }
}
