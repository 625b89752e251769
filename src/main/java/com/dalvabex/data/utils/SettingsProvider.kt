/*
 * Declares read-only development, pre-production, production and active server URLs.
 */
package com.dalvabex.data.utils

interface SettingsProvider {
    val devServerUrl: String
    val preProdServerUrl: String
    val prodServerUrl: String
    val serverUrl: String
}
