/*
 * Holds one check record read from JSON through Gson, where @SerializedName maps keys such as
 * "patient_id" or "cx" onto differently named properties, and unannotated fields such as prob,
 * desease and uid match by their own names.
 */
package com.dalvabex.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every property except checkId has a default, and page is the only var, so it can change after
 * construction; being in the primary constructor, page also counts in equals, hashCode and copy.
 */
data class Check(
    @SerializedName("id")
    val checkId: Int,
    @SerializedName("patient_id")
    val patientId: String?=null,
    @SerializedName("class")
    val type: String?=null,
    val prob: String? = null,
    @SerializedName("risk_level")
    val riskLevel: String?=null,
    val desease: String?=null,
    val description:String?=null,
    @SerializedName("check_datetime")
    val checkDate: String? = null,
    @SerializedName("image_url")
    val urlImage: String?=null,
    val uid: String?=null,
    @SerializedName("cx")
    val checkCoordinateX:Float?=null,
    @SerializedName("cy")
    val checkCoordinateY:Float?=null,
    @SerializedName("cz")
    val checkCoordinateZ:Float?=null,
    @SerializedName("colored_s3_url")
    val colorImage:String?=null,
    @SerializedName("masked_s3_url")
    val maskImage:String?=null,
    @SerializedName("s3_url")
    val sourceImage:String?=null,
    @SerializedName("risk")
    val risk:String?=null,
    @SerializedName("atlas_page_link")
    val atlasArticleUrl:String?=null,
    val comment: String?=null,

    var page: Int = 0
)
