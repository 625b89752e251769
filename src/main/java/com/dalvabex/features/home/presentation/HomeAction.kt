/*
 * User interactions the home screen reports; patient clicks carry the patient's id.
 */
package com.dalvabex.features.home.presentation

sealed interface HomeAction {
    data object OnExpressTestsClick : HomeAction
    data class OnPatientClick(val patientId: String) : HomeAction
    data object OnNewPatientClick : HomeAction
}
