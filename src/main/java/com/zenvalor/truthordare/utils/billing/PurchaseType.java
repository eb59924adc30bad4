package com.zenvalor.truthordare.utils.billing;

/** The product group of a purchase, as PurchaseResultHandler reports it. */
public enum PurchaseType {
    CUSTOM,
    FULL,
    HARD,
    CRAZY,
    SPICY
}
