package com.zenvalor.truthordare.db.models;

import x9.c_2;

/**
 * Starts as BOY with an empty name, so neither getter returns null before a setter runs.
 */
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
        c_2.h(male, "<set-?>");
        this.male = male;
    }

    public final void setName(String str) {
        c_2.h(str, "<set-?>");
        this.name = str;
    }
}
