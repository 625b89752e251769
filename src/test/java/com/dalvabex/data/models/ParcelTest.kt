/*
 * Round-trips two models through a Parcel under Robolectric. A list holding one Article is put in
 * a Bundle under "KEY_DERM_ARTICLES", the Bundle is written and read back, and the list must come
 * out equal. A PreResult is written by itself, read through PreResult.createFromParcel, and must
 * equal the original with atlasArticleUrl and classRaw set to null.
 */
package com.dalvabex.data.models

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParcelTest {

    @Test
    fun articleSurvivesTheBundleThatOpensTheArticlesScreen() {
        val article = Article("https://atlas/1", "https://atlas/1.png", "Nevus", "nv", "low")
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelableArrayList("KEY_DERM_ARTICLES", arrayListOf(article)) }.writeToParcel(parcel, 0)
        // Rewinding is needed because reading starts at the current position, which is the end of
        // the data after writing.
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Article::class.java.classLoader }
        assertEquals(listOf(article), bundle.getParcelableArrayList<Article>("KEY_DERM_ARTICLES"))
    }

    @Test
    fun preResultKeepsItsRiskThroughAParcel() {
        val preResult = PreResult("Nevus", "nv", "0.87", "A mole", "low", "benign", "https://atlas/nv", "nv_raw")
        val parcel = Parcel.obtain()
        preResult.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Six fields travel; the atlas link and the raw class stay behind.
        assertEquals(preResult.copy(atlasArticleUrl = null, classRaw = null), PreResult.createFromParcel(parcel))
    }
}
