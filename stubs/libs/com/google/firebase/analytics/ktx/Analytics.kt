// Stand-in for the firebase-analytics-ktx accessor (the ktx artifacts are not served): hands on
// to the served firebase-analytics accessor of the default Firebase app.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = com.google.firebase.Firebase.analytics
