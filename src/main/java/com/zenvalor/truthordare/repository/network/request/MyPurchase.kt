/*
 * Holds one purchase as a sku and token; ValidationListRequest carries a list of these.
 */
package com.zenvalor.truthordare.repository.network.request

data class MyPurchase(
    val sku: String,
    val token: String
)
