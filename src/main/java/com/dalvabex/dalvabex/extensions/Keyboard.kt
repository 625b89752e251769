/*
 * Hide and show the soft keyboard through the input method service; the Fragment variants act only
 * while the fragment's view and activity exist.
 */
package com.dalvabex.dalvabex.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.hideSoftInputFromWindow(view.windowToken, 0) //скрываем клавиатуру
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}
fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.showSoftInput(view, InputMethodManager.SHOW_FORCED) //показываем клавиатуру
}

fun Fragment.showKeyboard() {
    // The focused child is preferred, since the keyboard serves the view taking input.
    view?.let { activity?.showKeyboard(it.findFocus() ?: it) }
}
