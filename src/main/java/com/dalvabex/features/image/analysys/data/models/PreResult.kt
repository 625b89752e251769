package com.dalvabex.features.image.analysys.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreResult(
    @SerializedName("class")
    val type: String? = null,
    val desease: String? = null,
    val prob: String? = null,
    val description: String? = null,

    @SerializedName("risk_level")
    val riskLevel: String? = null,
    @SerializedName("risk")
    val risk: String? = null,
    @SerializedName("atlas_page_link")
    val atlasArticleUrl: String? = null,
    @SerializedName("class_raw")
    val classRaw: String? = null
) : Parcelable {

    //Provides a constructor for creating a PreResult from a Parcel object,
    // which is useful when the object needs to be passed between components of the Android application.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    //This method is used to write the data of a PreResult object to a Parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel values carry no field names, so this write order must match the read order in the
        // Parcel constructor, one string per slot.
        parcel.writeString(type)
        parcel.writeString(desease)
        parcel.writeString(prob)
        parcel.writeString(description)
        parcel.writeString(riskLevel)
        parcel.writeString(risk)
        parcel.writeString(atlasArticleUrl)
        parcel.writeString(classRaw)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the static field named CREATOR, so this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<PreResult> {
        override fun createFromParcel(parcel: Parcel): PreResult {
            return PreResult(parcel)
        }

        /**
         * The slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<PreResult?> {
            return arrayOfNulls(size)
        }
    }
}
