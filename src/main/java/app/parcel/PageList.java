/*
 * Carries a title and a list of items through a Parcel, read back by the CREATOR built as c_2(1).
 * writeToParcel writes items as field 1 and title as field 2, between p5.a_2.C, whose returned
 * position is later handed to p5.a_2.D.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PageList extends h2.a_2 {
    public static final Parcelable.Creator<PageList> CREATOR;
    public final String title;
    public final List items;

    static {
        CREATOR = new c_2(1);
    }

    /**
     * The list is kept as the same object that was passed in, so later changes to it show in
     * items.
     */
    public PageList(String title, ArrayList items) {
        this.items = items;
        this.title = title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = p5.a_2.C(parcel, 20293);
        p5.a_2.z(parcel, 1, this.items);
        p5.a_2.x(parcel, 2, this.title);
        p5.a_2.D(parcel, start);
    }
}
