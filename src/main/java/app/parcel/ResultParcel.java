/*
 * Parcelable carrying an int code, a d2.b_2 payload and a g2.r_2 callback, read back by the
 * CREATOR built as c_2(2). writeToParcel writes them as fields 1 to 3, in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import g2.r_2;

public final class ResultParcel extends h2.a_2 {
    public static final Parcelable.Creator<ResultParcel> CREATOR;
    public final int code;
    public final d2.b_2 payload;
    public final r_2 callback;

    static {
        CREATOR = new c_2(2);
    }

    public ResultParcel(int code, d2.b_2 payload, r_2 callback) {
        this.code = code;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = p5.a_2.C(parcel, 20293);
        p5.a_2.E(parcel, 1, 4);
        parcel.writeInt(this.code);
        // The incoming flags are passed on to the nested payload and callback writes.
        p5.a_2.w(parcel, 2, this.payload, flags);
        p5.a_2.w(parcel, 3, this.callback, flags);
        p5.a_2.D(parcel, start);
    }
}
