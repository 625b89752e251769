/*
 * Holds one article's link, image, title, code and risk level, filled from JSON through Gson names
 * and sent between Android components as a Parcelable.
 */
package com.dalvabex.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName("article_url")
    val articleUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("title_name")
    val titleName: String? = null,
    val code: String? = null,
    @SerializedName("risk_level")
    val riskLevel: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Article> = Creator()
    }

    class Creator : Parcelable.Creator<Article> {
        /**
         * Reads must follow writeToParcel's order; every field is a string, so a swap mixes values
         * silently.
         */
        override fun createFromParcel(parcel: Parcel) = Article(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleUrl)
        dest.writeString(imageUrl)
        dest.writeString(titleName)
        dest.writeString(code)
        dest.writeString(riskLevel)
    }
}
