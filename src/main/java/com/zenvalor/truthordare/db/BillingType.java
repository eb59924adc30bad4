/*
 * Three pack constants with no fields; ordinals run 0 to 2 in declaration order.
 */
package com.zenvalor.truthordare.db;

public enum BillingType {
    HARD_PACK,
    EXTREME_PACK,
    FULL_PACK
}
