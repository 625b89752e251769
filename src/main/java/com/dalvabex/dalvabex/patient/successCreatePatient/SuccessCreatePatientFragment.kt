/*
 * Confirmation screen shown after a patient is created. It sets the storage flag that the UI needs
 * updating, shows the patient id passed in the arguments, and handles back and new-patient taps.
 * showPatientId reads the id into patientId during initUi, before any tap, so the new-patient
 * listener can use it later.
 */
package com.dalvabex.dalvabex.patient.successCreatePatient

import android.content.Intent

import androidx.navigation.fragment.findNavController

import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.check.DiagnosisFlowActivity
import com.dalvabex.dalvabex.databinding.SuccessCreatePatientFragmentBinding

import org.koin.android.ext.android.inject

class SuccessCreatePatientFragment :
    BaseFragment<SuccessCreatePatientFragmentBinding>(SuccessCreatePatientFragmentBinding::inflate) {

    private val storage: StorageUtils by inject()
    private var patientId: String? = null
    override fun initUi() {
        storage.saveIsNeedToUpdateUI(true)
        setListeners()
        showPatientId()
    }

    private fun showPatientId(){
        patientId = arguments?.getString("KEY_PATIENT_ID")
        binding.tvPatientId.text = getString(R.string.result_fragment_example_id) + patientId
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.btnNewPatient.setOnClickListener {
            startActivity(Intent(activity, DiagnosisFlowActivity::class.java).apply {
                // The id is saved inside apply, so it is stored before the activity starts, and
                // only when it is non-null.
                patientId?.let { patientId ->
                    storage.savePatientId(patientId)
                }
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            findNavController().popBackStack()
        }
    }
}
