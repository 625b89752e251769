/*
 * Shared Compose colors as ARGB longs, where the leading FF alpha byte makes each color fully
 * opaque.
 */
package com.dalvabex.comm

import androidx.compose.ui.graphics.Color

val whiteColor = Color(0xFFffffff)
val grayColor = Color(0xFF808080)
val blueColor = Color(0xFF093DB1)
val orangeColor = Color(0xFFF75005)
val gradientColorCode = Color(0xFF6D99FD)
val lightGreyColor = Color(0xFFD4D6DD)
val lightGreenColor = Color(0xFF3AC0A0)
val greyColor = Color(0xFF6C7B8A)
val greyBorder = Color(0xFFDCDBFF)

val blueTextColor = Color(0xFF504DE5)
