/*
 * Parcelable record of a named property value with its origin, creation time, active flag, trigger
 * event name and timeout, time to live, and three ServiceMethod events. Both constructors fill all
 * eleven fields; the copy constructor does so by sharing the other instance's references.
 * writeToParcel serializes the fields as numbered entries inside one object header.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class UserProperty extends BaseResult {
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public final ServiceMethod timedOutEvent;
    public long triggerTimeout;
    public ServiceMethod triggeredEvent;
    public final long timeToLive;
    public final ServiceMethod expiredEvent;
    public String name;
    public String origin;
    public PropertyValue value;
    public static final Parcelable.Creator<UserProperty> CREATOR = new UserPropertyCreator(3);

    public UserProperty(UserProperty other) {
        // Kotlin's check throws on a null source before any field is read.
        Intrinsics.checkNotNull(other);
        // References are copied, so value and the three events are shared with the source
        // instance, not duplicated.
        this.name = other.name;
        this.origin = other.origin;
        this.value = other.value;
        this.creationTimestamp = other.creationTimestamp;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.timedOutEvent = other.timedOutEvent;
        this.triggerTimeout = other.triggerTimeout;
        this.triggeredEvent = other.triggeredEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
    }

    public UserProperty(String name, String origin, PropertyValue value, long creationTimestamp, boolean active, String triggerEventName, ServiceMethod timedOutEvent, long triggerTimeout, ServiceMethod triggeredEvent, long timeToLive, ServiceMethod expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field goes under its own id, 2 to 12, between the header begun here and the
        // finishObjectHeader call at the end.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
        long creationTimestamp = this.creationTimestamp;
        // Primitives get an explicit header carrying their byte size: 8 for each long and 4 for
        // the boolean, which is written as the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(creationTimestamp);
        boolean active = this.active;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags);
        long triggerTimeout = this.triggerTimeout;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags);
        long timeToLive = this.timeToLive;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
