/*
 * Holds an optional three-axis point in which each axis can be null on its own.
 */
package com.dalvabex.data.models

data class ModelCoordinate(
        val x: Float? = null,
        val y: Float? = null,
        val z: Float? = null,
)
