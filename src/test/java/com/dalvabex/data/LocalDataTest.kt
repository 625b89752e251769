/*
 * Tests the Room database as DalvabexDatabase.getDatabase builds it, and StorageUtils persistence,
 * under Robolectric with a plain Application. Before each test the database is obtained. After
 * each test it is closed and its private static INSTANCE is cleared by reflection, so getDatabase
 * builds a new database rather than handing back the closed one. The DAO calls run inside
 * runBlocking, and each test checks writes by reading them back through the same DAO.
 */
package com.dalvabex.data

import android.app.Application
import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.checks.entity.ChecksRemoteKey
import com.dalvabex.data.models.Article
import com.dalvabex.data.models.Category
import com.dalvabex.data.models.DermGallery
import com.dalvabex.data.models.Patient
import com.dalvabex.data.models.UpdatePatient
import com.dalvabex.data.utils.StorageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The local data the jobs rest on: the app's database opened as the app opens it, and the key file
 * of StorageUtils.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataTest {

    /**
     * Each access asks ApplicationProvider for the current application.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var db: DalvabexDatabase

    @Before
    fun open() {
        db = DalvabexDatabase.getDatabase(context)
    }

    @After
    fun close() {
        db.close()
        // Each test has its own files, so the next one opens a new database.
        DalvabexDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun patientListIsStoredPagedUpdatedAndDeleted() = runBlocking {
        val dao = db.patientDao()
        dao.insertAll(
            listOf(
                Patient("p1", gender = 1, birthDate = "1990-01-01", createdDate = "2024-01-01"),
                Patient("p2"),
                Patient("p3", isNewPatient = true)
            )
        )

        // A refresh with a null key and a load size of 2 returns the first page. Its nextKey feeds
        // an append of the same size, which with three rows returns the remaining one and no
        // further key.
        val first = dao.pagingSource().load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val rest = dao.pagingSource().load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.data.size)
        // Only the set of ids is compared, so the order of rows across pages is not fixed by this
        // test.
        assertEquals(setOf("p1", "p2", "p3"), (first.data + rest.data).map { it.patientId }.toSet())
        assertNull(rest.nextKey)

        // A partial update: only the check count, risk level and last check date are given.
        dao.update(UpdatePatient("p1", checkNumbers = 3, riskLevel = "high", lastDateCheck = "2024-02-02"))
        val stored = dao.getLocalePatientList().first().associateBy { it.patientId }
        // The stored row keeps p1's gender, birth date and creation date alongside the three
        // updated values.
        assertEquals(Patient("p1", 3, "high", 1, null, null, "1990-01-01", "2024-02-02", "2024-01-01"), stored["p1"])
        assertTrue(stored.getValue("p3").isNewPatient)
        val patient = withContext(Dispatchers.IO) { dao.get("p1") }
        assertEquals(1, patient.gender)
        assertEquals("2024-01-01", patient.createdDate)

        dao.deleteByQuery("p2")
        assertEquals(setOf("p1", "p3"), dao.getLocalePatientList().first().map { it.patientId }.toSet())
        dao.clearAll()
        assertTrue(dao.getLocalePatientList().first().isEmpty())
    }

    @Test
    fun checkRemoteKeysAreKeptPerLabel() = runBlocking {
        val dao = db.checkRemoteKeyDao()
        dao.insertOrReplace(ChecksRemoteKey("p1", 1))
        // A second insert for the same label replaces the first, leaving nextKey 2.
        dao.insertOrReplace(ChecksRemoteKey("p1", 2))
        // A null nextKey is stored, and the key still counts as existing.
        dao.insertOrReplace(ChecksRemoteKey("express", null))

        assertEquals(ChecksRemoteKey("p1", 2), dao.remoteKeyByQuery("p1"))
        assertTrue(dao.isKeyIsExist("express"))
        assertNull(dao.remoteKeyByQuery("express")!!.nextKey)

        dao.deleteByLabel("p1")
        assertNull(dao.remoteKeyByQuery("p1"))
        assertFalse(dao.isKeyIsExist("p1"))
    }

    @Test
    fun atlasCacheIsReplacedAndDated() = runBlocking {
        val categories = db.dermCategoryDao()
        assertNull(categories.lastUpdate())
        // With rows dated "100" and "200", lastUpdate answers "200".
        categories.insert(
            listOf(
                Category("Nevi", listOf(Article(articleUrl = "a", titleName = "Nevus")), lastUpdated = "100"),
                Category("Other", emptyList(), lastUpdated = "200")
            )
        )
        assertEquals("200", categories.lastUpdate())
        val replacement = Category("Nevi", listOf(Article(titleName = "Blue")), riskLevel = "low", lastUpdated = "300")
        // Inserting a list holding only the new "Nevi" leaves it as the table's only row, so
        // "Other" is gone as well.
        categories.insert(listOf(replacement))
        assertEquals(listOf(replacement), categories.getAll())

        val gallery = db.dermGalleryDao()
        gallery.insertAll(listOf(DermGallery("Nevus", "u", "5")))
        assertEquals(listOf(DermGallery("Nevus", "u", "5")), gallery.getAll())
        // With one gallery row, lastUpdate is that row's "5".
        assertEquals("5", gallery.lastUpdate())
        gallery.clearAll()
        assertTrue(gallery.getAll().isEmpty())
    }

    @Test
    fun credentialsSurviveANewStorage() {
        StorageUtils(context).apply {
            saveEmail("doc@example.com")
            savePassword("secret")
        }

        // A fresh instance reads back the values the first one saved.
        val again = StorageUtils(context)
        assertEquals("doc@example.com", again.email)
        assertEquals("secret", again.password)
    }
}
