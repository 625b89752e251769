package com.dalvabex.features.camera.presentation

object Constants {
    /**
     * Asset with the detector's class names, one a line, in the model's class order.
     */
    const val LABELS_PATH = "labels.txt"
}
