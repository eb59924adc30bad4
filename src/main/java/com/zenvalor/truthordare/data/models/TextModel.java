/*
 * Gson fills the fields by reflection under JSON keys equal to the field names, starting from the
 * values set in the field initializers, so a language missing from the JSON stays empty. Getters
 * return the stored string, and the string setters reject null, but Gson writes fields directly
 * and bypasses that check.
 */
package com.zenvalor.truthordare.data.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One phrase text in thirteen languages keyed by two-letter codes. Every language starts as an empty
 * string rather than null.
 */
public final class TextModel {
    /**
     * Defaults to 1 rather than 0, so every TextModel built without an "id" key reports id 1, and
     * two such texts share that id.
     */
    @SerializedName("id")
    private long id = 1;
    /**
     * An empty string is what a caller sees for a language the JSON did not provide, so testing
     * isEmpty() rather than null detects missing text.
     */
    @SerializedName("de")
    private String de = "";
    @SerializedName("en")
    private String en = "";
    @SerializedName("es")
    private String es = "";
    @SerializedName("fr")
    private String fr = "";
    @SerializedName("it")
    private String it = "";
    @SerializedName("pl")
    private String pl = "";
    @SerializedName("pt")
    private String pt = "";
    @SerializedName("ru")
    private String ru = "";
    @SerializedName("tr")
    private String tr = "";
    @SerializedName("uk")
    private String uk = "";
    @SerializedName("hu")
    private String hu = "";
    @SerializedName("nl")
    private String nl = "";
    @SerializedName("cs")
    private String cs = "";

    public final String getDe() {
        return this.de;
    }

    public final String getEn() {
        return this.en;
    }

    public final String getEs() {
        return this.es;
    }

    public final String getFr() {
        return this.fr;
    }

    public final long getId() {
        return this.id;
    }

    public final String getIt() {
        return this.it;
    }

    public final String getPl() {
        return this.pl;
    }

    public final String getPt() {
        return this.pt;
    }

    public final String getRu() {
        return this.ru;
    }

    public final String getTr() {
        return this.tr;
    }

    public final String getUk() {
        return this.uk;
    }

    public final String getHu() {
        return this.hu;
    }

    public final String getNl() {
        return this.nl;
    }

    public final String getCs() {
        return this.cs;
    }

    /**
     * Throws from checkNotNullParameter on null, keeping the field non-null for code that goes
     * through setters; Gson's reflective writes skip this check, so an explicit JSON null can
     * still reach the field.
     */
    public final void setDe(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.de = str;
    }

    public final void setEn(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.en = str;
    }

    public final void setEs(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.es = str;
    }

    public final void setFr(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fr = str;
    }

    /**
     * Takes a primitive long, so no null check is needed; any value, including 0 or a negative, is
     * stored as given.
     */
    public final void setId(long j) {
        this.id = j;
    }

    public final void setIt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.it = str;
    }

    public final void setPl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pl = str;
    }

    public final void setPt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pt = str;
    }

    public final void setRu(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.ru = str;
    }

    public final void setTr(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tr = str;
    }

    public final void setUk(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.uk = str;
    }
}
