/*
 * Persists session and UI state on the device in two stores. A Satchel key-value file in the app's
 * files directory holds only the email and the password, and a private SharedPreferences file
 * holds everything else. Each setter writes one key, and each getter reads that key back with a
 * fixed default when it is absent. clearAuthPreferences wipes only the SharedPreferences side, so
 * a saved email and password outlive it. The properties at the end forward to the same getters and
 * setters, so both ways of access share one stored value.
 */
package com.dalvabex.data.utils

import android.content.Context
import android.content.SharedPreferences

import cafe.adriel.satchel.Satchel
import cafe.adriel.satchel.SatchelStorage
import cafe.adriel.satchel.encrypter.bypass.BypassSatchelEncrypter
import cafe.adriel.satchel.serializer.raw.RawSatchelSerializer
import cafe.adriel.satchel.storer.file.FileSatchelStorer

import java.io.File

/**
 * These strings are keys of values already persisted on devices, so changing one orphans what was
 * stored under the old key.
 */
private const val SHARED_PREFERENCES_KEY = "applicationSharedPreferences"

/**
 * Name of the Satchel file inside context.filesDir. Renaming it means the email and password saved
 * under the old name are no longer read.
 */
private const val KEY_STORAGE_NAME = "keyStorage"

/**
 * Despite the name, this key holds a String, written by saveStatePurchasePersonalSubscription.
 */
private const val IS_ACTIVE_PERSONAL_SUBSCRIPTION = "isActiveSubscription"

private const val STATE_REG_SCREEN_PASSWORD = "stateRegScreenPassword"

private const val STATE_REG_SCREEN_EMAIL = "stateRegScreenEmail"

private const val FCM_TOKEN = "fcmToken"

private const val TEMP_USER_TOKEN = "tempUserToken"

/**
 * The key text differs from the constant name; keep the string as is, or existing user ids stop
 * being found.
 */
private const val USER_ID = "stateRegScreenUserId"

private const val IS_FREE_SUBSCRIPTION = "isFreeSubscription"

private const val LOCALE = "locale"

private const val MODEL_VIEW = "modelView"

private const val IS_ACTIVE_STATUS_SUBSCRIPTION = "isActiveStatusSubscription"

private const val MODEL_COORDINATE_X = "modelCoordinateX"

private const val MODEL_COORDINATE_Y = "modelCoordinateY"

private const val MODEL_COORDINATE_Z = "modelCoordinateZ"

private const val PATIENT_ID = "patientId"

private const val PRODUCT_ID = "productId"

private const val PURCHASE_TOKEN = "purchaseToken"

private const val GOOGLE_TOKEN = "googleToken"

private const val IS_SIGNED_IN = "isSignedIn"

private const val PATIENT_STATISTICS_UPDATE_STATE = "patientStatisticsUpdateState"

private const val UI_UPDATE_STATE = "uiUpdateState"

private const val HISTORY_STATISTICS_UPDATE_STATE = "historyStatisticsUpdateState"

private const val EXPRESS_NUMBER_TESTS_UPDATE_STATE = "expressNumberTestsUpdateState"

class StorageUtils(context: Context) {
    /**
     * A separate store for the email and the password. No other method in the class reads or
     * writes it.
     */
    private val keyStorage: SatchelStorage
    /**
     * Public and mutable, but assigning a new File here does not redirect keyStorage, whose storer
     * was built from the original file.
     */
    var file: File
    private var sharedPreference: SharedPreferences

    init {
        file = File(context.filesDir, KEY_STORAGE_NAME)
        // On a first run the file may not exist yet; File.setWritable then has no effect and
        // returns false.
        file.setWritable(true)
        val storer = FileSatchelStorer(file)
        val encrypter = BypassSatchelEncrypter
        val serializer = RawSatchelSerializer
        keyStorage = Satchel.with(storer, serializer, encrypter)
        // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
        // object for the same name within a process, so separate StorageUtils instances see the
        // same values.
        sharedPreference = context.getSharedPreferences(
            SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE
        )
    }

    fun setSignedIn(state: Boolean) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after sees the new value. Every SharedPreferences setter in this class uses
        // this pattern.
        sharedPreference.edit().putBoolean(IS_SIGNED_IN, state).apply()
    }

    fun isSignedIn() : Boolean {
       return sharedPreference.getBoolean(IS_SIGNED_IN, false)
    }

    fun saveUserId(userId: String) {
        sharedPreference.edit()
            .putString(USER_ID, userId)
            .apply()
    }

    fun getUserId(): String {
        // getString is nullable in Kotlin, so the Elvis turns a missing value into an empty
        // string; an empty result means no non-empty id was saved.
        return sharedPreference.getString(USER_ID, "") ?: ""
    }

    fun savePassword(password: String) {
        keyStorage[STATE_REG_SCREEN_PASSWORD] = password
    }

    fun savePatientId(patientId: String) {
        sharedPreference.edit().putString(PATIENT_ID, patientId).apply()
    }

    /**
     * Writes an empty string instead of removing the key, so getPatientId then returns "", just as
     * it does when no id was ever saved.
     */
    fun removePatientId(){
        sharedPreference.edit().putString(PATIENT_ID, "").apply()
    }

    fun getPassword(): String? {
        // getAny returns an untyped value, so anything that is not a String, including a missing
        // key, comes back as null; getEmail follows the same rule.
        return when(val pass = keyStorage.getAny(STATE_REG_SCREEN_PASSWORD)) {
            is String -> pass
            else -> null
        }
    }

    fun saveEmail(email: String) {
        keyStorage[STATE_REG_SCREEN_EMAIL] = email
    }

    fun getEmail(): String? {
        return when(val email = keyStorage.getAny(STATE_REG_SCREEN_EMAIL)) {
            is String -> email
            else -> null
        }
    }


    fun setCoordinateX(x: Float) {
        sharedPreference.edit().putFloat(MODEL_COORDINATE_X, x).apply()
    }

    fun setCoordinateY(y: Float) {
        sharedPreference.edit().putFloat(MODEL_COORDINATE_Y, y).apply()
    }


    fun setCoordinateZ(z: Float) {
        sharedPreference.edit().putFloat(MODEL_COORDINATE_Z, z).apply()
    }

    fun setModeViewModel(z: Boolean) {
        sharedPreference.edit().putBoolean(MODEL_VIEW, z).apply()
    }

    fun getModeViewModel(): Boolean {
        return sharedPreference.getBoolean(MODEL_VIEW, false)
    }

    fun getCoordinateX(): Float {
        return sharedPreference.getFloat(MODEL_COORDINATE_X, 0F)
    }

    fun getCoordinateY(): Float {
        return sharedPreference.getFloat(MODEL_COORDINATE_Y, 0F)
    }

    fun getCoordinateZ(): Float {
        return sharedPreference.getFloat(MODEL_COORDINATE_Z, 0F)
    }

    /**
     * Writes 0F to all three coordinates, which is also what the getters return for an absent key.
     * After this call, a point saved at the origin and no point read alike.
     */
    fun removeDotExpressTestsModel() {
        sharedPreference.edit().putFloat(MODEL_COORDINATE_X, 0F).apply()
        sharedPreference.edit().putFloat(MODEL_COORDINATE_Y, 0F).apply()
        sharedPreference.edit().putFloat(MODEL_COORDINATE_Z, 0F).apply()
    }

    /**
     * Returns "" when no id is stored or after removePatientId, because the default is non-null.
     */
    fun getPatientId(): String? {
        return sharedPreference.getString(PATIENT_ID, "")
    }

    /**
     * Clears every SharedPreferences key, not only sign-in data: locale, coordinates, tokens,
     * subscription flags and update flags all go. Getters then fall back to their defaults; for
     * example, getLocale gives "en" and isFreeSubscription gives true.
     */
    fun clearAuthPreferences() {
        sharedPreference.edit().clear().apply()
    }

    /**
     * The four update flags (express tests, history statistics, patient statistics, UI) all read
     * as false when unset.
     */
    fun saveIsNeedToUpdateExpressNumberTests(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean(EXPRESS_NUMBER_TESTS_UPDATE_STATE, isNeedToUpdate)
            .apply()
    }

    fun isNeedToUpdateExpressNumberTests(): Boolean {
        return sharedPreference.getBoolean(EXPRESS_NUMBER_TESTS_UPDATE_STATE, false)
    }

    fun saveIsNeedToUpdateHistoryStatistics(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean(HISTORY_STATISTICS_UPDATE_STATE, isNeedToUpdate)
            .apply()
    }

    fun isNeedToUpdateHistoryStatistics(): Boolean {
        return sharedPreference.getBoolean(HISTORY_STATISTICS_UPDATE_STATE, false)
    }

    fun isNeedToUpdatePatientStatistics(): Boolean {
        return sharedPreference.getBoolean(PATIENT_STATISTICS_UPDATE_STATE, false)
    }

    fun saveIsNeedToUpdatePatientStatistics(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean(PATIENT_STATISTICS_UPDATE_STATE, isNeedToUpdate)
            .apply()
    }

    fun saveStatePurchasePersonalSubscription(state: String) {
        sharedPreference.edit()
            .putString(IS_ACTIVE_PERSONAL_SUBSCRIPTION, state)
            .apply()
    }

    fun getStatePurchasePersonalSubscription(): String? {
        // Reads "" until a purchase state has been saved.
        return sharedPreference.getString(IS_ACTIVE_PERSONAL_SUBSCRIPTION, "")
    }

    fun saveActiveStatusSubscription(state: Boolean) {
        sharedPreference.edit()
            .putBoolean(IS_ACTIVE_STATUS_SUBSCRIPTION, state)
            .apply()
    }

    fun isActiveStatusSubscription() : Boolean {
        return sharedPreference.getBoolean(IS_ACTIVE_STATUS_SUBSCRIPTION, false)
    }

    fun savePurchaseToken(token: String) {
        sharedPreference.edit()
            .putString(PURCHASE_TOKEN, token)
            .apply()
    }

    fun getPurchaseToken(): String {
        return sharedPreference.getString(PURCHASE_TOKEN, "") ?: ""
    }

    fun saveProductId(token: String) {
        sharedPreference.edit()
            .putString(PRODUCT_ID, token)
            .apply()
    }

    fun getProductId(): String {
        return sharedPreference.getString(PRODUCT_ID, "") ?: ""
    }

    fun saveFcmToken(token: String) {
        sharedPreference.edit()
            .putString(FCM_TOKEN, token)
            .apply()
    }

    fun getFcmToken(): String? {
        return sharedPreference.getString(FCM_TOKEN, "")
    }

    fun saveTempUserToken(token: String) {
        sharedPreference.edit()
            .putString(TEMP_USER_TOKEN, token)
            .apply()
    }

    fun getTempUserToken(): String {
        return sharedPreference.getString(TEMP_USER_TOKEN, "") ?: ""
    }

    fun saveIsNeedToUpdateUI(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean(UI_UPDATE_STATE, isNeedToUpdate)
            .apply()
    }

    fun isNeedToUpdateUI(): Boolean {
        return sharedPreference.getBoolean(UI_UPDATE_STATE, false)
    }

    fun saveLocale(locale: String) {
        sharedPreference.edit()
            .putString(LOCALE, locale)
            .apply()
    }

    /**
     * Falls back to "en" when no locale is stored.
     */
    fun getLocale(): String? {
        return sharedPreference.getString(LOCALE, "en")
    }

    fun saveGoogleToken(token: String) {
        sharedPreference.edit()
            .putString(GOOGLE_TOKEN, token)
            .apply()
    }

    fun getGoogleToken(): String {
        return sharedPreference.getString(GOOGLE_TOKEN, "") ?: ""
    }

    fun saveIsFreeSubscription(status: Boolean) {
        sharedPreference.edit()
            .putBoolean(IS_FREE_SUBSCRIPTION, status)
            .apply()
    }

    /**
     * Defaults to true, unlike every other flag here, so a device with no stored value is treated
     * as on a free subscription.
     */
    fun isFreeSubscription(): Boolean {
        return sharedPreference.getBoolean(IS_FREE_SUBSCRIPTION, true)
    }

    // Callers read these as properties; the functions above stay for the callers that use them.
    val userId: String @JvmName("userIdProperty") get() = getUserId()
    val email: String? @JvmName("emailProperty") get() = getEmail()
    val password: String? @JvmName("passwordProperty") get() = getPassword()
    val patientId: String? @JvmName("patientIdProperty") get() = getPatientId()
    val googleToken: String @JvmName("googleTokenProperty") get() = getGoogleToken()
    val tempUserToken: String @JvmName("tempUserTokenProperty") get() = getTempUserToken()
    val purchaseToken: String @JvmName("purchaseTokenProperty") get() = getPurchaseToken()
    val productId: String @JvmName("productIdProperty") get() = getProductId()
    val statePurchasePersonalSubscription: String?
        @JvmName("statePurchasePersonalSubscriptionProperty") get() = getStatePurchasePersonalSubscription()
    val locale: String? @JvmName("localeProperty") get() = getLocale()
    /**
     * The property's default getter name would be isNeedToUpdateUI, which is also the function's
     * JVM name, so the rename is needed here too. In Kotlin source, the property and the call
     * isNeedToUpdateUI() still coexist.
     */
    val isNeedToUpdateUI: Boolean @JvmName("isNeedToUpdateUIProperty") get() = isNeedToUpdateUI()
    val isFreeSubscription: Boolean @JvmName("isFreeSubscriptionProperty") get() = isFreeSubscription()
    val isActiveStatusSubscription: Boolean
        @JvmName("isActiveStatusSubscriptionProperty") get() = isActiveStatusSubscription()
    /**
     * Getter and setter share one JVM name without clashing, because the getter takes no argument
     * and the setter takes one Boolean. Setting the property writes through setModeViewModel, so
     * getModeViewModel sees the new value at once.
     */
    var modeViewModel: Boolean
        @JvmName("modeViewModelProperty") get() = getModeViewModel()
        @JvmName("modeViewModelProperty") set(value) = setModeViewModel(value)
    /**
     * Uses the same key as setCoordinateX, so a reset by removeDotExpressTestsModel reads here as
     * 0F; the Y and Z properties behave the same way.
     */
    var coordinateX: Float
        @JvmName("coordinateXProperty") get() = getCoordinateX()
        @JvmName("coordinateXProperty") set(value) = setCoordinateX(value)
    var coordinateY: Float
        @JvmName("coordinateYProperty") get() = getCoordinateY()
        @JvmName("coordinateYProperty") set(value) = setCoordinateY(value)
    var coordinateZ: Float
        @JvmName("coordinateZProperty") get() = getCoordinateZ()
        @JvmName("coordinateZProperty") set(value) = setCoordinateZ(value)
}
