/*
 * Three constants with NONE first, so its ordinal is 0.
 */
package com.zenvalor.truthordare.db;

public enum GenderType {
    NONE,
    BOY,
    GIRL
}
