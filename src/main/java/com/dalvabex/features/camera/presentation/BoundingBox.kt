package com.dalvabex.features.camera.presentation

/**
 * One detection. Corners are fractions of the frame (0..1), cnf the class confidence, cls the class
 * index in the labels file (0 is drawn green, 1 red).
 */
data class BoundingBox(
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
    val cnf: Float,
    val cls: Int,
)
