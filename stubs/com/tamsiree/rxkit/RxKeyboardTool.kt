// Stand-in for RxTool (com.tamsiree), which no registry serves: focuses an EditText and opens the soft keyboard.
package com.tamsiree.rxkit

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object RxKeyboardTool {
    @JvmStatic
    fun showSoftInput(context: Context, edit: EditText) {
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(edit, 0)
    }
}
