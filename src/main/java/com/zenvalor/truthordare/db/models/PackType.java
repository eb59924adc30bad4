/*
 * Ten constants, EASY at ordinal 0 through NY at ordinal 9.
 */
package com.zenvalor.truthordare.db.models;

public enum PackType {
    EASY,
    UNDER_18,
    SPICY_PAIR,
    SPICY_GROUP,
    HARD_PAIR,
    HARD_GROUP,
    EXTREME_PAIR,
    EXTREME_GROUP,
    CUSTOM,
    NY;
}
