package com.zenvalor.truthordare.db.models;

import x9.c_2;

public final class PackUIModel {
    private final String packName;
    private final int iconId;
    private final int layoutId;

    public PackUIModel(int iconId, int layoutId, String packName) {
        // Only packName goes through c_2.h; both ids are stored as given.
        c_2.h(packName, "packName");
        this.iconId = iconId;
        this.layoutId = layoutId;
        this.packName = packName;
    }
}
