/*
 * Room entity holding one nextKey integer per label, with label as primary key.
 */
package com.dalvabex.data.db.getPatients.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "patients_remote_key")
data class PatientsRemoteKey(
    @PrimaryKey
    val label: String,
    val nextKey: Int
)
