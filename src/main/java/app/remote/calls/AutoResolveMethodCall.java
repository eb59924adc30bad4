/*
 * Adapts one registered remote method into a call that runs against a client connection and
 * reports its outcome through an RPC callback. The constructor checks the transaction code against
 * the registration's auto-resolve flag, and the two overridden queries return that flag and the
 * registration's feature list. execute unwraps the stored operation and invokes it with the
 * connection's service. Failures reach the callback as exceptions, except a dead binder, which is
 * rethrown to the caller. complete records the boolean result in the holder's map and queues a
 * follow-up task on the callback's dispatcher.
 */
package app.remote.calls;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.e_2;

import api.ProductBuilder;
import api.ResultHolder;
import feature.Feature;
import service.ServiceApi;
import tasks.CallDispatcher;
import tasks.ClientHolder;
import tasks.Executors;

import java.util.Map;

public final class AutoResolveMethodCall extends RemoteCall {
  public final GameViewModel registration;
  public final tasks.RpcCallback completer;
  public final e_2 completionSource;

  public AutoResolveMethodCall(
      int transactionCode,
      GameViewModel registration,
      tasks.RpcCallback completer,
      e_2 completionSource) {
    super(transactionCode);

    this.completer = completer;
    this.registration = registration;
    this.completionSource = completionSource;

    // Transaction code 2 cannot be paired with auto-resolution, so that pairing fails here at
    // construction rather than when the call runs.
    if (transactionCode == 2 && registration.autoResolve) {
      throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final boolean autoResolves(ClientConnection client) {
    return registration.autoResolve;
  }

  @Override
  public final Feature[] getFeatures(ClientConnection client) {
    return registration.features;
  }

  @Override
  public final void onStatus(Status status) {
    if (status.u != null) {
      completer.setException(new ResolvableApiException(status));
    } else {
      completer.setException(new ApiException(status));
    }
  }

  @Override
  public final void onException(Exception exception) {
    completer.setException(exception);
  }

  @Override
  public final void execute(ClientConnection client) throws DeadObjectException {
    tasks.RpcCallback completer = this.completer;
    try {
      // never taken; lets the checked catch clauses below compile
      if (false) {
        throw (DeadObjectException) null;
      }
      GameViewModel registration = this.registration;
      ServiceApi service =
          client.service;

      // Both casts must hold: registration.operation must be a GameViewModel whose own operation
      // is a ProductDetailsParams; a mismatch throws ClassCastException, which the
      // RuntimeException clause passes to the callback.
      ProductDetailsParams onAllProductDetailsResponse =
          (ProductDetailsParams) ((GameViewModel) registration.operation).operation;

      onAllProductDetailsResponse.accept(service, completer);
    } catch (DeadObjectException e) {
      // A dead binder is rethrown untouched so the caller sees the lost connection; other remote
      // failures are converted into a status and reported through onStatus.
      throw e;
    } catch (RemoteException e) {
      onStatus(RemoteCall.statusFrom(e));
    } catch (RuntimeException e) {
      completer.setException(e);
    }
  }

  @Override
  public final void complete(ResultHolder registration, boolean result) {
    ((Map) registration.results).put(completer, result);
    CallDispatcher dispatcher = completer.dispatcher;
    ClientHolder clientHolder = new ClientHolder(
        Executors.DIRECT,
        new ProductBuilder(19, registration, completer, false));
    dispatcher.queue.enqueue(clientHolder);
    dispatcher.dispatchIfComplete();
  }
}
