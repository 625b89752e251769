/*
 * Two small composables for the camera screen: an icon drawn from the shared comm module's
 * drawable, and the instructions text in white at 14 sp with 10 dp side padding.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvabex.comm.whiteColor
import com.dalvabex.features.camera.R

/**
 * The icon inside CloseButton.
 */
@Composable
fun CloseIcon() {
    // contentDescription is null, so accessibility services have no description for this icon.
    Image(
        painter = painterResource(com.dalvabex.comm.R.drawable.close_icon),
        contentDescription = null
    )
}

/**
 * The label inside InstructionsButton.
 */
@Composable
fun InstructionsLabel() {
    // The text comes from the camera module's own R, while the icon comes from comm's R.
    Text(
        text = stringResource(R.string.instructions),
        modifier = Modifier.padding(horizontal = 10.dp),
        color = whiteColor,
        fontSize = 14.sp
    )
}
