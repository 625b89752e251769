/*
 * Collects a new patient's gender, skin type, skin photo type and birth date on one screen, checks
 * them, and submits them through CreatePatientViewModel. Choice buttons write into three Int
 * fields that start at -1, meaning nothing chosen, and restyle their group so that only the tapped
 * button looks selected. The Next handler copies the picker date into a Calendar, checks the
 * fields in a fixed order, and only then calls createPatient with a year-month-day string.
 * createPatient observes the view model's result and, on success, stores the patient, flags
 * history statistics for an update, logs an analytics event and replaces this screen with the
 * success screen.
 */
package com.dalvabex.dalvabex.patient.createPatient

import com.dalvabex.comm.GENDER_FEMALE
import com.dalvabex.comm.GENDER_MALE
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.base.BaseFragment
import com.dalvabex.dalvabex.base.Status
import com.dalvabex.dalvabex.databinding.CreatePatientFragmentBinding
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import java.util.Calendar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Relies on the base class for the inflated binding, snack bars, the progress bar and
 * firebaseAnalytics, none of which this class defines.
 */
class CreatePatientFragment :
    BaseFragment<CreatePatientFragmentBinding>(CreatePatientFragmentBinding::inflate) {

    /**
     * Resolved lazily through Koin on first access, which happens only in the success branch of
     * createPatient.
     */
    private val storage: StorageUtils by inject()

    /**
     * -1 marks that no gender button has been tapped; once set it holds GENDER_MALE or
     * GENDER_FEMALE, and the Next handler refuses to submit while it is still -1.
     */
    private var gender: Int = -1
    /**
     * -1 until a skin type button is tapped, then 0 combined, 1 normal, 2 oily or 3 dry; the -1
     * sentinel stays outside that range.
     */
    private var skinType: Int = -1
    /**
     * -1 until a photo type button is tapped, then 1 to 6, matching the button's position; this
     * range starts at 1, unlike skinType.
     */
    private var skinPhotoType: Int = -1

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment instance, not
     * just its view.
     */
    private val createPatientViewModel: CreatePatientViewModel by viewModels()

    /**
     * Captured once when the fragment object is created; the future-date check compares against
     * this instant, not the moment Next is tapped.
     */
    private val currentDate: Calendar = Calendar.getInstance()
    /**
     * Reused scratch Calendar: each Next tap overwrites its year, month and day, while its time of
     * day stays as it was at construction.
     */
    private val birthDate: Calendar = Calendar.getInstance()

    /**
     * Wires every control; no listener exists before this runs, so taps on the buttons have no
     * effect until then.
     */
    override fun initUi() {
        initDatePicker()
        setChoiceGender()
        setChoiceSkinType()
        setChoiceSkinPhotoType()
        setListeners()
    }

    private fun setListeners() {

        // Checks and submits the form on each tap; only the first failing check shows a snack bar,
        // so the user sees one problem at a time.
        binding.btnNext.setOnClickListener {
            // DatePicker months are zero-based like Calendar's, so the picker values go in
            // directly without adjustment.
            birthDate.set(
                binding.datePicker.year,
                binding.datePicker.month,
                binding.datePicker.dayOfMonth
            )
            // Checks run in this order: gender, skin type, photo type, then birth date, stopping
            // at the first failure.
            when {
                gender == -1 -> showSnackBar(
                    stringId = R.string.create_patient_fragment_empty_gender
                )

                skinType == -1 -> showSnackBar(
                    stringId = R.string.create_patient_fragment_empty_skin_type
                )

                skinPhotoType == -1 -> showSnackBar(
                    stringId = R.string.create_patient_fragment_empty_skin_photo_type
                )

                // The picker's maxDate already blocks future days, so this acts as a second guard
                // against a date later than currentDate.
                birthDate.after(currentDate) -> showSnackBar(
                    stringId = R.string.create_patient_fragment_incorrect_birth_date
                )

                else -> {
                    // This local String shadows the Calendar field. Month gets +1 and nothing is
                    // zero-padded, so 5 March 1990 (picker month 2) becomes "1990-3-5".
                    val birthDate =
                        "${binding.datePicker.year}-${binding.datePicker.month + 1}-${binding.datePicker.dayOfMonth}"
                    createPatient(
                        gender = gender,
                        birthDate = birthDate,
                        skinType = skinType,
                        skinPhotoType = skinPhotoType
                    )
                }
            }
        }

        // If the fragment is detached, activity is null and the tap does nothing.
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Sends the checked values to the view model and reacts to each status it emits; the birthDate
     * String passes unchanged into the success screen's arguments.
     */
    private fun createPatient(
        gender: Int,
        birthDate: String,
        skinType: Int,
        skinPhotoType: Int
    ) {
        // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed,
        // so the callbacks can use binding and navigation.
        createPatientViewModel.createPatient(
            gender,
            birthDate,
            skinType,
            skinPhotoType
        ).observe(
            viewLifecycleOwner
        ) {

            when (it.status) {
                Status.LOADING -> {
                    // Passes true only while the emitted value carries no data yet; a LOADING
                    // value that already holds data passes false.
                    displayProgressbar(it.data == null)
                }

                Status.ERROR -> {
                    // Turning the progress bar off first leaves the form usable for another
                    // attempt.
                    displayProgressbar(false)
                    // The snack bar appears only when the error carries a message; a null message
                    // just turns the progress bar off.
                    it.message?.let { message -> showSnackBar(message) }
                }

                Status.SUCCESS -> {

                    // Storing the patient runs in a coroutine tied to the fragment's lifecycle; a
                    // null data payload skips it.
                    lifecycleScope.launch {
                        it.data?.let { patient -> createPatientViewModel.addPatient(patient) }
                    }

                    // Persists, through StorageUtils, a flag saying history statistics need
                    // updating after this addition.
                    storage.saveIsNeedToUpdateHistoryStatistics(true)

                    // The analytics event is sent only when a user id is stored; otherwise it is
                    // skipped without notice.
                    storage.userId?.let { userId ->
                        FirebaseAnalyticsUtil.trackServerSuccessEvent(
                            firebaseAnalytics,
                            userId,
                            "create_patient"
                        )
                    }

                    // Arguments for the success screen: the new patient's id (null if data is
                    // null), the year-month-day string built in the Next handler, and the photo
                    // type 1 to 6.
                    val bundle = Bundle().apply {
                        putString("KEY_PATIENT_ID", it.data?.patientId)
                        putString(
                            "KEY_DATE_OF_BIRTH",
                            birthDate
                        )
                        putInt(
                            "KEY_SKIN_PHOTO_TYPE",
                            skinPhotoType
                        )
                    }
                    displayProgressbar(false)
                    // Popping first removes this form from the back stack, so pressing back on the
                    // success screen does not return to the filled-in form.
                    findNavController().popBackStack()
                    findNavController().navigate(
                        R.id.successCreatePatientFragment,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Preselects a default date and caps the picker at the current moment, so no future day can be
     * chosen.
     */
    private fun initDatePicker() {
        // Default birth date is 1 January 2000 (month is zero-based)
        binding.datePicker.updateDate(2000, 0, 1)
        binding.datePicker.maxDate = System.currentTimeMillis()
    }

    /**
     * color is a color resource id, resolved against the activity; requireActivity throws if the
     * fragment is not attached.
     */
    private fun setTextColorButton(button: Button, color: Int) {
        button.setTextColor(ContextCompat.getColor(requireActivity(), color))
    }

    /**
     * Replaces the button's whole background.
     */
    private fun setButtonBackground(button: Button, drawableId: Int) {
        button.background = ContextCompat.getDrawable(requireActivity(), drawableId)
    }

    /**
     * Two-way toggle: the tapped button gets white text and the selected background, and the other
     * is reset to grey text and the unselected background. Tapping the already selected button
     * just reapplies the same styles.
     */
    private fun setChoiceGender() {
        binding.btnGenderMale.setOnClickListener {
            gender = GENDER_MALE
            setTextColorButton(binding.btnGenderMale, R.color.white)
            setButtonBackground(binding.btnGenderMale, R.drawable.custom_button_default)

            setTextColorButton(binding.btnGenderFemale, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnGenderFemale,
                R.drawable.custom_button_default_no_selected
            )
        }

        binding.btnGenderFemale.setOnClickListener {
            gender = GENDER_FEMALE
            setTextColorButton(binding.btnGenderFemale, R.color.white)
            setButtonBackground(binding.btnGenderFemale, R.drawable.custom_button_default)

            setTextColorButton(binding.btnGenderMale, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnGenderMale,
                R.drawable.custom_button_default_no_selected
            )
        }
    }

    /**
     * Six mutually exclusive buttons: each tap sets skinPhotoType to its position, gives that
     * button its own _selected drawable, resets the other five to their plain drawables, and shows
     * the matching description text. Each button has distinct drawables, so every reset names its
     * drawable individually.
     */
    private fun setChoiceSkinPhotoType() {
        binding.btnFirstSkinPhotoType.setOnClickListener {
            skinPhotoType = 1
            setButtonBackground(
                binding.btnFirstSkinPhotoType,
                R.drawable.circle_skin_photo_type_first_button_selected
            )
            setButtonBackground(
                binding.btnSecondSkinPhotoType,
                R.drawable.circle_skin_photo_type_second_button
            )
            setButtonBackground(
                binding.btnThirdSkinPhotoType,
                R.drawable.circle_skin_photo_type_third_button
            )
            setButtonBackground(
                binding.btnFourthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fourth_button
            )
            setButtonBackground(
                binding.btnFifthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fifth_button
            )
            setButtonBackground(
                binding.btnSixthSkinPhotoType,
                R.drawable.circle_skin_photo_type_sixth_button
            )
            binding.tvDescription.text =
                resources.getString(R.string.create_patient_fragment_photo_type_skin_1_description)
        }
        // Same pattern as the first button, with value 2; every handler must reset all five other
        // buttons, or two could look selected at once.
        binding.btnSecondSkinPhotoType.setOnClickListener {
            skinPhotoType = 2
            setButtonBackground(
                binding.btnSecondSkinPhotoType,
                R.drawable.circle_skin_photo_type_second_button_selected
            )
            setButtonBackground(
                binding.btnFirstSkinPhotoType,
                R.drawable.circle_skin_photo_type_first_button
            )
            setButtonBackground(
                binding.btnThirdSkinPhotoType,
                R.drawable.circle_skin_photo_type_third_button
            )
            setButtonBackground(
                binding.btnFourthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fourth_button
            )
            setButtonBackground(
                binding.btnFifthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fifth_button
            )
            setButtonBackground(
                binding.btnSixthSkinPhotoType,
                R.drawable.circle_skin_photo_type_sixth_button
            )
            binding.tvDescription.text =
                resources.getString(R.string.create_patient_fragment_photo_type_skin_2_description)
        }
        binding.btnThirdSkinPhotoType.setOnClickListener {
            skinPhotoType = 3
            setButtonBackground(
                binding.btnThirdSkinPhotoType,
                R.drawable.circle_skin_photo_type_third_button_selected
            )
            setButtonBackground(
                binding.btnSecondSkinPhotoType,
                R.drawable.circle_skin_photo_type_second_button
            )
            setButtonBackground(
                binding.btnFirstSkinPhotoType,
                R.drawable.circle_skin_photo_type_first_button
            )
            setButtonBackground(
                binding.btnFourthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fourth_button
            )
            setButtonBackground(
                binding.btnFifthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fifth_button
            )
            setButtonBackground(
                binding.btnSixthSkinPhotoType,
                R.drawable.circle_skin_photo_type_sixth_button
            )
            binding.tvDescription.text =
                resources.getString(R.string.create_patient_fragment_photo_type_skin_3_description)
        }
        binding.btnFourthSkinPhotoType.setOnClickListener {
            skinPhotoType = 4
            setButtonBackground(
                binding.btnFourthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fourth_button_selected
            )
            setButtonBackground(
                binding.btnSecondSkinPhotoType,
                R.drawable.circle_skin_photo_type_second_button
            )
            setButtonBackground(
                binding.btnThirdSkinPhotoType,
                R.drawable.circle_skin_photo_type_third_button
            )
            setButtonBackground(
                binding.btnFirstSkinPhotoType,
                R.drawable.circle_skin_photo_type_first_button
            )
            setButtonBackground(
                binding.btnFifthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fifth_button
            )
            setButtonBackground(
                binding.btnSixthSkinPhotoType,
                R.drawable.circle_skin_photo_type_sixth_button
            )
            binding.tvDescription.text =
                resources.getString(R.string.create_patient_fragment_photo_type_skin_4_description)
        }
        binding.btnFifthSkinPhotoType.setOnClickListener {
            skinPhotoType = 5
            setButtonBackground(
                binding.btnFifthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fifth_button_selected
            )
            setButtonBackground(
                binding.btnSecondSkinPhotoType,
                R.drawable.circle_skin_photo_type_second_button
            )
            setButtonBackground(
                binding.btnThirdSkinPhotoType,
                R.drawable.circle_skin_photo_type_third_button
            )
            setButtonBackground(
                binding.btnFourthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fourth_button
            )
            setButtonBackground(
                binding.btnFirstSkinPhotoType,
                R.drawable.circle_skin_photo_type_first_button
            )
            setButtonBackground(
                binding.btnSixthSkinPhotoType,
                R.drawable.circle_skin_photo_type_sixth_button
            )
            binding.tvDescription.text =
                resources.getString(R.string.create_patient_fragment_photo_type_skin_5_description)
        }
        // Last in the group; adding a seventh photo type would mean a new handler plus a reset
        // line in each of these six.
        binding.btnSixthSkinPhotoType.setOnClickListener {
            skinPhotoType = 6
            setButtonBackground(
                binding.btnSixthSkinPhotoType,
                R.drawable.circle_skin_photo_type_sixth_button_selected
            )
            setButtonBackground(
                binding.btnSecondSkinPhotoType,
                R.drawable.circle_skin_photo_type_second_button
            )
            setButtonBackground(
                binding.btnThirdSkinPhotoType,
                R.drawable.circle_skin_photo_type_third_button
            )
            setButtonBackground(
                binding.btnFourthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fourth_button
            )
            setButtonBackground(
                binding.btnFifthSkinPhotoType,
                R.drawable.circle_skin_photo_type_fifth_button
            )
            setButtonBackground(
                binding.btnFirstSkinPhotoType,
                R.drawable.circle_skin_photo_type_first_button
            )
            binding.tvDescription.text =
                resources.getString(R.string.create_patient_fragment_photo_type_skin_6_description)
        }
    }

    /**
     * Four-way version of the gender toggle: combined 0, normal 1, oily 2, dry 3. Each handler
     * restyles the three others explicitly, so adding a type means editing every handler.
     */
    private fun setChoiceSkinType() {
        binding.btnCombinedSkinType.setOnClickListener {
            skinType = 0
            setTextColorButton(binding.btnCombinedSkinType, R.color.white)
            setButtonBackground(binding.btnCombinedSkinType, R.drawable.custom_button_default)

            setTextColorButton(binding.btnNormalSkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnNormalSkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnOilySkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnOilySkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnDrySkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnDrySkinType,
                R.drawable.custom_button_default_no_selected
            )
        }
        binding.btnNormalSkinType.setOnClickListener {
            skinType = 1
            setTextColorButton(binding.btnNormalSkinType, R.color.white)
            setButtonBackground(binding.btnNormalSkinType, R.drawable.custom_button_default)

            setTextColorButton(binding.btnCombinedSkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnCombinedSkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnOilySkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnOilySkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnDrySkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnDrySkinType,
                R.drawable.custom_button_default_no_selected
            )
        }
        binding.btnOilySkinType.setOnClickListener {
            skinType = 2
            setTextColorButton(binding.btnOilySkinType, R.color.white)
            setButtonBackground(binding.btnOilySkinType, R.drawable.custom_button_default)

            setTextColorButton(binding.btnNormalSkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnNormalSkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnCombinedSkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnCombinedSkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnDrySkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnDrySkinType,
                R.drawable.custom_button_default_no_selected
            )
        }
        // Dry is 3, the top of the range; the Next handler treats any value other than -1 as a
        // valid choice.
        binding.btnDrySkinType.setOnClickListener {
            skinType = 3
            setTextColorButton(binding.btnDrySkinType, R.color.white)
            setButtonBackground(binding.btnDrySkinType, R.drawable.custom_button_default)

            setTextColorButton(binding.btnNormalSkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnNormalSkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnOilySkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnOilySkinType,
                R.drawable.custom_button_default_no_selected
            )

            setTextColorButton(binding.btnCombinedSkinType, R.color.dark_grey_text_color)
            setButtonBackground(
                binding.btnCombinedSkinType,
                R.drawable.custom_button_default_no_selected
            )
        }
    }
}
