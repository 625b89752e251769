/*
 * Carries one result entry that Gson maps from JSON keys such as class and risk_level, and it can
 * also pass through an Android Parcel. The Parcel path keeps only the first six fields; the atlas
 * link and raw class are lost.
 */
package com.dalvabex.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreResult(
    @SerializedName("class") val type: String? = null,
    val desease: String? = null,

    val prob: String? = null,

    val description: String? = null,

    @SerializedName("risk_level") val riskLevel: String? = null,
    @SerializedName("risk")  val risk: String? = null,
    @SerializedName("atlas_page_link") val atlasArticleUrl: String? = null,
    @SerializedName("class_raw") val classRaw: String? = null
) : Parcelable {
  /**
   * Reads six strings in the order that writeToParcel writes them, so changing either side alone
   * shifts every field; atlasArticleUrl and classRaw come back null.
   */
  constructor(parcel: Parcel): this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      null,
      null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(desease)
    parcel.writeString(prob)
    parcel.writeString(description)
    parcel.writeString(riskLevel)
    parcel.writeString(risk)
  }

  override fun describeContents(): Int = 0

  /**
   * Android finds the Parcelable creator by the name CREATOR.
   */
  companion object CREATOR : Parcelable.Creator<PreResult> {
    override fun createFromParcel(parcel: Parcel) = PreResult(parcel)

    override fun newArray(size: Int) = arrayOfNulls<PreResult>(size)
  }
}
