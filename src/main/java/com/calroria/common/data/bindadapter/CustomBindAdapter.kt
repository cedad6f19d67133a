package com.calroria.common.data.bindadapter

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * Binding adapters used by the layouts (called statically from the generated bindings).
 */
object CustomBindAdapter {

    @JvmStatic
    @BindingAdapter(value = ["checkChange"])
    fun checkChange(checkbox: CheckBox, listener: CompoundButton.OnCheckedChangeListener?) {
        // A null listener clears the previous one.
        checkbox.setOnCheckedChangeListener(listener)
    }

    /** Shows or hides the password text; the cursor stays at the end. */
    @JvmStatic
    @BindingAdapter(value = ["showPwd"])
    fun showPwd(view: EditText, show: Boolean) {
        view.transformationMethod = if (show) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        // Changing the transformation resets the text, so the cursor is moved back to the end.
        view.setSelection(view.text.length)
    }
}
