/*
 * Base fragment for screens built on a ViewBinding. It inflates the binding once and reuses the
 * same root view each time onCreateView runs again. A shared progress dialog is built in
 * onViewCreated, hidden in onPause, released in onStop and rebuilt in onStart. Subclasses build
 * their screen in initUi, then the bottom navigation is shown or hidden. It also offers helpers
 * for alert dialogs, snackbars and a connectivity check.
 */
package com.dalvabex.dalvabex.base

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.dalvabex.dalvabex.MainActivity
import com.dalvabex.dalvabex.R
import com.dalvabex.dalvabex.extensions.hide
import com.dalvabex.dalvabex.extensions.show

/**
 * bindingInflater is typically a generated Binding::inflate reference; it is always called with
 * attachToParent false.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before the first onCreateView or after onDestroy, since only those points set
     * or clear _binding.
     */
    val binding: VB get() = _binding!!

    /**
     * Assigned in both onCreate and onCreateView; reading it before onCreate throws because it is
     * lateinit.
     */
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private var savedViewInstance: View? = null
    private var progressDialog: AlertDialog? = null

    protected open var isVisibleBottomNav: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initFirebaseAnalytics()
        // When the fragment's view is recreated, the cached root is returned and no new binding is
        // inflated. _binding is cleared only in onDestroy, so it stays valid across view
        // recreation.
        if (savedViewInstance == null) {
            _binding = bindingInflater.invoke(inflater, container, false)

            savedViewInstance = binding.root
        }
        return savedViewInstance
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initFirebaseAnalytics()
        super.onCreate(savedInstanceState)
    }

    private fun initFirebaseAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built before initUi, so initUi can already call displayProgressbar.
        createProgressDialog()
        initUi()
        setVisibleBottomNav()
    }

    abstract fun initUi()

    protected fun displayProgressbar(loading: Boolean) {
        if (loading) {
            progressDialog?.show()
        } else {
            progressDialog?.apply {
                // requireActivity throws if the fragment is detached when this runs with false.
                if (isShowing && !requireActivity().isFinishing) dismiss()
            }
        }
    }

    override fun onDestroy() {
        // Checking activity first keeps requireActivity from throwing when no activity is
        // attached.
        if (activity != null && !requireActivity().isFinishing) {
            displayProgressbar(false)
        }
        _binding = null
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        // Rebuilds the dialog that onStop released; on the first start it already exists from
        // onViewCreated.
        if (progressDialog == null) createProgressDialog()
    }

    override fun onStop() {
        super.onStop()
        // Once this runs, displayProgressbar does nothing until the next onStart.
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }


    override fun onPause() {
        super.onPause()
        // Hides the dialog but keeps it, unlike onStop, so a later displayProgressbar(true) still
        // works after a resume.
        progressDialog?.apply {
            if (isShowing && !requireActivity().isFinishing) dismiss()
        }
    }

    private fun createProgressDialog() {
        val view: View = layoutInflater.inflate(R.layout.dialog_progressbar, null)

        progressDialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()

        // A transparent window background leaves only the custom progress layout visible.
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    protected fun displayMessage(message: String?, title: String) {

        // The dialog cannot be cancelled by back or outside taps; only the positive button closes
        // it.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    protected fun isInternetConnection(): Boolean = isConnectedByWifiOrMobile(requireActivity())

    // A subclass may call this with false from initUi; the value is kept so that the call made
    // after initUi does not show the bar again. The JVM name keeps it apart from the property's
    // setter, which is also setVisibleBottomNav(boolean).
    @JvmName("applyVisibleBottomNav")
    protected fun setVisibleBottomNav(isVisible: Boolean = isVisibleBottomNav) {
        isVisibleBottomNav = isVisible
        if (isVisible) {
            // Outside MainActivity nothing changes; inside it, the bottom nav and ivExpressTest
            // are always shown or hidden together.
            if (context is MainActivity) (context as MainActivity).binding.bottomNav.show()
            if (context is MainActivity) (context as MainActivity).binding.ivExpressTest.visibility =
                View.VISIBLE

        } else {
            if (context is MainActivity) (context as MainActivity).binding.bottomNav.hide()
            if (context is MainActivity) (context as MainActivity).binding.ivExpressTest.visibility =
                View.GONE
        }
    }

    /**
     * Both overloads give the same long-duration snackbar with a primary-colour background and
     * white text. requireView throws if the view is gone.
     */
    protected fun showSnackBar(@StringRes stringId: Int) {
        Snackbar.make(
            requireView(),
            stringId,
            Snackbar.LENGTH_LONG
        )
            .setBackgroundTint(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            .setTextColor(Color.WHITE)
            .show()
    }

    protected fun showSnackBar(
        message: String
    ) {
        Snackbar.make(
            requireView(),
            message,
            Snackbar.LENGTH_LONG
        )
            .setBackgroundTint(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            .setTextColor(Color.WHITE)
            .show()
    }
}
