package com.zenvalor.truthordare.db.models;

import java.util.List;

import x9.c_2;

public final class Players {
    private List<PlayerModel> members;

    /**
     * The list is stored as passed, not copied, so later changes to it show here.
     */
    public Players(List<PlayerModel> list) {
        c_2.h(list, "members");
        this.members = list;
    }

    public final List<PlayerModel> getMembers() {
        return this.members;
    }

    public final void setMembers(List<PlayerModel> list) {
        c_2.h(list, "<set-?>");
        this.members = list;
    }
}
