package com.dalvabex.data.utils

private const val DEV_SERVER_URL = "https://api.dev.app.example"
private const val PRE_PROD_SERVER_URL = "https://api.stage.app.example"
private const val PROD_SERVER_URL = "https://api.app.example"

/**
 * Java system property read at run time; when set, the app talks to that server instead of the
 * URLs named here (also read by the Dagger NetworkModule).
 */
const val SERVER_URL_PROPERTY = "dalvabex.server.url"

class SettingsProviderImpl : SettingsProvider {
    override val devServerUrl: String get() = DEV_SERVER_URL
    override val prodServerUrl: String get() = PROD_SERVER_URL
    override val preProdServerUrl: String get() = PRE_PROD_SERVER_URL

    // Options: [prodServerUrl], [devServerUrl], [preProdServerUrl]
    override val serverUrl: String get() = System.getProperty(SERVER_URL_PROPERTY) ?: prodServerUrl
}
