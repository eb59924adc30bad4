/*
 * Passes a binder, a descriptor string and an int offset unchanged to the N5_2 superclass
 * constructor.
 */
package app.parcel;

import android.os.IBinder;

import com.google.android.gms.internal.ads.N5_2;

public final class BinderProxy extends N5_2 {
    public BinderProxy(IBinder binder, String descriptor, int offset) {
        super(binder, descriptor, offset);
    }
}
