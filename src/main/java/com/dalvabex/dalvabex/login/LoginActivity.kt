/*
 * Login screen that takes the Firebase Analytics instance into a lateinit field and then sets its
 * layout; the field must not be read before onCreate runs.
 */
package com.dalvabex.dalvabex.login

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseActivity

class LoginActivity : BaseActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseAnalytics = Firebase.analytics

        setContentView(R.layout.login_activity)
    }
}
