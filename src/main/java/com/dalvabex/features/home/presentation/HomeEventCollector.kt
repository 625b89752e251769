/*
 * Collects HomeEvent values and calls the matching navigation callback for each, passing the
 * patient id along for NavigateToPatient. The when covers the sealed interface exhaustively, so
 * adding an event requires a new branch here.
 */
package com.dalvabex.features.home.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventCollector(
    private val onNavigateToNewPatient: () -> Unit,
    private val onNavigateToPatient: (String) -> Unit,
    private val onNavigateToExpressTests: () -> Unit
) : FlowCollector<HomeEvent> {
    override suspend fun emit(event: HomeEvent) {
        when (event) {
            is HomeEvent.NavigateToNewPatient -> onNavigateToNewPatient()
            is HomeEvent.NavigateToPatient -> onNavigateToPatient(event.patientId)
            is HomeEvent.NavigateToExpressTests -> onNavigateToExpressTests()
        }
    }
}
