/*
 * Asks the user to pick an image source: camera, gallery or cancel. The three buttons are stacked
 * and centred inside the dialog's confirm slot, and each one hands its click straight to a
 * caller-supplied lambda. The dialog never closes itself, so the caller must set hidden to true
 * from those callbacks.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dalvabex.comm.orangeColor
import com.dalvabex.features.camera.R

@Composable
fun CameraOrFromGalleryDialog(
    onCameraClick: () -> Unit = {},
    onGalleryClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
    hidden: Boolean = false

) {
    // When hidden is true nothing is composed, so the dialog disappears on the next recomposition.
    if (!hidden) {
        // An empty onDismissRequest means back presses and outside taps do nothing; only the
        // cancel button reaches onDismiss.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Column(
                    modifier= Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CameraButton {
                        onCameraClick()
                    }
                    GalleryButton {
                        onGalleryClick()
                    }
                    DismissButton {
                        onDismiss()

                    }

                }
            },
            dismissButton = {},
            title = { Text(stringResource(R.string.choose_source)) }
        )
    }
}

@Composable
fun CameraButton (onClick: () -> Unit = {}){
    // Camera and gallery buttons share this orange fill and differ only in label.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = orangeColor),
    ) {
        Text(stringResource(R.string.camera))
    }

}


@Composable
fun GalleryButton (onClick: () -> Unit = {}){
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = orangeColor),
    ) {
        Text(stringResource(R.string.gallery))
    }

}
@Composable
fun DismissButton (onClick: () -> Unit = {}){
    // The outlined style sets cancel apart from the two filled source buttons.
    OutlinedButton(
        onClick = onClick,
    ) {
        Text(stringResource(R.string.cancel))
    }

}
