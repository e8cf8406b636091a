package unnamed;

import java.util.Calendar;

/**
 * Keeps save's locals, including the password chars and token, alive across suspensions.
 */
public final class CalendarContinuation extends AbstractContinuation {
    public final CredentialStore owner;
    public String email;
    public char[] password;
    public String token;
    public CredentialStore account;
    public Calendar date;
    public String userName;
    public Object result;
    public int label;

    public CalendarContinuation(CredentialStore credentialStore, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.owner = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so save continues from label rather than running again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, null, null, null, null, this);
    }
}
