/*
 * Binder interface that receives a Status together with either credential data or sign-in data
 * from a remote call.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallbacks extends IInterface {
    void onCredentialsResult(Status status, CredentialData credential);

    void onSignInResult(Status status, SignInData signIn);
}
