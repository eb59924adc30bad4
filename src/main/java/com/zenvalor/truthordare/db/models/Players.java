/*
 * Wraps a list of PlayerModel stored by reference, not copied; the constructor and setter both
 * throw on null, so members starts non-null.
 */
package com.zenvalor.truthordare.db.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Players {
    private List<PlayerModel> members;

    public Players(List<PlayerModel> list) {
        Intrinsics.checkNotNullParameter(list, "members");
        this.members = list;
    }

    public final List<PlayerModel> getMembers() {
        return this.members;
    }

    public final void setMembers(List<PlayerModel> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.members = list;
    }
}
