/*
 * One best shot in the list. Equality compares all three fields.
 */
package com.lorbera.roundshot.data.repository.model

data class BestShotModel(
    val id: Long,
    val datetime: Long,
    val thumbnailUrl: String
)
