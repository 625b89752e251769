/*
 * Defines the Room database named dalvabex.db and the DAOs it exposes. Callers get one shared
 * instance through getDatabase, which builds it lazily. That method uses double-checked locking,
 * so concurrent first calls still create only one database object. On a version change without a
 * migration, the database is rebuilt and its stored data is lost.
 */
package com.dalvabex.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalvabex.data.db.checks.dao.ChecksDao
import com.dalvabex.data.db.checks.dao.ChecksRemoteKeyDao
import com.dalvabex.data.db.dermAtlas.DermCategoryDao
import com.dalvabex.data.db.dermAtlas.DermGalleryDao
import com.dalvabex.data.db.getPatients.dao.PatientsDao
import com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao
import com.dalvabex.data.db.nosologies.NosologyDao
import com.dalvabex.data.db.userStats.UserStatsDao

abstract class DalvabexDatabase : RoomDatabase() {


    abstract fun nosologyDao(): NosologyDao
    abstract fun dermCategoryDao(): DermCategoryDao
    abstract fun dermGalleryDao(): DermGalleryDao
    abstract fun checkDao(): ChecksDao
    abstract fun checkRemoteKeyDao(): ChecksRemoteKeyDao
    abstract fun patientDao(): PatientsDao
    abstract fun patientRemoteKeyDao(): PatientsRemoteKeyDao
    abstract fun subStatusDao(): SubStatusDao
    abstract fun userStatsDao(): UserStatsDao

    companion object {
        /**
         * Volatile lets a thread that reads INSTANCE outside the lock see an instance fully
         * published by another thread.
         */
        @Volatile
        private var INSTANCE: DalvabexDatabase? = null

        fun getDatabase(context: Context): DalvabexDatabase {
            // The fast path skips locking once an instance exists.
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second database. The application context is used so the database
                // does not hold on to a shorter-lived context.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    DalvabexDatabase::class.java,
                    "dalvabex.db"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                // Stored before returning, so later calls take the fast path.
                INSTANCE = instance
                instance
            }
        }
    }
}
