/*
 * Captures an installed package's identity from its PackageInfo: the package name, the version
 * name, a debug flag given by the caller, and the set of SHA-512 digests of its signing
 * certificates, each Base64-encoded. Two identities are equal only when all four parts match. The
 * signatures are compared as a set, so their order in PackageInfo does not matter.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Iterator;

public final class AppIdentity {
   public final String packageName;
   public final HashSet signatureHashes;
   public final String versionName;
   public final Boolean debugBuild;

   /**
    * info.signatures must be non-null, so the PackageInfo needs signature data; a null array fails
    * in the loop. A missing SHA-512 provider surfaces as IllegalStateException.
    */
   public AppIdentity(PackageInfo info, boolean debugBuild) throws NoSuchAlgorithmException {
      String packageName = info.packageName;
      Signature[] signatures = info.signatures;
      HashSet hashes = new HashSet();

      for (Signature signature : signatures) {
         String hash;
         try {
            // Flags 10 = URL_SAFE | NO_WRAP
            hash = Base64.encodeToString(MessageDigest.getInstance("SHA-512").digest(signature.toByteArray()), 10);
         } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Platform does not supportSHA-512 hashing");
         }

         // Identical certificates collapse into one entry.
         hashes.add(hash);
      }

      String versionName = info.versionName;
      this.packageName = packageName;
      this.signatureHashes = hashes;
      this.versionName = versionName;
      this.debugBuild = debugBuild;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this == other) {
         return true;
      } else if (other != null && other instanceof AppIdentity) {
         AppIdentity identity = (AppIdentity) other;
         // versionName may be null and is compared null-safely; packageName must be non-null.
         if (!this.packageName.equals(identity.packageName) || !(this.versionName == null ? identity.versionName == null : this.versionName.equals(identity.versionName)) || this.debugBuild != identity.debugBuild || !this.signatureHashes.equals(identity.signatureHashes)) {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // A null versionName is hashed as an empty string.
      int hash = HashHelper.mixString(this.packageName.hashCode() * 92821, 92821, this.versionName == null ? "" : this.versionName);
      int result = (this.debugBuild.booleanValue() ? 1 : 0) + hash;
      Iterator iterator = this.signatureHashes.iterator();
      while (iterator.hasNext()) {
         result = result * 92821 + ((String) iterator.next()).hashCode();
      }

      return result;
   }
}
