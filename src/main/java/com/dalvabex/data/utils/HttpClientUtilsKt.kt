/*
 * Holds a file-private constant with the platform value android.
 */
package com.dalvabex.data.utils

private const val PLATFORM_ANDROID: String = "android"
