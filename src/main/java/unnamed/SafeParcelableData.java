/*
 * Parcelable result that writes its many fields to a Parcel in order under fixed field ids 2 to
 * 18. The static CREATOR provides the reading side. Readers depend on these ids, so changing or
 * reordering them breaks parcels passed between processes.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelableData extends BaseResult {

	public static final Parcelable.Creator<SafeParcelableData> CREATOR;

	public int statusCode;

	public Route route;

	public Metadata metadata;

	public WalletInfo wallet;

	public BoundingBox bounds;

	public AccountInfo account;

	public Point[] points;

	public boolean flag;

	public byte[] rawBytes;

	public int type;

	public Details details;

	public String address;

	public GeoLocation location;

	public ExtrasBundle extras;

	public StringPairParcel payload;

	public String name;

	public double weight;

	@Override
	public final void writeToParcel(final Parcel parcel, final int flags) {
		// The value returned here is passed to j at the end, so the two calls bracket every field
		// write.
		final int dataSize = SafeParcelWriter.i(parcel, 20293);
		// The 4 here and the 8 before weight match the byte sizes of the int and double written
		// next.
		SafeParcelWriter.k(parcel, 2, 4);
		parcel.writeInt(statusCode);
		SafeParcelWriter.e(parcel, 3, name);
		SafeParcelWriter.e(parcel, 4, address);
		SafeParcelWriter.k(parcel, 5, 4);
		parcel.writeInt(type);
		SafeParcelWriter.g(parcel, 6, points, flags);
		SafeParcelWriter.d(parcel, 7, location, flags);
		SafeParcelWriter.d(parcel, 8, bounds, flags);
		SafeParcelWriter.d(parcel, 9, account, flags);
		SafeParcelWriter.d(parcel, 10, wallet, flags);
		SafeParcelWriter.d(parcel, 11, payload, flags);
		SafeParcelWriter.d(parcel, 12, extras, flags);
		SafeParcelWriter.d(parcel, 13, details, flags);
		SafeParcelWriter.d(parcel, 14, route, flags);
		SafeParcelWriter.d(parcel, 15, metadata, flags);
		SafeParcelWriter.b(parcel, 16, rawBytes);
		SafeParcelWriter.k(parcel, 17, 4);
		// The boolean is stored as an int, 1 for true and 0 for false.
		parcel.writeInt(flag ? 1 : 0);
		SafeParcelWriter.k(parcel, 18, 8);
		parcel.writeDouble(weight);
		SafeParcelWriter.j(parcel, dataSize);
	}

	static {
		// Runs once when the class loads, so CREATOR is set before any parcel is read.
		CREATOR = new ParcelCreator(6);
	}

}
