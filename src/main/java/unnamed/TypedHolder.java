/*
 * One holder class serves several uses, told apart by the kind code. The payload may be a char
 * array, a progress listener that calls are forwarded to, or an injected dependency (kinds 3, 5
 * and 6). Each method casts payload to the type it needs. So calling one on an instance holding
 * something else throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class TypedHolder implements ProgressCallback {
    public final int kind;
    public Object payload;

    /**
     * Leaves payload null, and the boolean argument is not stored.
     */
    public TypedHolder(int kindOther, boolean isOther) {
        this.kind = kindOther;
    }

    public TypedHolder(Object payloadIn, int kindIn) {
        this.kind = kindIn;
        this.payload = payloadIn;
    }

    public TypedHolder(int kindIn) {
        this.kind = kindIn;
        // Starts with an empty char array (kind 13's consent map is library code, parked in
        // TypedHolderLibraryRoles.java).
        this.payload = new char[0];
    }

    /**
     * The Kotlin null check throws on a null repository before anything is stored.
     */
    public TypedHolder(LoginRepository loginRepository) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(loginRepository, "vendraLoginRepository");
        this.payload = loginRepository;
    }

    public TypedHolder(Provider provider) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(provider, "cloudServerInfoNetworkDataSourceProvider");
        this.payload = provider;
    }

    public TypedHolder(DashboardRepositoryHolder holder) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(holder, "setDashboardHostAllDashboardsUseCase");
        this.payload = holder;
    }

    /**
     * Returns a separate copy, so changes to the result do not reach the held array. It requires
     * payload to be a char[].
     */
    public char[] copyChars() {
        char[] chars = (char[]) this.payload;
        char[] copy = Arrays.copyOf(chars, chars.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    /**
     * Forwards to payload as a ProgressListener, so it only works on instances built with one.
     */
    @Override
    public void onComplete() {
        ((ProgressListener) this.payload).onComplete();
    }

    @Override
    public void onProgress(int progress) {
        ((ProgressListener) this.payload).onProgress(progress);
    }

    public void wipeAndSet(char[] password) {
        char[] chars = (char[]) this.payload;
        // Overwrites every old character with '0' before swapping in the new array, so the
        // replaced array no longer holds its previous contents. The new array is held by
        // reference, not copied.
        Arrays.fill(chars, 0, chars.length, '0');
        this.payload = password;
    }

}
