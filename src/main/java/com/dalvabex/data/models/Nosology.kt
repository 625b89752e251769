/*
 * Describes one nosology whose mutable isSelected flag starts false and can change in place.
 */
package com.dalvabex.data.models

data class Nosology(
        val id: Int? = null,
        val name: String? = null,
        val label: String? = null,
        var isSelected: Boolean = false,
)
