/*
 * Declares the actions a crop screen can send: three carry an image URI string, one carries
 * nothing, and one carries x, y, width and height integers.
 */
package com.dalvabex.features.camera.presentation.camera_crop

sealed interface CameraCropAction {

    data class OnSkip(val imageUri: String) : CameraCropAction

    data class OnCrop(val imageUri: String) : CameraCropAction

    data class OnDone(val imageUri: String) : CameraCropAction

    data object OnCancel : CameraCropAction

    data class OnSizeReady(val x:Int,val y:Int,val width: Int, val height: Int) : CameraCropAction
}
