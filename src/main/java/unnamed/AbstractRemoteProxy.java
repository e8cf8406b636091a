/*
 * Wraps a remote binder and its interface descriptor to build request parcels and run two-way
 * transactions on it. A caller gets a request parcel with the descriptor token already written,
 * adds its arguments, then passes the parcel and a transaction code to one of the transact
 * methods. Each transact method recycles the request parcel once the call ends. Methods that
 * return a Parcel hand the reply to the caller, who must recycle it, while void methods recycle
 * the reply themselves.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for remote binder proxies. */
public abstract class AbstractRemoteProxy implements IInterface {
  /**
   * Picks a branch in the switch-based methods; in every switch shown, all branches do the same
   * work.
   */
  public final int proxyType;
  public final IBinder remote;
  public final String descriptor;

  public AbstractRemoteProxy(IBinder remote, String descriptor, int proxyType) {
    this.proxyType = proxyType;
    this.remote = remote;
    this.descriptor = descriptor;
  }

  public Parcel createRequestParcel() {
    Parcel data = Parcel.obtain();
    // The descriptor goes first so the remote side can check that the call targets the interface
    // it expects.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public Parcel transactAndRead(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 make this a two-way call, so transact blocks until the remote side has written its
      // reply.
      remote.transact(code, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply, so a failed call never
      // returns a reply to the caller.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public void transactOneWay(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      // RemoteException is checked, so it is rethrown through sneakyThrow to leave this method
      // without a throws clause.
      throw sneakyThrow(t);
    }
  }

  public Parcel transactAndReadSwitch(Parcel data, int code) throws RemoteException {
    // Default falls through to case 2, so every proxyType takes the same path.
    switch (proxyType) {
      default:
      case 2:
        Parcel reply = Parcel.obtain();
        try {
          remote.transact(code, data, reply, 0);
          reply.readException();
          return reply;
        } catch (RuntimeException rethrown) {
          reply.recycle();
          throw rethrown;
        } finally {
          data.recycle();
        }
    }
  }

  public void transactVoidSwitch(Parcel data, int code) throws RemoteException {
    switch (proxyType) {
      default:
      case 2:
        Parcel reply = Parcel.obtain();
        try {
          remote.transact(code, data, reply, 0);
          reply.readException();
        } finally {
          data.recycle();
          reply.recycle();
        }
        return;
    }
  }

  public Parcel newRequestParcel() {
    switch (proxyType) {
      default:
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
      case 1:
        Parcel p2 = Parcel.obtain();
        p2.writeInterfaceToken(descriptor);
        return p2;
      case 2:
        Parcel p3 = Parcel.obtain();
        p3.writeInterfaceToken(descriptor);
        return p3;
    }
  }

  @Override
  public final IBinder asBinder() {
    switch (proxyType) {
      default:
        return remote;
      case 1:
        return remote;
      case 2:
        return remote;
      case 3:
        return remote;
    }
  }

  /**
   * Same flow as transactAndRead, but a RemoteException leaves unchecked through sneakyThrow.
   */
  public Parcel transactAndReadGuarded(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, data, reply, 0);
        reply.readException();
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        data.recycle();
      }
      // Reached only after readException succeeded, so the returned reply holds a normal result.
      return reply;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void transactVoidGuarded(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged whatever
    // its type.
    throw (T) thrown;
  }
}
