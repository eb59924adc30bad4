/*
 * Holds one phrase with a single category as a Room entity that Gson also reads and writes under
 * short JSON keys. The man and woman texts are TextModel objects, and the other fields are flags,
 * a counter and enums with defaults. Because the class has an implicit no-argument constructor,
 * Gson starts from these defaults, so a JSON object missing "cat" still yields EASY and one
 * missing "iP" yields ANYWHERE.
 */
package com.zenvalor.truthordare.data.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.enums.PlaceType;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity
public class Phrase2Model {
    /**
     * Room assigns a fresh id on insert while this is 0, its default.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("roomId")
    private long roomId;
    @SerializedName("iT")
    private int infoType = 1;
    @SerializedName("m")
    private TextModel man;
    @SerializedName("w")
    private TextModel woman;
    @SerializedName("cat")
    private PhrasesType category = PhrasesType.EASY;
    @SerializedName("iP")
    private PlaceType placeType = PlaceType.ANYWHERE;
    @SerializedName("sGndr")
    private boolean isFitForSameGender = true;
    @SerializedName("counter")
    private int counter;
    /**
     * Room's Ignore keeps this out of the table, so the flag is lost after a round trip through
     * the database, while Gson still writes it under "isCustom".
     */
    @Ignore
    @SerializedName("isCustom")
    private boolean isCustom;

    public final PhrasesType getCategory() {
        return this.category;
    }

    public final int getCounter() {
        return this.counter;
    }

    public final int getInfoType() {
        return this.infoType;
    }

    public final TextModel getMan() {
        return this.man;
    }

    public final PlaceType getPlaceType() {
        return this.placeType;
    }

    public final long getRoomId() {
        return this.roomId;
    }

    public final TextModel getWoman() {
        return this.woman;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    public final boolean isFitForSameGender() {
        return this.isFitForSameGender;
    }

    /**
     * A null argument throws from checkNotNullParameter, so category stays set; the man and woman
     * setters accept null.
     */
    public final void setCategory(PhrasesType phrasesType) {
        Intrinsics.checkNotNullParameter(phrasesType, "<set-?>");
        this.category = phrasesType;
    }

    public final void setCounter(int i) {
        this.counter = i;
    }

    public final void setCustom(boolean z) {
        this.isCustom = z;
    }

    public final void setFitForSameGender(boolean z) {
        this.isFitForSameGender = z;
    }

    public final void setInfoType(int i) {
        this.infoType = i;
    }

    public final void setMan(TextModel textModel) {
        this.man = textModel;
    }

    public final void setPlaceType(PlaceType placeType) {
        Intrinsics.checkNotNullParameter(placeType, "<set-?>");
        this.placeType = placeType;
    }

    public final void setRoomId(long j) {
        this.roomId = j;
    }

    public final void setWoman(TextModel textModel) {
        this.woman = textModel;
    }
}
