/*
 * Checks email text: empty text fails, otherwise Android's EMAIL_ADDRESS pattern must match the
 * whole string.
 */
package com.dalvabex.dalvabex.extensions

import android.util.Patterns

fun isValidEmail(email: String): Boolean = email.isValidEmail()

@JvmName("isValidEmailExtension")
fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
