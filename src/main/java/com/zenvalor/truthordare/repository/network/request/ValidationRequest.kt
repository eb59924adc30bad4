/*
 * Carries package name, sku and token for one purchase, unlike ValidationListRequest, which
 * batches many.
 */
package com.zenvalor.truthordare.repository.network.request

data class ValidationRequest(
    val packageName: String,
    val sku: String,
    val token: String
)
