package com.zenvalor.truthordare.data.enums;

import companion.PlaceTypeCompanion;

import json.JsonName;

/**
 * Ids run 1 to 3; ANYWHERE is the starting place type of both phrase models.
 */
public enum PlaceType {
    @JsonName("street")
    STREET(1),
    @JsonName("home")
    HOME(2),
    @JsonName("anywhere")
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
