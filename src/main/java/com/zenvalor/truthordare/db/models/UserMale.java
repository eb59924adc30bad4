/*
 * Two constants, MALE and FEMALE, separate from the enum Male.
 */
package com.zenvalor.truthordare.db.models;

public enum UserMale {
    MALE,
    FEMALE
}
