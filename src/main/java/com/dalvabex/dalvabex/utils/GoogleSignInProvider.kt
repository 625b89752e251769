/*
 * Builds Google sign-in objects from a Context on demand, and every getter returns a new client or
 * request. The web client id from resources serves as the server client id for both the Credential
 * Manager request and the Play services sign-in options.
 */
package com.dalvabex.dalvabex.utils

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.dalvabex.dalvabex.R

/**
 * Google sign-in clients for the app's web client id: the Credential Manager request used to sign
 * in, and the Play services clients used for One Tap and to sign out.
 */
class GoogleSignInProvider(private val context: Context) {

    /**
     * Read from resources on each access.
     */
    private val serverClientId: String get() = context.getString(R.string.default_web_client_id)

    fun getOneTapClient(): SignInClient = Identity.getSignInClient(context)

    fun getCredentialManager(): CredentialManager = CredentialManager.create(context)

    fun getRequest(): GetCredentialRequest {
        // Turning off the filter for authorized accounts lets the user pick any Google account on
        // the device, not only ones that signed in before.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId)
            .build()
        return GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
    }

    fun getSignInClient(): GoogleSignInClient {
        // Asks for an ID token issued for the web client id, plus the email, on top of the default
        // sign-in.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, options)
    }
}
