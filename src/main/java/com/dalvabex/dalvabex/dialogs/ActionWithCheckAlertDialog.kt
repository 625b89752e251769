/*
 * Dialog offering three actions on a check: send it by email, download it as a PDF, or close. Each
 * button reports to the listener given to the constructor and then dismisses the dialog. The
 * window gets its custom background when the view is created. In onStart it is widened to most of
 * the screen, and onStart also shuts a dialog that has no listener.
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
 * The null default gives a no-argument constructor, which the framework uses when it recreates the
 * fragment; that is how the listener comes to be missing.
 */
class ActionWithCheckAlertDialog(
    private val actionWithCheckClickListener: ActionWithCheckClickListener? = null
) : DialogFragment() {

    interface ActionWithCheckClickListener {
        fun onSendCheckToEmail()
        fun onDownloadPDFCheckFile()
        fun onClose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.remove_patient_alert_dialog)
        return inflater.inflate(R.layout.action_with_check_alert_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setListeners(view: View) {
        view.findViewById<View>(R.id.btnSendCheckToEmail)!!.setOnClickListener {
            actionWithCheckClickListener?.onSendCheckToEmail()
            dialog?.dismiss()
        }

        view.findViewById<View>(R.id.btnDownloadPDFCheckFile)!!.setOnClickListener {
            actionWithCheckClickListener?.onDownloadPDFCheckFile()
            dialog?.dismiss()
        }

        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener {
            actionWithCheckClickListener?.onClose()
            dialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // After a rotation the framework rebuilds a shown dialog without its listener, which is
        // not there to answer: that dialog closes.
        if (actionWithCheckClickListener == null) {
            dismiss()
            return
        }
        // 85% of the screen width, e.g. 1080 px gives 918 px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
