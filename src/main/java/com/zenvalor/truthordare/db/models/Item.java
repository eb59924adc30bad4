/*
 * Realm model for one entry with man and woman strings, a counter and a custom flag, which Gson
 * fills under "id", "man", "woman" and, for the unannotated fields, their names "counter" and
 * "isCustom". Every public accessor delegates to a realmGet$ or realmSet$ method, so a managed
 * proxy subclass can redirect reads and writes to the database.
 */
package com.zenvalor.truthordare.db.models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class Item extends RealmObject {
    /**
     * Boxed, so it stays null until set or until the JSON supplies "id", and getId can return
     * null.
     */
    @SerializedName(value = "id")
    private Integer id;
    private int counter;

    private boolean isCustom;

    @SerializedName(value = "man")
    private String man;

    @SerializedName(value = "woman")
    private String woman;

    /**
     * Injects the Realm object context only when this instance is a proxy; an unmanaged instance
     * skips it.
     */
    public Item() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final int getCounter() {
        return realmGet$counter();
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final String getMan() {
        return realmGet$man();
    }

    public final String getWoman() {
        return realmGet$woman();
    }

    public final boolean isCustom() {
        return realmGet$isCustom();
    }

    public final void setCounter(int i) {
        this.realmSet$counter(i);
    }

    public final void setCustom(boolean z) {
        this.realmSet$isCustom(z);
    }

    /**
     * Accepts null because the id is an Integer.
     */
    public final void setId(Integer num) {
        this.realmSet$id(num);
    }

    public final void setMan(String str) {
        this.realmSet$man(str);
    }

    public final void setWoman(String str) {
        this.realmSet$woman(str);
    }

    public int realmGet$counter() {
        return this.counter;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isCustom() {
        return this.isCustom;
    }

    public String realmGet$man() {
        return this.man;
    }

    public String realmGet$woman() {
        return this.woman;
    }

    public void realmSet$counter(int n) {
        this.counter = n;
    }

    public void realmSet$id(Integer n) {
        this.id = n;
    }

    public void realmSet$isCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public void realmSet$man(String man) {
        this.man = man;
    }

    public void realmSet$woman(String woman) {
        this.woman = woman;
    }
}
