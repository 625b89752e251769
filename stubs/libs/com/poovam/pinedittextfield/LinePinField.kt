// Stand-in for LinePinField of the pinedittextfield library (com.poovam.pinedittextfield, not
// served by any registry): an EditText for the 6-character codes that the app's screens check.
package com.poovam.pinedittextfield

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText

class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    init {
        filters = arrayOf(InputFilter.LengthFilter(NUMBER_OF_FIELDS))
        setSingleLine()
    }

    companion object {
        const val NUMBER_OF_FIELDS = 6
    }
}
