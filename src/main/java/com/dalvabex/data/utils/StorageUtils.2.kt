package com.dalvabex.data.utils

/**
 * These strings are keys of values already persisted on devices, so changing one orphans what was
 * stored under the old key.
 */
private const val SHARED_PREFERENCES_KEY = "applicationSharedPreferences"

private const val KEY_STORAGE_NAME = "keyStorage"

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
