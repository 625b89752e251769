/*
 * Sends analytics events through a FirebaseAnalytics instance passed in by the caller. The four
 * public functions differ only in the event name they hand to logEvent, which builds the parameter
 * bundle and logs it.
 */
package com.dalvabex.dalvabex.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's four kinds of analytics events; each carries the user id and the screen name.
 */
object FirebaseAnalyticsUtil {

    /**
     * Event names as they appear in analytics; renaming one starts a separate event there.
     */
    private const val EVENT_USER_INTERACTION_TAP = "user_interaction_tap"
    private const val EVENT_USER_INTERACTION_VIEW = "user_interaction_view"
    private const val EVENT_SERVER_SUCCESS = "server_success"
    private const val EVENT_SERVER_FAILURE = "server_failure"
    private const val PARAM_USER_ID = "user_id"

    fun trackUserInteractionTapEvent(firebaseAnalytics: FirebaseAnalytics, userId: String, screenName: String) =
        logEvent(firebaseAnalytics, EVENT_USER_INTERACTION_TAP, userId, screenName)

    fun trackUserInteractionViewEvent(firebaseAnalytics: FirebaseAnalytics, userId: String, screenName: String) =
        logEvent(firebaseAnalytics, EVENT_USER_INTERACTION_VIEW, userId, screenName)

    fun trackServerSuccessEvent(firebaseAnalytics: FirebaseAnalytics, userId: String, screenName: String) =
        logEvent(firebaseAnalytics, EVENT_SERVER_SUCCESS, userId, screenName)

    fun trackServerFailureEvent(firebaseAnalytics: FirebaseAnalytics, userId: String, screenName: String) =
        logEvent(firebaseAnalytics, EVENT_SERVER_FAILURE, userId, screenName)

    private fun logEvent(firebaseAnalytics: FirebaseAnalytics, event: String, userId: String, screenName: String) {
        // The user id goes under a custom key, and the screen name under Firebase's standard
        // screen-name parameter.
        val params = Bundle().apply {
            putString(PARAM_USER_ID, userId)
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        firebaseAnalytics.logEvent(event, params)
    }
}
