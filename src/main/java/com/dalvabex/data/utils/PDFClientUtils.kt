/*
 * Builds a DownloadManager request that fetches a check's PDF from the server. The request carries
 * the same Authorization, Locale and Platform headers as BasicAuthInterceptor and saves the file
 * to the public Downloads folder.
 */
package com.dalvabex.data.utils

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import okhttp3.Credentials

class PDFClientUtils(settingsProvider: SettingsProvider) : KoinComponent{

    private val storage: StorageUtils by inject()

    /**
     * Read once at construction, so a Google token stored later is not seen here, while
     * tempUserToken, email and password are read on each call.
     */
    private val googleToken = storage.googleToken
    private val urlPdf = settingsProvider.serverUrl + "/get_check_pdf?check_id="

    fun getCheckPDF(checkId: Int): DownloadManager.Request {

        // For example, checkId 42 requests serverUrl + /get_check_pdf?check_id=42 and saves it as
        // dalvabex_skin_check_42.pdf.
        return DownloadManager.Request(Uri.parse(urlPdf + checkId.toString()))
            .addRequestHeader("Authorization", getBasicToken(storage))
            .addRequestHeader("Locale", LanguageUtil.getLocale(Locale.getDefault().language))
            .addRequestHeader("Platform", "android")
            .setTitle("dalvabex_skin_check_" + checkId)
            .setMimeType("application/pdf")
            .setDescription("The pdf file is downloading...")
            .setAllowedOverMetered(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "dalvabex_skin_check_" + checkId + ".pdf")

    }

    /**
     * Same priority as BasicAuthInterceptor: temp token, then Google token, then email and
     * password, else an empty value.
     */
    private fun getBasicToken(storage: StorageUtils) = when {
        storage.tempUserToken != "" -> "Basic " + storage.tempUserToken
        googleToken.isNotEmpty() -> "Basic $googleToken"
        storage.email.isNullOrEmpty() || storage.password.isNullOrEmpty() -> ""
        else -> Credentials.basic(storage.email!!, storage.password!!)
    }
}
