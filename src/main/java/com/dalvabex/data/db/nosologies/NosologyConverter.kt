/*
 * Room type converter that stores a List<Nosology> column as a JSON string and reads it back,
 * using one Gson for both directions.
 */
package com.dalvabex.data.db.nosologies

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalvabex.data.models.Nosology

class NosologyConverter {

    val gson: Gson by lazy {
        // HTML escaping is off, so characters such as < and & are kept literally in the stored
        // JSON.
        GsonBuilder().disableHtmlEscaping().create()
    }

    @TypeConverter
    fun fromList(value: List<Nosology>): String {
        val type = object : TypeToken<List<Nosology>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toList(value: String): List<Nosology> {
        val type = object : TypeToken<List<Nosology>>() {}.type
        return gson.fromJson(value, type)
    }
}
