/*
 * Binder stub that takes callback transactions for the SafetyNet callbacks interface and passes a
 * verify-apps result on. onTransact checks the interface token and reads each code's arguments
 * from the parcel. For code 4 it reads a Status and a flag and calls onResult. The other listed
 * codes read their arguments and throw UnsupportedOperationException, and unlisted codes return
 * false. onResult picks how to complete the stored callback by kind.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SafetyNetCallbackStub extends Binder implements SafetyNetCallbacks, IInterface {
    public final int kind;
    public final Object callback;

    public SafetyNetCallbackStub(Object callback, int kind) {
        super();
        this.kind = kind;
        this.callback = callback;
        // Registers this object under the descriptor, so queryLocalInterface returns it in-process
        // and getInterfaceDescriptor supplies the token checked below.
        attachInterface(this, "com.google.android.gms.safetynet.internal.ISafetyNetCallbacks");
    }

	@Override // IInterface
	public final IBinder asBinder() {
		return this;
	}

	@Override // android.os.Binder
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) go to Binder first; if Binder
			// declines, no case below matches and false is returned. Lower codes must carry this
			// interface's token, or enforceInterface throws SecurityException.
			if (code > 16777215) {
				if (super.onTransact(code, data, reply, flags)) {
					return true;
				}
			} else {
				data.enforceInterface(getInterfaceDescriptor());
			}
			if (code == 1) {
				Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				AttestationPayload attestation = (AttestationPayload) ParcelReader.readParcelable(data, AttestationPayload.CREATOR);
				throw new UnsupportedOperationException();
			} else if (code == 2) {
				data.readString();
				throw new UnsupportedOperationException();
			} else if (code == 3) {
				ParcelReader.readParcelable(data, Status.CREATOR);
				ParcelReader.readParcelable(data, BrowsingCheckPayload.CREATOR);
				throw new UnsupportedOperationException();
			} else if (code == 4) {
				Status status2 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				boolean z = true;
				// The flag arrives as an int; any non-zero value means true.
				if (data.readInt() == 0) {
					z = false;
				}
				onResult(status2, z);
				// Returning true marks the call as handled; no reply data is written.
				return true;
			} else if (code == 6) {
				Status status3 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				AppScanPayload appScan = (AppScanPayload) ParcelReader.readParcelable(data, AppScanPayload.CREATOR);
				throw new UnsupportedOperationException();
			} else if (code == 8) {
				Status status4 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				ChallengePayload challenge = (ChallengePayload) ParcelReader.readParcelable(data, ChallengePayload.CREATOR);
				throw new UnsupportedOperationException();
			} else if (code == 10) {
				Status status5 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				data.readInt();
				throw new UnsupportedOperationException();
			} else if (code == 11) {
				Status status6 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				throw new UnsupportedOperationException();
			} else if (code == 15) {
				Status status7 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				AppRemovalPayload appRemoval = (AppRemovalPayload) ParcelReader.readParcelable(data, AppRemovalPayload.CREATOR);
				throw new UnsupportedOperationException();
			} else if (code == 16) {
				Status status8 = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
				data.readString();
				data.readInt();
				throw new UnsupportedOperationException();
			} else {
				// false tells Binder the code was not recognized.
				return false;
			}
	}

    @Override
    public final void onResult(Status status, boolean z) {
        // kind 0 treats the callback as a TaskCompletionBridge, and any other kind as a
        // ResultSink; a callback of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                VerifyAppsResult verifyAppsResult = new VerifyAppsResult(status, z);
                VerifyAppsResponse response = new VerifyAppsResponse();
                response.result = verifyAppsResult;
                boolean isSuccess = status.s();
                TaskCompletionBridge taskCompletionSource = (TaskCompletionBridge) this.callback;
                // When status.s() is true the response holding the result is delivered; otherwise
                // the task fails with the exception that StatusExceptions.fromStatus builds from
                // the status.
                if (isSuccess) {
                    taskCompletionSource.setResult(response);
                    break;
                } else {
                    taskCompletionSource.setException(StatusExceptions.fromStatus(status));
                    break;
                }
            default:
                // This path delivers the result without looking at the status.
                VerifyAppsResult verifyAppsResult2 = new VerifyAppsResult(status, z);
                ((ResultSink) this.callback).setResult(verifyAppsResult2);
                break;
        }
    }
}
