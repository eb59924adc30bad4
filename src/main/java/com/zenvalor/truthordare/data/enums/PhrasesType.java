package com.zenvalor.truthordare.data.enums;

import companion.PhrasesTypeCompanion;

import json.JsonName;

/**
 * Each constant has a JSON name and an id from 1 to 9 in declaration order; reordering constants
 * changes ordinals but not ids.
 */
public enum PhrasesType {
    @JsonName("under_18")
    UNDER_18(1),
    @JsonName("easy")
    EASY(2),
    @JsonName("spicy")
    SPICY(3),
    @JsonName("spicy_pair")
    SPICY_PAIR(4),
    @JsonName("hard")
    HARD(5),
    @JsonName("hard_pair")
    HARD_PAIR(6),
    @JsonName("crazy")
    CRAZY(7),
    @JsonName("crazy_pair")
    CRAZY_PAIR(8),
    @JsonName("new_year")
    NEW_YEAR(9);

    public static final PhrasesTypeCompanion Companion = new PhrasesTypeCompanion();

    private final int id;

    PhrasesType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
