/*
 * Asks the user to confirm or cancel removing a patient and hands the choice to an optional
 * listener. The view is inflated over a styled window background, and the button listeners are
 * wired once the view exists. On start the window is sized to the screen and set to ignore taps
 * outside it.
 */
package com.dalvabex.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

class RemovePatientAlertDialog(
    private val removePatientClickListener: RemovePatientClickListener? = null
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.remove_patient_alert_dialog)
        return inflater.inflate(R.layout.remove_patient_alert_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setListeners(view: View) {
        // Each button reports to the listener first and then closes the dialog; the non-null
        // assertion throws if the layout lacks that id.
        view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
            removePatientClickListener?.onCancelRemovePatient()
            dialog?.dismiss()
        }
        view.findViewById<View>(R.id.btnRemove)!!.setOnClickListener {
            removePatientClickListener?.onRemovePatient()
            dialog?.dismiss()
        }
    }

    interface RemovePatientClickListener {
        fun onCancelRemovePatient()
        fun onRemovePatient()
    }

    override fun onStart() {
        super.onStart()
        // After a rotation the framework rebuilds a shown dialog without its listener, which is
        // not there to answer: that dialog closes.
        if (removePatientClickListener == null) {
            dismiss()
            return
        }
        val displayMetrics = resources.displayMetrics
        // The width is 85% of the screen, so a 1080-pixel-wide display gives 918 pixels, while the
        // height follows the content.
        val dialogWidth = (displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.setCanceledOnTouchOutside(false)
    }
}
