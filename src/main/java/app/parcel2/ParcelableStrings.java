/*
 * A parcelable that carries three strings, written as fields 1, 2 and 3 inside one object header.
 * CREATOR, a ParcelCreator of kind 8, is what the platform uses to rebuild instances, so its field
 * ids must match these.
 */
package app.parcel2;

import app.helpers.Helpers;
import app.parcel.ParcelCreator;
import app.safeparcel.SafeParcelBase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStrings extends SafeParcelBase {

    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new ParcelCreator(8);

    public final String first;
    public final String second;
    public final String third;

    public ParcelableStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 is the id of the object header that wraps the three fields
        int header = Helpers.beginObjectHeader(parcel, 20293);
        Helpers.writeString(parcel, 1, this.first);
        Helpers.writeString(parcel, 2, this.second);
        Helpers.writeString(parcel, 3, this.third);
        // header is the position that beginObjectHeader returned. It must come back here after the
        // last field so that the object is closed around all three writes.
        Helpers.finishObjectHeader(parcel, header);
    }
}
