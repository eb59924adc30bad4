/*
 * Binder base class whose type field chooses one of three onTransact handlers. Every type sends
 * codes above 16777215 to Binder.onTransact and checks the interface descriptor on all other
 * codes. Type 0 reads the arguments of codes 3, 4, 6, 7, 8 and 9, and only code 8 acts on them, by
 * posting a J0_2 through the t_2 subclass. Type 1 reads one int for code 1 and hands it to the t
 * field of the l_2 subclass. Type 2, set by the descriptor constructor, defers to
 * handleTransaction, which subclasses can override.
 */
package app.parcel;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.internal.J0_2;

import app.remote.calls.t_2;

import m1.l_2;

public abstract class ParcelableStub extends Binder implements IInterface {
    /**
     * Set once in a constructor and switched on for every transaction; values other than 0 and 1
     * take the default branch.
     */
    public final int type;

    public ParcelableStub(int classExp) {
        this.type = classExp;
    }

    @Override
    public final IBinder asBinder() {
        // Both cases and the default return this, so type has no effect on the binder returned.
        switch (this.type) {
            case 0:
                return this;
            case 1:
            default:
                return this;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        ResultParcel resultParcel;
        switch (this.type) {
            case 0:
                // Codes above the last user transaction are handled by Binder itself
                if (code > 16777215) {
                    // If Binder does not handle a high code, execution falls through to the switch
                    // below without the descriptor check.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A caller whose data does not carry this object's descriptor makes
                    // enforceInterface throw a SecurityException before any argument is read.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Code 5 and unknown codes return false and write no reply; each remaining code
                // passes its arguments to r2.a_2.a with their CREATOR in a fixed order, then calls
                // r2.a_2.b(data).
                switch (code) {
                    case 3:
                        d2.b_2 parcelPayload = (d2.b_2) r2.a_2.a(data, d2.b_2.CREATOR);
                        r2.a_2.a(data, b_2.CREATOR);
                        r2.a_2.b(data);
                        break;
                    case 4:
                        Status status = (Status) r2.a_2.a(data, Status.CREATOR);
                        r2.a_2.b(data);
                        break;
                    case 5:
                    default:
                        return false;
                    case 6:
                        Status status2 = (Status) r2.a_2.a(data, Status.CREATOR);
                        r2.a_2.b(data);
                        break;
                    case 7:
                        Status status3 = (Status) r2.a_2.a(data, Status.CREATOR);
                        r2.a_2.a(data, GoogleSignInAccount.CREATOR);
                        r2.a_2.b(data);
                        break;
                    case 8:
                        // A type 0 object that receives code 8 must be a t_2, or the cast on the
                        // next lines throws ClassCastException.
                        resultParcel = (ResultParcel) r2.a_2.a(data, ResultParcel.CREATOR);
                        r2.a_2.b(data);
                        t_2 connectionHost = (t_2) this;
                        // The J0_2 is built from 12, the host and the read ResultParcel, and is
                        // posted through the host's u field.
                        connectionHost.u.post(new J0_2(12, connectionHost, resultParcel));
                        break;
                    case 9:
                        PageList pageList = (PageList) r2.a_2.a(data, PageList.CREATOR);
                        r2.a_2.b(data);
                        break;
                }
                // Every type 0 code that leaves the switch by break reaches this, so its reply
                // holds only the no-exception marker.
                reply.writeNoException();
                return true;
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Every type 1 object must be an l_2, since the cast happens before the code is
                // looked at.
                l_2 listenerStub = (l_2) this;
                switch (code) {
                    case 1:
                        int readInt = data.readInt();
                        int billingMarker = com.google.android.gms.internal.play_billing.d_2.a;
                        int dataAvail = data.dataAvail();
                        // Any bytes left after the int make the call fail before the listener
                        // runs; for example, data with two ints leaves 4 unread bytes and throws.
                        if (dataAvail > 0) {
                            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
                        }
                        // Type 1 returns true without writeNoException, so its reply parcel stays
                        // empty.
                        listenerStub.t.a(readInt);
                        return true;
                    default:
                        return false;
                }
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Reached for every type other than 0 and 1, after the same high-code and
                // descriptor handling.
                return handleTransaction(code, data, reply);
        }
    }

    /**
     * This default returns false, so a type 2 subclass that does not override it reports every
     * code as unhandled.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public ParcelableStub(String descriptor) {
        this.type = 2;
        // attachInterface stores the descriptor that getInterfaceDescriptor returns, which the
        // enforceInterface checks compare against.
        attachInterface(this, descriptor);
    }
}
