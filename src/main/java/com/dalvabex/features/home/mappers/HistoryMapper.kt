/*
 * Converts patient history network responses into UI models, copying most fields straight through
 * and reformatting the two server timestamps into display strings.
 * mapPatientResponseToPatientResponseUI keeps the express-test fields and maps each patient with
 * mapPatientResponseToPatientUI. Both date helpers build fresh formatters on every call and return
 * the raw string whenever parsing throws, so a malformed date reaches the UI unchanged instead of
 * failing the whole mapping.
 */
package com.dalvabex.features.home.mappers

import com.dalvabex.features.home.data.network.Patient
import com.dalvabex.features.home.data.network.PatientResponse
import com.dalvabex.features.home.presentation.PatientResponseUI
import com.dalvabex.features.home.presentation.PatientUI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class HistoryMapper {

    /**
     * Patient order and count are preserved, since the list is mapped element by element.
     */
    fun mapPatientResponseToPatientResponseUI(
        patientResponse: PatientResponse
    ): PatientResponseUI {
        return PatientResponseUI(
            expressTestLastDate = patientResponse.expressTestLastDate,
            expressTestPhotoNumbers = patientResponse.expressTestPhotoNumbers,
            patients = patientResponse.patients.map(::mapPatientResponseToPatientUI)
        )
    }

    fun mapPatientResponseToPatientUI(
        patient: Patient
    ): PatientUI {
        return PatientUI(
            birthDate = convertBirthDate(patient.birthDate),
            dateAdded = convertDateAdded(patient.dateAdded),
            gender = patient.gender,
            lastDateCheck = patient.lastDateCheck,
            patientId = patient.patientId,
            photoNumbersAllChecks = patient.photoNumbersAllChecks,
            riskLevel = patient.riskLevel,
            skinPhotoType = patient.skinPhotoType,
            skinType = patient.skinType
        )
    }

    // Server UTC timestamp -> "yyyy-MM-dd"; falls back to the raw value if it can't be parsed.
    private fun convertBirthDate(date: String): String {
        return try {
            val input = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault(),
            ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val output = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault(),
            ).apply {
                // Formatting in UTC keeps the birth date on the calendar day the server sent,
                // whatever the device zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val d = input.parse(date)
            d?.let { output.format(it) } ?: date
        } catch (e: Exception) {
            date
        }
    }

    // Server UTC timestamp -> local "yyyy-MM-dd / HH:mm"; falls back to the raw value if it can't be parsed.
    private fun convertDateAdded(date: String): String {
        return try {
            val input = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.getDefault(),
            ).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // Unlike the birth date, this output uses the device zone, so a stamp of 23:30 at
            // offset +0000 shows as the next day at 01:30 on a device at UTC+2.
            val output = SimpleDateFormat(
                "yyyy-MM-dd / HH:mm",
                Locale.getDefault(),
            ).apply { timeZone = TimeZone.getDefault() }
            val d = input.parse(date)
            d?.let { output.format(it) } ?: date
        } catch (e: Exception) {
            date
        }
    }
}
