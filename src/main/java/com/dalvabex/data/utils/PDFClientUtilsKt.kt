/*
 * Holds file-private constants for the platform value and the PDF file name prefix.
 */
package com.dalvabex.data.utils

private const val PLATFORM_ANDROID: String = "android"
private const val FILE_NAME: String = "dalvabex_skin_check_"
