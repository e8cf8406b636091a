/*
 * Value holder for a session id whose equality, hash and text form depend only on that id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Represents session specific details such as session id
 *
 * @param sessionId Current session id
 */
public final class SessionDetails {
   public final String sessionId;

   public SessionDetails(String sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionDetails)) {
         return false;
      } else {
         SessionDetails details = (SessionDetails) other;
         // Intrinsics.areEqual treats two null ids as equal.
         return Intrinsics.areEqual(this.sessionId, details.sessionId);
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on the id directly, so a null id throws NullPointerException here though
      // equals accepts it.
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SessionDetails(sessionId=");
      // HashHelper appends the id and the closing parenthesis to the prefix.
      return HashHelper.appendToBuilder(builder, this.sessionId, ')');
   }
}
