/*
 * Picks TLS helpers for an Android platform and routes socket work to them. The constructor builds
 * a fixed, ordered list of candidate socket adapters and keeps those that report support on this
 * device. configureTlsExtensions and getSelectedProtocol each scan that list and hand the socket
 * to the first adapter that claims it. Certificate chain cleaning prefers the Android
 * trust-manager extensions and falls back to a basic cleaner built from a trust root index.
 * Cleartext checks go straight to the system network security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class Android10Platform extends Platform {
   /**
    * Computed once when the class loads; the constructor calls SocketAdapterSupport.isSupported()
    * again instead of reading this field.
    */
   public static final boolean isSupported = SocketAdapterSupport.isSupported();
   /**
    * Supported adapters in priority order, fixed at construction; it is read but never changed
    * afterwards.
    */
   public final ArrayList providers;

   public Android10Platform() {
      super(0);
      // Slot order is preference order, because both socket methods stop at the first adapter
      // whose matchesSocket accepts the socket.
      SocketAdapter[] candidates = new SocketAdapter[]{null, null, null, null};
      SocketAdapter first;
      if (SocketAdapterSupport.isSupported()) {
         first = new PlatformSocketAdapter();
      } else {
         first = null;
      }

      candidates[0] = first;
      candidates[1] = new DelegatingSocketAdapter(PlayProviderAdapters.factory);
      candidates[2] = new DelegatingSocketAdapter(ConscryptAdapters.factory);
      candidates[3] = new DelegatingSocketAdapter(BcAlpnSelector.INSTANCE);
      Iterable all = ArrayUtils.filterNotNull(candidates);
      ArrayList supported = new ArrayList();
      Iterator iterator = all.iterator();

      // keep only the adapters usable on this device
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         SocketAdapter adapter = (SocketAdapter) candidate;
         // Support is tested only here, so an adapter rejected now is never consulted later, even
         // if it would later work.
         if (adapter.isSupported()) {
            supported.add(candidate);
         }
      }

      this.providers = supported;
   }

   @Override
   public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      X509TrustManagerExtensions extensions;
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
         extensions = null;
      }

      CertificateChainCleaner cleaner;
      if (extensions != null) {
         cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
      } else {
         cleaner = null;
      }

      CertificateChainCleaner result;
      if (cleaner != null) {
         result = cleaner;
      } else {
         result = new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
      }

      return result;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterator iterator = this.providers.iterator();

      Object found;
      while (true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         if (((SocketAdapter) found).matchesSocket(socket)) {
            break;
         }
      }

      SocketAdapter adapter = (SocketAdapter) found;
      if (adapter != null) {
         adapter.configureTlsExtensions(socket, hostname, protocols);
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      Iterator iterator = this.providers.iterator();

      Object found;
      while (true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            if (!((SocketAdapter) found).matchesSocket(socket)) {
               continue;
            }
            break;
         }

         found = null;
         break;
      }

      SocketAdapter adapter = (SocketAdapter) found;
      String protocol;
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(socket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public final boolean isCleartextTrafficPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // Queries the platform policy singleton on every call; nothing is cached.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }
}
