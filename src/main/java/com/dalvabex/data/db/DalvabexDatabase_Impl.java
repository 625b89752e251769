/*
 * Provides the app's Room database of nine tables: patients, checks, their paging remote keys,
 * dermatology gallery and categories, subscription status, user statistics and nosology
 * categories. Room's RoomOpenHelper drives the file's lifecycle through the delegate built in
 * createOpenHelper, which creates, drops and validates the schema and forwards events to
 * registered callbacks. The same nine table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and these lists must stay in
 * step. Each DAO accessor builds its implementation once and caches it in a volatile field, using
 * this object as the lock.
 */
package com.dalvabex.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalvabex.data.db.checks.dao.ChecksDao;
import com.dalvabex.data.db.checks.dao.ChecksDao_Impl;
import com.dalvabex.data.db.checks.dao.ChecksRemoteKeyDao;
import com.dalvabex.data.db.checks.dao.ChecksRemoteKeyDao_Impl;
import com.dalvabex.data.db.dermAtlas.DermCategoryDao;
import com.dalvabex.data.db.dermAtlas.DermCategoryDao_Impl;
import com.dalvabex.data.db.dermAtlas.DermGalleryDao;
import com.dalvabex.data.db.dermAtlas.DermGalleryDao_Impl;
import com.dalvabex.data.db.getPatients.dao.PatientsDao;
import com.dalvabex.data.db.getPatients.dao.PatientsDao_Impl;
import com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao;
import com.dalvabex.data.db.getPatients.dao.PatientsRemoteKeyDao_Impl;
import com.dalvabex.data.db.nosologies.NosologyDao;
import com.dalvabex.data.db.nosologies.NosologyDao_Impl;
import com.dalvabex.data.db.userStats.UserStatsDao;
import com.dalvabex.data.db.userStats.UserStatsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class, so warnings introduced by later
 * edits here will not be reported either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DalvabexDatabase_Impl extends DalvabexDatabase {
  // Cached DAO instance, null until the first call to its accessor. The field is volatile so the
  // unlocked fast-path read in the accessor sees a fully constructed object published by another
  // thread. The eight fields below follow the same rule.
  private volatile PatientsDao _patientsDao;

  private volatile PatientsRemoteKeyDao _patientsRemoteKeyDao;

  private volatile ChecksDao _checksDao;

  private volatile ChecksRemoteKeyDao _checksRemoteKeyDao;

  private volatile DermGalleryDao _dermGalleryDao;

  private volatile DermCategoryDao _dermCategoryDao;

  // SubStatusDao and SubStatusDao_Impl are used without an import, so Java requires them to live
  // in this same package, com.dalvabex.data.db.
  private volatile SubStatusDao _subStatusDao;

  private volatile UserStatsDao _userStatsDao;

  private volatile NosologyDao _nosologyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 7 is the schema version written to the file. If an existing file has a lower version,
    // RoomOpenHelper looks for Migration objects from the builder configuration. Without them, it
    // falls back to dropAllTables plus createAllTables only if destructive migration is allowed.
    // The two hash strings passed after the delegate are the identity hashes RoomOpenHelper
    // compares with room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // patientId is the sole primary key, so inserting an existing id conflicts under whatever
        // conflict strategy the DAO uses. isNewPatient is the only NOT NULL column besides the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patients` (`patientId` TEXT NOT NULL, `checkNumbers` INTEGER, `riskLevel` TEXT, `gender` INTEGER, `skinType` INTEGER, `skinPhotoType` INTEGER, `birthDate` TEXT, `lastDateCheck` TEXT, `createdDate` TEXT, `isNewPatient` INTEGER NOT NULL, PRIMARY KEY(`patientId`))");
        // COLLATE NOCASE on label makes keys that differ only in letter case count as the same
        // primary key, for example 'Page' and 'page'. nextKey is NOT NULL here, unlike in
        // check_remote_keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_remote_keys` (`label` TEXT NOT NULL COLLATE NOCASE, `nextKey` INTEGER NOT NULL, PRIMARY KEY(`label`))");
        // checkId is an INTEGER primary key. page is NOT NULL and the other 18 columns accept
        // null, including the three REAL coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `checks` (`checkId` INTEGER NOT NULL, `patientId` TEXT, `type` TEXT, `prob` TEXT, `riskLevel` TEXT, `desease` TEXT, `description` TEXT, `checkDate` TEXT, `urlImage` TEXT, `uid` TEXT, `checkCoordinateX` REAL, `checkCoordinateY` REAL, `checkCoordinateZ` REAL, `colorImage` TEXT, `maskImage` TEXT, `sourceImage` TEXT, `risk` TEXT, `atlasArticleUrl` TEXT, `comment` TEXT, `page` INTEGER NOT NULL, PRIMARY KEY(`checkId`))");
        // nextKey is nullable here, so a row can record that no further key exists. The patient
        // key table cannot store that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_remote_keys` (`label` TEXT NOT NULL COLLATE NOCASE, `nextKey` INTEGER, PRIMARY KEY(`label`))");
        // The DEFAULT makes SQLite store the current Unix time in seconds, as text, whenever an
        // insert omits lastUpdated. An insert that supplies a value, including through an entity
        // field, bypasses it. The same default appears on derm_category, subscription_status and
        // nosologies_category.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `derm_gallery` (`title` TEXT NOT NULL, `imageUrl` TEXT, `lastUpdated` TEXT NOT NULL DEFAULT (strftime('%s','now')), PRIMARY KEY(`title`))");
        // articles is NOT NULL alongside the key and lastUpdated, so a category row cannot be
        // inserted without it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `derm_category` (`titleName` TEXT NOT NULL, `articles` TEXT NOT NULL, `imageUrl` TEXT, `description` TEXT, `riskLevel` TEXT, `lastUpdated` TEXT NOT NULL DEFAULT (strftime('%s','now')), PRIMARY KEY(`titleName`))");
        // id is an INTEGER primary key, and the three subscription flags are NOT NULL. Every other
        // descriptive column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_status` (`id` INTEGER NOT NULL, `daysRemaining` INTEGER, `expirationDate` TEXT, `quota` INTEGER, `numberCheckRemaining` INTEGER, `subscriptionStatus` TEXT, `subscriptionType` TEXT, `activationCode` TEXT, `isEnterpriseSubscribed` INTEGER NOT NULL, `isPersonalSubscribed` INTEGER NOT NULL, `isFreeSubscribed` INTEGER NOT NULL, `purchaseToken` TEXT, `productId` TEXT, `lastUpdated` TEXT NOT NULL DEFAULT (strftime('%s','now')), PRIMARY KEY(`id`))");
        // Keyed by patientId like the patients table, but no foreign key links the two tables, so
        // rows in each are kept independently.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_stats` (`patientId` TEXT NOT NULL, `checkNumber` INTEGER, `checkUpdateNumber` INTEGER, `patientNumber` INTEGER, `threats` INTEGER, `error` TEXT, PRIMARY KEY(`patientId`))");
        // nosologies is a single nullable TEXT column per title, so any structure inside it is
        // encoded by the DAO layer rather than by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nosologies_category` (`title` TEXT NOT NULL, `nosologies` TEXT, `lastUpdated` TEXT NOT NULL DEFAULT (strftime('%s','now')), PRIMARY KEY(`title`))");
        // room_master_table is not part of the nine app tables. dropAllTables and clearAllTables
        // both leave it untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. On later opens,
        // RoomOpenHelper reads this identity hash and rejects a file whose hash differs from the
        // expected one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed009735bd88ea2a1cd763b3d368bc37')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `patients`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `checks`");
        _db.execSQL("DROP TABLE IF EXISTS `check_remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `derm_gallery`");
        _db.execSQL("DROP TABLE IF EXISTS `derm_category`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_status`");
        _db.execSQL("DROP TABLE IF EXISTS `user_stats`");
        _db.execSQL("DROP TABLE IF EXISTS `nosologies_category`");
        // mCallbacks is copied to a local once, and is null when no callbacks were registered on
        // the builder. The same null guard appears in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Lets callbacks react to the wipe, such as reseeding data, before the tables are
            // rebuilt.
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized, because the
        // tracker installs its bookkeeping on this open connection. Callbacks run last, so they
        // see a fully ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The capacity 10 equals the column count. In each Column, the arguments are name, type
        // affinity, NOT NULL flag, position in the primary key (1 for the single key column, 0 for
        // none), default SQL, and origin. Here patientId is TEXT, NOT NULL, key position 1.
        final HashMap<String, TableInfo.Column> _columnsPatients = new HashMap<String, TableInfo.Column>(10);
        _columnsPatients.put("patientId", new TableInfo.Column("patientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("checkNumbers", new TableInfo.Column("checkNumbers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("riskLevel", new TableInfo.Column("riskLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("skinType", new TableInfo.Column("skinType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("skinPhotoType", new TableInfo.Column("skinPhotoType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("lastDateCheck", new TableInfo.Column("lastDateCheck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatients.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isNewPatient is marked NOT NULL to mirror its DDL. Flipping either side alone makes the
        // comparison fail.
        _columnsPatients.put("isNewPatient", new TableInfo.Column("isNewPatient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean that adding either to the entity requires changing
        // both this expectation and the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatients = new TableInfo("patients", _columnsPatients, _foreignKeysPatients, _indicesPatients);
        // Reads the columns, foreign keys and indices actually present in the file for this table.
        // The equals call then compares them with the expected description.
        final TableInfo _existingPatients = TableInfo.read(_db, "patients");
        if (!_infoPatients.equals(_existingPatients)) {
          return new RoomOpenHelper.ValidationResult(false, "patients(com.dalvabex.data.models.Patient).\n"
                  + " Expected:\n" + _infoPatients + "\n"
                  + " Found:\n" + _existingPatients);
        }
        final HashMap<String, TableInfo.Column> _columnsPatientRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsPatientRemoteKeys.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // nextKey is NOT NULL here (true), matching patient_remote_keys. The check_remote_keys
        // expectation below uses false for the same column name.
        _columnsPatientRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientRemoteKeys = new TableInfo("patient_remote_keys", _columnsPatientRemoteKeys, _foreignKeysPatientRemoteKeys, _indicesPatientRemoteKeys);
        final TableInfo _existingPatientRemoteKeys = TableInfo.read(_db, "patient_remote_keys");
        if (!_infoPatientRemoteKeys.equals(_existingPatientRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_remote_keys(com.dalvabex.data.db.getPatients.entity.PatientsRemoteKey).\n"
                  + " Expected:\n" + _infoPatientRemoteKeys + "\n"
                  + " Found:\n" + _existingPatientRemoteKeys);
        }
        // Twenty columns, matching the checks DDL. Only checkId and page carry true for NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChecks = new HashMap<String, TableInfo.Column>(20);
        _columnsChecks.put("checkId", new TableInfo.Column("checkId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("prob", new TableInfo.Column("prob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("riskLevel", new TableInfo.Column("riskLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("desease", new TableInfo.Column("desease", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("checkDate", new TableInfo.Column("checkDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("urlImage", new TableInfo.Column("urlImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("checkCoordinateX", new TableInfo.Column("checkCoordinateX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("checkCoordinateY", new TableInfo.Column("checkCoordinateY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("checkCoordinateZ", new TableInfo.Column("checkCoordinateZ", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("colorImage", new TableInfo.Column("colorImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("maskImage", new TableInfo.Column("maskImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("sourceImage", new TableInfo.Column("sourceImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("risk", new TableInfo.Column("risk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("atlasArticleUrl", new TableInfo.Column("atlasArticleUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecks.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // page is the only non-key NOT NULL column in checks, so a row missing it fails both the
        // DDL constraint and this expectation.
        _columnsChecks.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChecks = new TableInfo("checks", _columnsChecks, _foreignKeysChecks, _indicesChecks);
        final TableInfo _existingChecks = TableInfo.read(_db, "checks");
        if (!_infoChecks.equals(_existingChecks)) {
          return new RoomOpenHelper.ValidationResult(false, "checks(com.dalvabex.data.models.Check).\n"
                  + " Expected:\n" + _infoChecks + "\n"
                  + " Found:\n" + _existingChecks);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsCheckRemoteKeys.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // nextKey is nullable (false) for check keys, mirroring the DDL that omits NOT NULL.
        _columnsCheckRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckRemoteKeys = new TableInfo("check_remote_keys", _columnsCheckRemoteKeys, _foreignKeysCheckRemoteKeys, _indicesCheckRemoteKeys);
        final TableInfo _existingCheckRemoteKeys = TableInfo.read(_db, "check_remote_keys");
        if (!_infoCheckRemoteKeys.equals(_existingCheckRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "check_remote_keys(com.dalvabex.data.db.checks.entity.ChecksRemoteKey).\n"
                  + " Expected:\n" + _infoCheckRemoteKeys + "\n"
                  + " Found:\n" + _existingCheckRemoteKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsDermGallery = new HashMap<String, TableInfo.Column>(3);
        _columnsDermGallery.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDermGallery.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default SQL text is part of the expectation. If the file's DEFAULT clause for
        // lastUpdated differs from this one, validation fails.
        _columnsDermGallery.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, "(strftime('%s','now'))", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDermGallery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDermGallery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDermGallery = new TableInfo("derm_gallery", _columnsDermGallery, _foreignKeysDermGallery, _indicesDermGallery);
        final TableInfo _existingDermGallery = TableInfo.read(_db, "derm_gallery");
        if (!_infoDermGallery.equals(_existingDermGallery)) {
          return new RoomOpenHelper.ValidationResult(false, "derm_gallery(com.dalvabex.data.models.DermGallery).\n"
                  + " Expected:\n" + _infoDermGallery + "\n"
                  + " Found:\n" + _existingDermGallery);
        }
        final HashMap<String, TableInfo.Column> _columnsDermCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsDermCategory.put("titleName", new TableInfo.Column("titleName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // articles is NOT NULL (true), matching the derm_category DDL.
        _columnsDermCategory.put("articles", new TableInfo.Column("articles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDermCategory.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDermCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDermCategory.put("riskLevel", new TableInfo.Column("riskLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDermCategory.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, "(strftime('%s','now'))", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDermCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDermCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDermCategory = new TableInfo("derm_category", _columnsDermCategory, _foreignKeysDermCategory, _indicesDermCategory);
        final TableInfo _existingDermCategory = TableInfo.read(_db, "derm_category");
        if (!_infoDermCategory.equals(_existingDermCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "derm_category(com.dalvabex.data.models.Category).\n"
                  + " Expected:\n" + _infoDermCategory + "\n"
                  + " Found:\n" + _existingDermCategory);
        }
        // Fourteen columns. The three subscription flags and lastUpdated are the only non-key
        // columns with NOT NULL set.
        final HashMap<String, TableInfo.Column> _columnsSubscriptionStatus = new HashMap<String, TableInfo.Column>(14);
        _columnsSubscriptionStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("daysRemaining", new TableInfo.Column("daysRemaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("quota", new TableInfo.Column("quota", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("numberCheckRemaining", new TableInfo.Column("numberCheckRemaining", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("subscriptionStatus", new TableInfo.Column("subscriptionStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("subscriptionType", new TableInfo.Column("subscriptionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("activationCode", new TableInfo.Column("activationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isEnterpriseSubscribed, isPersonalSubscribed and isFreeSubscribed are all NOT NULL, so
        // each row must state every flag.
        _columnsSubscriptionStatus.put("isEnterpriseSubscribed", new TableInfo.Column("isEnterpriseSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("isPersonalSubscribed", new TableInfo.Column("isPersonalSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("isFreeSubscribed", new TableInfo.Column("isFreeSubscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscriptionStatus.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, "(strftime('%s','now'))", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscriptionStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscriptionStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriptionStatus = new TableInfo("subscription_status", _columnsSubscriptionStatus, _foreignKeysSubscriptionStatus, _indicesSubscriptionStatus);
        final TableInfo _existingSubscriptionStatus = TableInfo.read(_db, "subscription_status");
        if (!_infoSubscriptionStatus.equals(_existingSubscriptionStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_status(com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusResponse).\n"
                  + " Expected:\n" + _infoSubscriptionStatus + "\n"
                  + " Found:\n" + _existingSubscriptionStatus);
        }
        // Six columns keyed by patientId. All statistics and the error text are nullable.
        final HashMap<String, TableInfo.Column> _columnsUserStats = new HashMap<String, TableInfo.Column>(6);
        _columnsUserStats.put("patientId", new TableInfo.Column("patientId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("checkNumber", new TableInfo.Column("checkNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("checkUpdateNumber", new TableInfo.Column("checkUpdateNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("patientNumber", new TableInfo.Column("patientNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("threats", new TableInfo.Column("threats", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStats.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStats = new TableInfo("user_stats", _columnsUserStats, _foreignKeysUserStats, _indicesUserStats);
        final TableInfo _existingUserStats = TableInfo.read(_db, "user_stats");
        if (!_infoUserStats.equals(_existingUserStats)) {
          return new RoomOpenHelper.ValidationResult(false, "user_stats(com.dalvabex.data.getUserStatistics.GetUserStatisticsResponse).\n"
                  + " Expected:\n" + _infoUserStats + "\n"
                  + " Found:\n" + _existingUserStats);
        }
        // Three columns, with the same lastUpdated default as the gallery and category tables.
        final HashMap<String, TableInfo.Column> _columnsNosologiesCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsNosologiesCategory.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNosologiesCategory.put("nosologies", new TableInfo.Column("nosologies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNosologiesCategory.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, "(strftime('%s','now'))", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNosologiesCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNosologiesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNosologiesCategory = new TableInfo("nosologies_category", _columnsNosologiesCategory, _foreignKeysNosologiesCategory, _indicesNosologiesCategory);
        final TableInfo _existingNosologiesCategory = TableInfo.read(_db, "nosologies_category");
        if (!_infoNosologiesCategory.equals(_existingNosologiesCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "nosologies_category(com.dalvabex.data.models.NosologiesCategory).\n"
                  + " Expected:\n" + _infoNosologiesCategory + "\n"
                  + " Found:\n" + _existingNosologiesCategory);
        }
        // Reached only when all nine tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ed009735bd88ea2a1cd763b3d368bc37", "afe01994e06ff48f07b0355a7b455017");
    // The file name comes from the builder configuration. The framework SQLite helper treats a
    // null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder decides which SQLite implementation backs the helper. This
    // class only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "patients","patient_remote_keys","checks","check_remote_keys","derm_gallery","derm_category","subscription_status","user_stats","nosologies_category");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through RoomDatabase rather than _db, so the invalidation tracker can
      // notify observers of the deletes once the transaction ends. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all nine deletes back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `patients`");
      _db.execSQL("DELETE FROM `patient_remote_keys`");
      _db.execSQL("DELETE FROM `checks`");
      _db.execSQL("DELETE FROM `check_remote_keys`");
      _db.execSQL("DELETE FROM `derm_gallery`");
      _db.execSQL("DELETE FROM `derm_category`");
      _db.execSQL("DELETE FROM `subscription_status`");
      _db.execSQL("DELETE FROM `user_stats`");
      _db.execSQL("DELETE FROM `nosologies_category`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the checkpoint and vacuum below happen whether the
      // rows were cleared or rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes into the main file before VACUUM. The
      // returned cursor is closed at once so it does not stay open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The call is skipped when an outer transaction
      // is still active, for example when clearAllTables runs within another transaction on this
      // connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PatientsDao.class, PatientsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatientsRemoteKeyDao.class, PatientsRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecksDao.class, ChecksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecksRemoteKeyDao.class, ChecksRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DermGalleryDao.class, DermGalleryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DermCategoryDao.class, DermCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubStatusDao.class, SubStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStatsDao.class, UserStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NosologyDao.class, NosologyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs, so the map passed to getAutoMigrations is expected to be empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over a zero-length array yields a fixed-size empty list. Version upgrades
    // therefore depend only on Migration objects from the builder or on the destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PatientsDao patientDao() {
    if (_patientsDao != null) {
      return _patientsDao;
    } else {
      synchronized(this) {
        // Re-checks inside the lock because another thread may have created the instance between
        // the unlocked check and acquiring the monitor. Without it, two instances could be built.
        if(_patientsDao == null) {
          _patientsDao = new PatientsDao_Impl(this);
        }
        return _patientsDao;
      }
    }
  }

  @Override
  public PatientsRemoteKeyDao patientRemoteKeyDao() {
    if (_patientsRemoteKeyDao != null) {
      return _patientsRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_patientsRemoteKeyDao == null) {
          _patientsRemoteKeyDao = new PatientsRemoteKeyDao_Impl(this);
        }
        return _patientsRemoteKeyDao;
      }
    }
  }

  @Override
  public ChecksDao checkDao() {
    if (_checksDao != null) {
      return _checksDao;
    } else {
      synchronized(this) {
        if(_checksDao == null) {
          _checksDao = new ChecksDao_Impl(this);
        }
        return _checksDao;
      }
    }
  }

  @Override
  public ChecksRemoteKeyDao checkRemoteKeyDao() {
    if (_checksRemoteKeyDao != null) {
      return _checksRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_checksRemoteKeyDao == null) {
          _checksRemoteKeyDao = new ChecksRemoteKeyDao_Impl(this);
        }
        return _checksRemoteKeyDao;
      }
    }
  }

  @Override
  public DermGalleryDao dermGalleryDao() {
    if (_dermGalleryDao != null) {
      return _dermGalleryDao;
    } else {
      synchronized(this) {
        if(_dermGalleryDao == null) {
          _dermGalleryDao = new DermGalleryDao_Impl(this);
        }
        return _dermGalleryDao;
      }
    }
  }

  @Override
  public DermCategoryDao dermCategoryDao() {
    if (_dermCategoryDao != null) {
      return _dermCategoryDao;
    } else {
      synchronized(this) {
        if(_dermCategoryDao == null) {
          _dermCategoryDao = new DermCategoryDao_Impl(this);
        }
        return _dermCategoryDao;
      }
    }
  }

  @Override
  public SubStatusDao subStatusDao() {
    if (_subStatusDao != null) {
      return _subStatusDao;
    } else {
      synchronized(this) {
        if(_subStatusDao == null) {
          _subStatusDao = new SubStatusDao_Impl(this);
        }
        return _subStatusDao;
      }
    }
  }

  @Override
  public UserStatsDao userStatsDao() {
    if (_userStatsDao != null) {
      return _userStatsDao;
    } else {
      synchronized(this) {
        if(_userStatsDao == null) {
          _userStatsDao = new UserStatsDao_Impl(this);
        }
        return _userStatsDao;
      }
    }
  }

  @Override
  public NosologyDao nosologyDao() {
    if (_nosologyDao != null) {
      return _nosologyDao;
    } else {
      synchronized(this) {
        if(_nosologyDao == null) {
          _nosologyDao = new NosologyDao_Impl(this);
        }
        return _nosologyDao;
      }
    }
  }
}
