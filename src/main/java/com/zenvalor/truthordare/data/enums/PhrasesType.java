/*
 * Maps JSON category strings to constants through Gson's SerializedName, and gives each constant a
 * fixed numeric id from 1 to 9 in declaration order, so UNDER_18 is 1 and NEW_YEAR is 9.
 */
package com.zenvalor.truthordare.data.enums;

import companion.PhrasesTypeCompanion;

import com.google.gson.annotations.SerializedName;

public enum PhrasesType {
    @SerializedName("under_18")
    UNDER_18(1),
    @SerializedName("easy")
    EASY(2),
    @SerializedName("spicy")
    SPICY(3),
    @SerializedName("spicy_pair")
    SPICY_PAIR(4),
    @SerializedName("hard")
    HARD(5),
    @SerializedName("hard_pair")
    HARD_PAIR(6),
    @SerializedName("crazy")
    CRAZY(7),
    @SerializedName("crazy_pair")
    CRAZY_PAIR(8),
    @SerializedName("new_year")
    NEW_YEAR(9);

    public static final PhrasesTypeCompanion Companion = new PhrasesTypeCompanion();

    /**
     * Set once in the constructor; unlike ordinal(), it starts at 1.
     */
    private final int id;

    PhrasesType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }
}
