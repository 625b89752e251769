/*
 * Confirmation dialog for removing a check: Remove and Cancel each notify the constructor's
 * listener and dismiss the dialog, while touches outside it are ignored.
 */
package com.dalvabex.dalvabex.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dalvabex.dalvabex.R

/**
 * Defaulting to null yields the no-argument constructor that the framework uses when it recreates
 * the fragment.
 */
class RemoveCheckAlertDialog(
    private val removeCheckClickListener: RemoveCheckClickListener? = null
) : DialogFragment() {

    interface RemoveCheckClickListener {
        fun onRemoveCheck()
        fun onCancelRemoveCheck()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.remove_patient_alert_dialog)
        return inflater.inflate(R.layout.remove_check_alert_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setListeners(view: View) {
        view.findViewById<View>(R.id.btnCancel)!!.setOnClickListener {
            dialog?.dismiss()
            // Unlike Remove, Cancel dismisses the dialog before it calls the listener.
            removeCheckClickListener?.onCancelRemoveCheck()
        }

        view.findViewById<View>(R.id.btnRemove)!!.setOnClickListener {
            removeCheckClickListener?.onRemoveCheck()
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // After a rotation the framework rebuilds a shown dialog without its listener, which is
        // not there to answer: that dialog closes.
        if (removeCheckClickListener == null) {
            dismiss()
            return
        }
        // Width is 85% of the screen, e.g. 1080 px becomes 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // Keeps an outside touch from closing the dialog without either callback firing.
        dialog!!.setCanceledOnTouchOutside(false)
    }
}
