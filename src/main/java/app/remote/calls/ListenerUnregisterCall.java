/*
 * Unregisters the listener stored under the null key of a client connection as transaction code 4,
 * and reports the outcome through an RPC callback. The feature and auto-resolve queries throw
 * ClassCastException whenever an entry sits under that key, and so does the unregister step when
 * it removes one. Otherwise the call needs no features, never auto-resolves and completes the
 * callback with Boolean.FALSE.
 */
package app.remote.calls;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import api.ResultHolder;
import feature.Feature;

public final class ListenerUnregisterCall extends RemoteCall {

  public final tasks.RpcCallback completer;

  public ListenerUnregisterCall(tasks.RpcCallback completer) {
    super(4);
    this.completer = completer;
  }

  @Override
  public final boolean autoResolves(ClientConnection client) {
    // no listener is expected under the null key
    if (client.listeners.get(null) != null) {
      throw new ClassCastException();
    }
    return false;
  }

  @Override
  public final Feature[] getFeatures(ClientConnection client) {
    if (client.listeners.get(null) != null) {
      throw new ClassCastException();
    }
    return null;
  }

  @Override
  public final void execute(ClientConnection client) throws DeadObjectException {
    try {
      // never taken; lets the checked catch clauses below compile
      if (false) {
        throw (DeadObjectException) null;
      }
      unregisterListener(client);
    } catch (DeadObjectException e) {
      // Unlike other remote failures, a dead binder is reported to the callback first and then
      // rethrown, so the caller also sees the lost connection.
      onStatus(RemoteCall.statusFrom(e));
      throw e;
    } catch (RemoteException e) {
      onStatus(RemoteCall.statusFrom(e));
    } catch (RuntimeException e) {
      this.completer.setException(e);
    }
  }

  @Override
  public final void complete(ResultHolder registration, boolean result) {
  }

  @Override
  public final void onStatus(Status status) {
    this.completer.setException(new ApiException(status));
  }

  @Override
  public final void onException(Exception exception) {
    completer.setException(exception);
  }

  public final void unregisterListener(ClientConnection client) {
    // The removal happens before the check, so even when the exception is thrown the entry is
    // already gone from the map.
    if (client.listeners.remove(null) != null) {
      throw new ClassCastException();
    }
    completer.setResult(Boolean.FALSE);
  }
}
