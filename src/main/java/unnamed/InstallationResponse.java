/*
 * Immutable value holding five response fields, with value equality, hashing and a readable text
 * form. equals and hashCode visit the fields in the same order. Each treats a null reference or a
 * zero code as absent, so instances equal field by field hash alike. toString spells the response
 * code as a name.
 */
package unnamed;

public final class InstallationResponse {
   public final String uri;
   public final String fid;
   public final String refreshToken;
   public final AuthToken authToken;
   public final int responseCode;


   public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, int responseCode) {
      this.uri = uri;
      this.fid = fid;
      this.refreshToken = refreshToken;
      this.authToken = authToken;
      this.responseCode = responseCode;
   }

   @Override
   public boolean equals(Object obj) {
      boolean result = true;
      // Identity returns true at once. Anything that is not an InstallationResponse, including
      // null, falls through to the final false.
      if(obj == this) {
         return result;
      } else if(obj instanceof InstallationResponse) {
         InstallationResponse other = (InstallationResponse)obj;
         String text = this.uri;
         boolean same;
         // Each reference field must be null on both sides or equal by equals; the first mismatch
         // returns false at once.
         if(text == null) {
            if(other.uri != null) {
               return false;
            }
         } else {
            same = text.equals(other.uri);
            if(!same) {
               return false;
            }
         }

         text = this.fid;
         if(text == null) {
            if(other.fid != null) {
               return false;
            }
         } else {
            same = text.equals(other.fid);
            if(!same) {
               return false;
            }
         }

         text = this.refreshToken;
         if(text == null) {
            if(other.refreshToken != null) {
               return false;
            }
         } else {
            same = text.equals(other.refreshToken);
            if(!same) {
               return false;
            }
         }

         AuthToken token = this.authToken;
         if(token == null) {
            if(other.authToken != null) {
               return false;
            }
         } else {
            same = token.equals(other.authToken);
            if(!same) {
               return false;
            }
         }

         int code = this.responseCode;
         // Zero is handled apart from FormatUtil.intEquals: a zero code matches only another zero.
         if(code == 0) {
            if(other.responseCode != 0) {
               result = false;
            }
         } else {
            same = FormatUtil.intEquals(code, other.responseCode);
            if(!same) {
               result = false;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      String uriValue = this.uri;
      int codeHash = 0;
      int hash;
      if(uriValue == null) {
         hash = 0;
      } else {
         hash = uriValue.hashCode();
      }

      // The first field is XORed with 1000003 and multiplied by it. Each later field is XORed in
      // after another multiply by 1000003, and a null adds 0. Multiplication wraps on int
      // overflow.
      hash = (hash ^ 1000003) * 1000003;
      String text = this.fid;
      if(text == null) {
         hash ^= 0;
      } else {
         hash ^= text.hashCode();
      }

      hash = hash * 1000003;
      text = this.refreshToken;
      if(text == null) {
         hash ^= 0;
      } else {
         hash ^= text.hashCode();
      }

      hash *= 1000003;
      AuthToken token = this.authToken;
      if(token == null) {
         hash ^= 0;
      } else {
         hash ^= token.hashCode();
      }

      int combined = hash * 1000003;
      int code = this.responseCode;
      // A zero code adds nothing, which matches equals, where zero is compared apart from
      // intEquals.
      if(code != 0) {
         codeHash = FormatUtil.intHash(code);
      }

      return combined ^ codeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("InstallationResponse{uri=")).append(this.uri).append(", fid=").append(this.fid).append(", refreshToken=").append(this.refreshToken).append(", authToken=").append(this.authToken).append(", responseCode=");
      String codeName;
      // Only 1 and 2 have names; 0 and any other code print as the text null.
      switch(this.responseCode) {
      case 1:
         codeName = "OK";
         break;
      case 2:
         codeName = "BAD_CONFIG";
         break;
      default:
         codeName = "null";
      }

      return builder.append(codeName).append("}").toString();
   }
}
