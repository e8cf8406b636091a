/*
 * Suspension frame passed to CredentialStore.save; its public fields hold values that save can
 * keep while it is suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Calendar;

public final class CalendarContinuation extends ContinuationImpl {
    public final CredentialStore owner;
    public String email;
    public char[] password;
    public String token;
    public CredentialStore account;
    public Calendar date;
    public String userName;
    public Object result;
    public int label;

    public CalendarContinuation(CredentialStore credentialStore, ContinuationImpl abstractContinuation) {
        super(abstractContinuation);
        this.owner = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resume, then re-enters save with this frame, which
        // carries result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, null, null, null, null, this);
    }
}
