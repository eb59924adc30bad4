/*
 * Realm model holding a type string and two untyped RealmLists, read by Gson under "type",
 * "actions" and "truth". Getters and setters call realmGet$ and realmSet$ methods so that a
 * managed proxy subclass can serve them from the database, and the setters store the list given
 * without copying it.
 */
package com.zenvalor.truthordare.db.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class Pack extends RealmObject {
    @SerializedName(value = "type")
    private String type;
    @SerializedName(value = "actions")
    private RealmList actions;
    @SerializedName(value = "truth")
    private RealmList truth;

    /**
     * Only a RealmObjectProxy instance gets its object context injected here; a Pack made with new
     * stays unmanaged and uses its own fields.
     */
    public Pack() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList getActions() {
        return realmGet$actions();
    }

    public final RealmList getTruth() {
        return realmGet$truth();
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setActions(RealmList actions) {
        this.realmSet$actions(actions);
    }

    public final void setTruth(RealmList truth) {
        this.realmSet$truth(truth);
    }

    public final void setType(String s) {
        this.realmSet$type(s);
    }

    public RealmList realmGet$actions() {
        return this.actions;
    }

    public RealmList realmGet$truth() {
        return this.truth;
    }

    public String realmGet$type() {
        return this.type;
    }

    public void realmSet$actions(RealmList actions) {
        this.actions = actions;
    }

    public void realmSet$truth(RealmList truth) {
        this.truth = truth;
    }

    public void realmSet$type(String s) {
        this.type = s;
    }
}
