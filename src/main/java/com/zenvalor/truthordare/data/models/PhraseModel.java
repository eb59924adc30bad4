/*
 * Holds one phrase that can belong to several categories, as a Room entity that Gson also reads
 * and writes under short JSON keys. It mirrors Phrase2Model except that "cat" holds a list and
 * isCustom is not ignored by Room. Gson starts from the field defaults through the implicit
 * no-argument constructor, so missing keys leave an empty category list, infoType 1 and ANYWHERE.
 */
package com.zenvalor.truthordare.data.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenvalor.truthordare.data.enums.PhrasesType;
import com.zenvalor.truthordare.data.enums.PlaceType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Entity
public class PhraseModel {
    @PrimaryKey(autoGenerate = true)
    @SerializedName("roomId")
    private long roomId;
    /**
     * Defaults to an empty ArrayList, so a phrase with no categories has an empty list rather than
     * null.
     */
    @SerializedName("cat")
    private List<? extends PhrasesType> categories = new ArrayList<>();
    @SerializedName("iT")
    private int infoType = 1;
    @SerializedName("m")
    private TextModel man;
    @SerializedName("w")
    private TextModel woman;
    @SerializedName("iP")
    private PlaceType placeType = PlaceType.ANYWHERE;
    @SerializedName("sGndr")
    private boolean isFitForSameGender = true;
    @SerializedName("counter")
    private int counter;
    @SerializedName("isCustom")
    private boolean isCustom;

    /**
     * Returns the stored list itself through an unchecked cast, not a copy, so changing it changes
     * this model.
     */
    public final List<PhrasesType> getCategories() {
        return (List<PhrasesType>) this.categories;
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
     * Keeps the caller's list by reference; passing null throws.
     */
    public final void setCategories(List<? extends PhrasesType> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.categories = list;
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

    /**
     * Throws on null as setCategories does, while the man and woman setters take null freely.
     */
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
