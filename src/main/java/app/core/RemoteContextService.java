/*
 * Remote interface for exchanging a wrapped context object and reading an identifier; each call
 * may throw RemoteException when the remote side fails.
 */
package app.core;

import android.os.RemoteException;

public interface RemoteContextService {
  WrappedObjects getWrappedContext() throws RemoteException;
  void attachWrappedHandle(WrappedObjects handle) throws RemoteException;
  String getIdentifier() throws RemoteException;
}
