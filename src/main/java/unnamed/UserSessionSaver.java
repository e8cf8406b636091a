/*
 * Saves a StoredSession, or its absence, to SharedPreferences as one coroutine step. invoke binds
 * a copy of this lambda to the given continuation through s and runs it. invokeSuspend reads the
 * session and its user, then writes the auth type, user name, display name, default-user flag and
 * user id through one editor and applies it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import android.content.SharedPreferences;

public final class UserSessionSaver extends SuspendLambda implements Function2 {
    public final StoredSession session;
    public final AuthSession preferencesHolder;

    public UserSessionSaver(final StoredSession session, final AuthSession preferencesHolder, final Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.preferencesHolder = preferencesHolder;
    }

    /**
     * The first argument must be a j60 and the second a Continuation, or the casts throw; whatever
     * u returns is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final j60 scope = (j60)o;
        final UserSessionSaver saver = (UserSessionSaver)this.s((Continuation)o2, scope);
        final Unit unit = Unit.INSTANCE;
        saver.u(unit);
        return unit;
    }

    @Override
    public final Continuation s(final Continuation continuation, final Object o) {
        return new UserSessionSaver(this.session, this.preferencesHolder, continuation);
    }

    /**
     * A null session clears every key. A session whose user is null still writes userAuth from its
     * auth type but clears all the user keys.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        // throwOnFailure rethrows when the resumed value is a failure, so nothing is written in
        // that case.
        ResultKt.throwOnFailure(o);
        final StoredSession session = this.session;
        AuthTokenInfo user;
        if (session != null) {
            user = session.user;
        }
        else {
            user = null;
        }
        final SharedPreferences.Editor editor = this.preferencesHolder.sharedPreferences.edit();
        AuthType authType;
        String name2;
        if (session != null && (authType = session.authType) != null) {
            name2 = authType.name();
        }
        else {
            name2 = null;
        }
        // The auth type is stored by its enum name(), so renaming an AuthType constant changes the
        // stored string. Putting a null string removes the key from the preferences.
        final SharedPreferences.Editor putString = editor.putString("userAuth", name2);
        String b2;
        if (user != null) {
            b2 = user.userName;
        }
        else {
            b2 = null;
        }
        final SharedPreferences.Editor putString2 = putString.putString("userName", b2);
        String displayName;
        if (user != null) {
            displayName = user.displayName;
        }
        else {
            displayName = null;
        }
        final SharedPreferences.Editor putString3 = putString2.putString("displayName", displayName);
        // With no user, the boolean and int keys are removed rather than written, since those
        // types have no null form.
        if (user == null) {
            putString3.remove("isDefaultUser");
            putString3.remove("userId");
        }
        else {
            putString3.putBoolean("isDefaultUser", user.isDefaultUser).putInt("userId", user.userId);
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a failure.
        putString3.apply();
        return Unit.INSTANCE;
    }
}
