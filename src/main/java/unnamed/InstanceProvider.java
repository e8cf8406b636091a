/*
 * Creates handles to a secure content provider. The provider comes from a lazily built
 * configuration value. When that value is null, a process-wide default is built once under a lock.
 * The default uses a secure client only when the installed provider version is found, is at least
 * the minimum, and the client reports itself available. Each call returns a new SecureHandle
 * pointing at the chosen provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.math.BigInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class InstanceProvider {
    public static final InstanceProvider INSTANCE = new InstanceProvider();
    public static final LazyValue configLazy;
    public static final TaskDispatcher defaultDispatcher;

    static {
        ReflectionBridge.INSTANCE.classOf(SecureProviderLoader.class).simpleName();
        configLazy = LazyFactory.create(ProviderInitializers.CONFIG);
        defaultDispatcher = TaskDispatcher.DEFAULT;
    }

    public static SecureHandle createHandle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SecureContentProvider provider = (SecureContentProvider) InstanceProvider.configLazy.getValue();
        if (provider == null) {
            DefaultSecureContentProvider current = DefaultSecureContentProvider.instance;
            // The unlocked read skips the lock once the default exists. The second read under the
            // lock stops two threads from both building it.
            if (DefaultSecureContentProvider.instance == null) {
                ReentrantLock lock = DefaultSecureContentProvider.lock;
                lock.lock();
                try {
                    if (DefaultSecureContentProvider.instance == null) {
                        SecureCpClient client = null;
                        try {
                            // When no installed version is found, client stays null and no secure
                            // client is tried.
                            ProviderVersion installed = SecureCpLocator.findInstalledVersion();
                            if (installed != null) {
                                ProviderVersion minimum = ProviderVersion.MINIMUM;
                                BigInteger installedNumber = (BigInteger) installed.bigInteger.getValue();
                                BigInteger minimumNumber = (BigInteger) minimum.bigInteger.getValue();
                                // only use the secure client when the installed version is recent enough
                                if (installedNumber.compareTo(minimumNumber) >= 0) {
                                    SecureCpClient candidate = new SecureCpClient(context);
                                    if (candidate.isAvailable()) {
                                        client = candidate;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                        }
                        // Any failure while finding the version or building the client leaves
                        // client null. The default provider is then still created, just without a
                        // secure client.
                        DefaultSecureContentProvider.instance = new DefaultSecureContentProvider(client);
                    }
                } finally {
                    lock.unlock();
                }
            }
            provider = DefaultSecureContentProvider.instance;
            // After the locked block the default is always set, so this check only guards the
            // Kotlin nullability of the read.
            Intrinsics.checkNotNull(provider);
        }
        EmptyScope scope = EmptyScope.INSTANCE;
        EmptyScope sameScope = EmptyScope.INSTANCE;
        SecureHandle handle = new SecureHandle();
        handle.provider = provider;
        return handle;
    }
}
