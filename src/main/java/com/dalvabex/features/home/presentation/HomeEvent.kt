/*
 * One-off navigation requests, consumed by HomeEventCollector, each naming a home screen
 * destination.
 */
package com.dalvabex.features.home.presentation

sealed interface HomeEvent {
    data object NavigateToNewPatient : HomeEvent
    data class NavigateToPatient(val patientId: String) : HomeEvent
    data object NavigateToExpressTests : HomeEvent
}
