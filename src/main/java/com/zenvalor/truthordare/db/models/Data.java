/*
 * A Realm model pairing a language string with two untyped RealmLists, read by Gson under the keys
 * "groups" and "pair" and, by field name, "language". Public getters and setters route through
 * realmGet$ and realmSet$ methods, which a managed proxy subclass can override to reach the
 * database instead of the plain fields.
 */
package com.zenvalor.truthordare.db.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class Data extends RealmObject {
    private String language;
    @SerializedName(value = "groups")
    private RealmList groups;
    @SerializedName(value = "pair")
    private RealmList pair;

    /**
     * Only a proxy instance, which Realm creates for managed objects, gets its object context
     * injected; a plain new Data() skips this and keeps values in its own fields.
     */
    public Data() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList getGroups() {
        return realmGet$groups();
    }

    public final String getLanguage() {
        return realmGet$language();
    }

    public final RealmList getPair() {
        return realmGet$pair();
    }

    public final void setGroups(RealmList groups) {
        this.realmSet$groups(groups);
    }

    public final void setLanguage(String text) {
        this.realmSet$language(text);
    }

    public final void setPair(RealmList pair) {
        this.realmSet$pair(pair);
    }

    public RealmList realmGet$groups() {
        return this.groups;
    }

    public String realmGet$language() {
        return this.language;
    }

    public RealmList realmGet$pair() {
        return this.pair;
    }

    public void realmSet$groups(RealmList groups) {
        this.groups = groups;
    }

    public void realmSet$language(String text) {
        this.language = text;
    }

    public void realmSet$pair(RealmList pair) {
        this.pair = pair;
    }
}
