package com.dalvabex.data.utils

private const val DEV_SERVER_URL = "https://api.dev.app.example"
private const val PRE_PROD_SERVER_URL = "https://api.stage.app.example"
private const val PROD_SERVER_URL = "https://api.app.example"

class SettingsProviderImpl : SettingsProvider {
    override val devServerUrl: String get() = DEV_SERVER_URL
    override val prodServerUrl: String get() = PROD_SERVER_URL
    override val preProdServerUrl: String get() = PRE_PROD_SERVER_URL

    // Options: [prodServerUrl], [devServerUrl], [preProdServerUrl]
    override val serverUrl: String get() = prodServerUrl
}
