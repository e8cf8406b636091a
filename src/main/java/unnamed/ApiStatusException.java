package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Carries a Play services Status; all behaviour is inherited from StatusException.
 */
public final class ApiStatusException extends StatusException {
    public ApiStatusException(Status status) {
        super(status);
    }
}
