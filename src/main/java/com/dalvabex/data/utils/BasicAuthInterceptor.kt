/*
 * Adds Authorization, Locale and Platform headers to every request, reading credentials from
 * StorageUtils on each call so the most recently stored login is used.
 */
package com.dalvabex.data.utils

import java.io.IOException
import java.util.Locale

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(
    val storage: StorageUtils
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val googleToken: String = storage.googleToken
        val tempToken: String = storage.tempUserToken
        val email: String = storage.email ?: ""
        val password: String = storage.password ?: ""

        // Tokens win over the email and password pair: the temp token comes first, then the Google
        // token; with nothing stored, Authorization is sent as an empty string.
        val credentials = when {
            tempToken.isNotEmpty() -> "Basic $tempToken"
            googleToken.isNotEmpty() -> "Basic $googleToken"
            email.isNotEmpty() && password.isNotEmpty() -> Credentials.basic(
                username = email,
                password = password
            )
            else -> ""
        }
        // LanguageUtil maps ru or RU to ru and anything else to en, so de gives en.
        val lang = Locale.getDefault().language
        requestBuilder
            .header("Authorization", credentials)
            .header("Locale", LanguageUtil.getLocale(locale = lang))
            .header("Platform", "android")

        return chain.proceed(requestBuilder.build())
    }
}
