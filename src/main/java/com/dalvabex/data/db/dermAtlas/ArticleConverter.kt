/*
 * Lets Room keep a List<Article> in one text column by turning it into JSON with Gson and back.
 */
package com.dalvabex.data.db.dermAtlas

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalvabex.data.models.Article

class ArticleConverter {

    val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    @TypeConverter
    fun fromList(value: List<Article>): String {
        // TypeToken keeps the Article element type despite erasure, so Gson rebuilds Article
        // objects.
        val type = object : TypeToken<List<Article>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toList(value: String): List<Article> {
        val type = object : TypeToken<List<Article>>() {}.type
        return gson.fromJson(value, type)
    }
}
