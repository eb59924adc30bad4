/*
 * Groups several MyPurchase entries under one package name, so many purchases travel in one
 * request.
 */
package com.zenvalor.truthordare.repository.network.request

data class ValidationListRequest (
    val packageName: String,
    val purchaseList: List<MyPurchase>
)
