/*
 * Holds a player's gender and name, defaulting to BOY and an empty string; both setters throw on
 * null, so neither becomes null through them.
 */
package com.zenvalor.truthordare.db.models;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerModel {
    private Male male = Male.BOY;
    private String name = "";

    public final Male getMale() {
        return this.male;
    }

    public final String getName() {
        return this.name;
    }

    public final void setMale(Male male) {
        Intrinsics.checkNotNullParameter(male, "<set-?>");
        this.male = male;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }
}
