package com.dalvabex.data.utils

import android.content.Context
import android.content.SharedPreferences

import cafe.adriel.satchel.Satchel
import cafe.adriel.satchel.SatchelStorage
import cafe.adriel.satchel.encrypter.bypass.BypassSatchelEncrypter
import cafe.adriel.satchel.serializer.raw.RawSatchelSerializer
import cafe.adriel.satchel.storer.file.FileSatchelStorer

import java.io.File

class StorageUtils(context: Context) {
    private val keyStorage: SatchelStorage
    var file: File
    private var sharedPreference: SharedPreferences

    init {
        file = File(context.filesDir, "keyStorage")
        file.setWritable(true)
        val storer = FileSatchelStorer(file)
        val encrypter = BypassSatchelEncrypter
        val serializer = RawSatchelSerializer
        keyStorage = Satchel.with(storer, serializer, encrypter)
        sharedPreference = context.getSharedPreferences(
            "applicationSharedPreferences", Context.MODE_PRIVATE
        )
    }

    fun setSignedIn(state: Boolean) {
        sharedPreference.edit().putBoolean("isSignedIn", state).apply()
    }

    fun isSignedIn() : Boolean {
       return sharedPreference.getBoolean("isSignedIn", false)
    }

    fun saveUserId(userId: String) {
        sharedPreference.edit()
            .putString("stateRegScreenUserId", userId)
            .apply()
    }

    fun getUserId(): String {
        return sharedPreference.getString("stateRegScreenUserId", "") ?: ""
    }

    fun savePassword(password: String) {
        keyStorage["stateRegScreenPassword"] = password
    }

    fun savePatientId(patientId: String) {
        sharedPreference.edit().putString("patientId", patientId).apply()
    }

    fun removePatientId(){
        sharedPreference.edit().putString("patientId", "").apply()
    }

    fun getPassword(): String? {
        return when(val pass = keyStorage.getAny("stateRegScreenPassword")) {
            is String -> pass
            else -> null
        }
    }

    fun saveEmail(email: String) {
        keyStorage["stateRegScreenEmail"] = email
    }

    fun getEmail(): String? {
        return when(val email = keyStorage.getAny("stateRegScreenEmail")) {
            is String -> email
            else -> null
        }
    }


    fun setCoordinateX(x: Float) {
        sharedPreference.edit().putFloat("modelCoordinateX", x).apply()
    }

    fun setCoordinateY(y: Float) {
        sharedPreference.edit().putFloat("modelCoordinateY", y).apply()
    }


    fun setCoordinateZ(z: Float) {
        sharedPreference.edit().putFloat("modelCoordinateZ", z).apply()
    }

    fun setModeViewModel(z: Boolean) {
        sharedPreference.edit().putBoolean("modelView", z).apply()
    }

    fun getModeViewModel(): Boolean {
        return sharedPreference.getBoolean("modelView", false)
    }

    fun getCoordinateX(): Float {
        return sharedPreference.getFloat("modelCoordinateX", 0F)
    }

    fun getCoordinateY(): Float {
        return sharedPreference.getFloat("modelCoordinateY", 0F)
    }

    fun getCoordinateZ(): Float {
        return sharedPreference.getFloat("modelCoordinateZ", 0F)
    }

    fun removeDotExpressTestsModel() {
        sharedPreference.edit().putFloat("modelCoordinateX", 0F).apply()
        sharedPreference.edit().putFloat("modelCoordinateY", 0F).apply()
        sharedPreference.edit().putFloat("modelCoordinateZ", 0F).apply()
    }

    fun getPatientId(): String? {
        return sharedPreference.getString("patientId", "")
    }

    fun clearAuthPreferences() {
        sharedPreference.edit().clear().apply()
    }

    fun saveIsNeedToUpdateExpressNumberTests(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean("expressNumberTestsUpdateState", isNeedToUpdate)
            .apply()
    }

    fun isNeedToUpdateExpressNumberTests(): Boolean {
        return sharedPreference.getBoolean("expressNumberTestsUpdateState", false)
    }

    fun saveIsNeedToUpdateHistoryStatistics(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean("historyStatisticsUpdateState", isNeedToUpdate)
            .apply()
    }

    fun isNeedToUpdateHistoryStatistics(): Boolean {
        return sharedPreference.getBoolean("historyStatisticsUpdateState", false)
    }

    fun isNeedToUpdatePatientStatistics(): Boolean {
        return sharedPreference.getBoolean("patientStatisticsUpdateState", false)
    }

    fun saveIsNeedToUpdatePatientStatistics(isNeedToUpdate: Boolean) {
        sharedPreference.edit()
            .putBoolean("patientStatisticsUpdateState", isNeedToUpdate)
            .apply()
    }

    fun saveStatePurchasePersonalSubscription(state: String) {
        sharedPreference.edit()
            .putString("isActiveSubscription", state)
            .apply()
    }

    fun getStatePurchasePersonalSubscription(): String? {
        return sharedPreference.getString("isActiveSubscription", "")
    }

    fun saveActiveStatusSubscription(state: Boolean) {
        sharedPreference.edit()
            .putBoolean("isActiveStatusSubscription", state)
            .apply()
    }

    fun isActiveStatusSubscription() : Boolean {
        return sharedPreference.getBoolean("isActiveStatusSubscription", false)
    }

    fun savePurchaseToken(token: String) {
        sharedPreference.edit()
            .putString("purchaseToken", token)
            .apply()
    }

    fun getPurchaseToken(): String {
        return sharedPreference.getString("purchaseToken", "") ?: ""
    }

    fun saveProductId(token: String) {
        sharedPreference.edit()
            .putString("productId", token)
            .apply()
    }

    fun getProductId(): String {
        return sharedPreference.getString("productId", "") ?: ""
    }

    fun saveFcmToken(token: String) {
        sharedPreference.edit()
            .putString("fcmToken", token)
            .apply()
    }

    fun getFcmToken(): String? {
        return sharedPreference.getString("fcmToken", "")
    }

    fun saveTempUserToken(token: String) {
        sharedPreference.edit()
            .putString("tempUserToken", token)
            .apply()
    }

    fun getTempUserToken(): String {
        return sharedPreference.getString("tempUserToken", "") ?: ""
    }

    fun saveIsNeedToUpdateUI(isNewElement: Boolean) {
        sharedPreference.edit()
            .putBoolean("uiUpdateState", isNewElement)
            .apply()
    }

    fun isNeedToUpdateUI(): Boolean {
        return sharedPreference.getBoolean("uiUpdateState", false)
    }

    fun saveLocale(locale: String) {
        sharedPreference.edit()
            .putString("locale", locale)
            .apply()
    }

    fun getLocale(): String? {
        return sharedPreference.getString("locale", "en")
    }

    fun saveGoogleToken(token: String) {
        sharedPreference.edit()
            .putString("googleToken", token)
            .apply()
    }

    fun getGoogleToken(): String {
        return sharedPreference.getString("googleToken", "") ?: ""
    }

    fun saveIsFreeSubscription(status: Boolean) {
        sharedPreference.edit()
            .putBoolean("isFreeSubscription", status)
            .apply()
    }

    fun isFreeSubscription(): Boolean {
        return sharedPreference.getBoolean("isFreeSubscription", true)
    }
}
