/*
 * Creates a patient through the injected use case and exposes the attempt as a LiveData stream of
 * Resource states. It also writes a created patient into local storage. When observed,
 * createPatient runs on the IO dispatcher and emits loading first. It then emits success with the
 * returned entity, or an error with the exception's message. addPatient suspends, so its caller
 * supplies the coroutine, and the two methods share no state.
 */
package com.dalvabex.dalvabex.patient.createPatient

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dalvabex.data.db.getPatients.PatientsLocalStorage
import com.dalvabex.data.models.Patient
import com.dalvabex.domain.addPatient.AddPatientEntity
import com.dalvabex.domain.addPatient.AddPatientUseCase
import com.dalvabex.dalvabex.base.BaseViewModel
import com.dalvabex.dalvabex.base.Resource

import kotlinx.coroutines.Dispatchers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreatePatientViewModel : BaseViewModel(), KoinComponent {
    /**
     * Koin resolves both dependencies lazily, on first access rather than at construction.
     */
    private val addPatientInteractor: AddPatientUseCase by inject()
    private val patientsLocalStorage: PatientsLocalStorage by inject()

    fun createPatient(
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ): LiveData<Resource<AddPatientEntity>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val result = addPatientInteractor.addPatient(
                gender = gender,
                birthDate = birthDate,
                skinType = skinType,
                skinPhotoType = skinPhotoType
            )
            emit(Resource.success(data = result))
        } catch (ex: Exception) {
            // Any Exception from the use case becomes an error state, and a null message falls
            // back to a fixed text.
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }

    suspend fun addPatient(addPatientEntity: AddPatientEntity) {
        // Maps the created entity to a local row, converting the id to a string. The patients
        // table has no image path or active flag, so neither is stored.
        val patient = Patient(
            addPatientEntity.patientId.toString(),
            0,
            gender = addPatientEntity.gender,
            birthDate = addPatientEntity.birthDate,
            skinType = addPatientEntity.skinType,
            skinPhotoType = addPatientEntity.skinPhotoType,
            createdDate = addPatientEntity.createdDate
        )
        patientsLocalStorage.insert(patient)
    }
}
