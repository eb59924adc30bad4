package com.zenvalor.truthordare.db.models;

import kotlin.jvm.internal.Intrinsics;

public final class PackUIModel {
    private final String packName;
    private final int iconId;
    private final int layoutId;

    public PackUIModel(int iconId, int layoutId, String packName) {
        // Only packName goes through checkNotNullParameter; both ids are stored as given.
        Intrinsics.checkNotNullParameter(packName, "packName");
        this.iconId = iconId;
        this.layoutId = layoutId;
        this.packName = packName;
    }
}
