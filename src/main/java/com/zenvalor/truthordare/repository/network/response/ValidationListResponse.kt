/*
 * Gives an active flag and reason per sku, so list results can be matched back to purchases.
 */
package com.zenvalor.truthordare.repository.network.response

data class ValidationListResponse(
    val active: Boolean,
    val reason: String,
    val sku: String
)
