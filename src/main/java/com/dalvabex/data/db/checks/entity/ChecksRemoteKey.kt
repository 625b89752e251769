/*
 * Room row storing, per label, the next page key or null.
 */
package com.dalvabex.data.db.checks.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "checksremotekey")
data class ChecksRemoteKey(
    @PrimaryKey
    val label: String,
    val nextKey: Int?
)
