package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Client base that takes its account name and scope set from the given settings, passes the
 * progress and event listeners through Preconditions.i into their holders, and hands everything to
 * ClientBase. Its scopes are reported as required at all times but as API scopes only while
 * connected.
 */
public abstract class ScopedClient extends ClientBase implements Logger2 {
   public final Set scopes;

   public ScopedClient(Context context, Looper looper, int id, TaskState settings, ProgressListener progressListener, OnEventListener eventListener) {
      super(context, looper, AccountHelper.fromContext(context), ApiDefaults.DEFAULT, id, new TypedHolder((ProgressListener) Preconditions.i(progressListener), 11), new ListenerHolder((OnEventListener) Preconditions.i(eventListener)), (String) settings.accountName);
      Set requestedScopes = (Set) settings.scopes;

      for (Scope scope : (Set<Scope>) requestedScopes) {
         if (!requestedScopes.contains(scope)) {
            throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
         }
      }

      // The scope set is kept as given and both getters return this same set.
      this.scopes = requestedScopes;
   }

   @Override
   public final Set getApiScopes() {
      Set result;
      // Before a connection an empty set is returned, so callers see no API scopes until
      // isConnected is true.
      if (this.isConnected()) {
         result = this.scopes;
      } else {
         result = Collections.emptySet();
      }

      return result;
   }

   @Override
   public final Account getAccount() {
      // This client never exposes an account, whatever account name the settings hold.
      return null;
   }

   @Override
   public final Set getRequiredScopes() {
      return this.scopes;
   }
}
