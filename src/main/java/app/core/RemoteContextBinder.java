/*
 * Wraps a RemoteContextService. The constructor unwraps the remote side's Context and, when that
 * yields one, sends back a wrapped ContextHandle for it. Remote failures are logged rather than
 * thrown, and getIdentifier returns null when its remote call fails.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteContextBinder {

  public final RemoteContextService remote;

  public RemoteContextBinder(RemoteContextService remote) {
    this.remote = remote;
    Context context = null;
    try {
      context = (Context) WrappedObjects.unwrap(remote.getWrappedContext());
    } catch (NullPointerException | RemoteException e) {
      SdkLog.error("", e);
    }
    if (context != null) {
      ContextHandle contextHandle = new ContextHandle(context);
      try {
        this.remote.attachWrappedHandle(WrappedObjects.wrap(contextHandle));
      } catch (RemoteException e) {
        SdkLog.error("", e);
      }
    }
  }

  public final RemoteContextService getRemote() {
    return this.remote;
  }

  public final String getIdentifier() {
    try {
      return this.remote.getIdentifier();
    } catch (RemoteException e) {
      SdkLog.error("", e);
      return null;
    }
  }
}
