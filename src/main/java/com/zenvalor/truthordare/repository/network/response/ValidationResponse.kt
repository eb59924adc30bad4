/*
 * Gives an active flag and reason for one purchase, without the sku that ValidationListResponse
 * adds.
 */
package com.zenvalor.truthordare.repository.network.response

data class ValidationResponse(
    val active: Boolean,
    val reason: String
)
