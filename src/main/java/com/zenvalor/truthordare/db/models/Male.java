/*
 * Two constants; PlayerModel uses BOY as its default.
 */
package com.zenvalor.truthordare.db.models;

public enum Male {
    BOY,
    GIRL
}
