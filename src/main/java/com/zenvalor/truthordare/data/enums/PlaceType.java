/*
 * Maps the JSON strings "street", "home" and "anywhere" to constants with fixed ids 1, 2 and 3,
 * which differ from their ordinals 0, 1 and 2.
 */
package com.zenvalor.truthordare.data.enums;

import companion.PlaceTypeCompanion;

import com.google.gson.annotations.SerializedName;

public enum PlaceType {
    @SerializedName("street")
    STREET(1),
    @SerializedName("home")
    HOME(2),
    @SerializedName("anywhere")
    ANYWHERE(3);

    public static final PlaceTypeCompanion Companion = new PlaceTypeCompanion();

    private final int id;

    PlaceType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
