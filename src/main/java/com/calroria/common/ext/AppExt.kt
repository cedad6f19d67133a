/*
 * Helpers for Activity, Fragment and Context that show MaterialDialog confirmations, a numeric
 * input dialog, short toasts and ARouter navigation. Every showMessage overload ends in the
 * private messageDialog, so the rule for the negative button lives in one place. Fragment versions
 * go through the fragment's activity or context and do nothing when it is null. The @JvmName
 * functions take the receiver as a plain first argument and forward to the extension of the same
 * name.
 */
package com.calroria.common.ext

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Shared by each showMessage overload; the dialog is shown as soon as it is built, and the
 * positive button is always present.
 */
private fun Context.messageDialog(
    message: String, title: String, positiveText: String, positiveAction: () -> Unit,
    negativeText: String, negativeAction: () -> Unit
) {
    MaterialDialog(this).show {
        title(text = title)
        message(text = message)
        positiveButton(text = positiveText) { positiveAction() }
        // An empty negativeText is how callers ask for a single-button dialog, and negativeAction
        // is then never called.
        if (negativeText.isNotEmpty()) negativeButton(text = negativeText) { negativeAction() }
    }
}

/**
 * Confirmation dialog; the negative button shows only when negativeButtonText is not empty.
 */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) = messageDialog(message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction)

fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    action: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    // A fragment with no activity shows nothing and raises nothing.
    activity?.messageDialog(message, title, positiveButtonText, action, negativeButtonText, negativeAction)
}

/** The same dialog with right (positive) and left (negative) buttons. */
@JvmName("showMessageRightLeft")
fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    rightText: String = "确定",
    rightTextFunction: () -> Unit,
    leftText: String = "",
    leftTextFunction: (() -> Unit)? = null
) {
    // The nullable left action is wrapped so messageDialog gets a non-null lambda; when it is
    // null, tapping the left button runs no code of its own.
    activity?.messageDialog(message, title, rightText, rightTextFunction, leftText) { leftTextFunction?.invoke() }
}

/**
 * Dialog with one decimal number field; callback gets the text when the positive button is tapped.
 */
fun AppCompatActivity.showInput(
    title: String,
    hint: String? = null,
    prefill: String? = null,
    callback: (MaterialDialog, CharSequence) -> Unit
) {
    MaterialDialog(this).show {
        title(text = title)
        // The two flags are or-ed into one input type that accepts digits with a decimal point,
        // for example 12.5.
        input(hint = hint, prefill = prefill, inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, callback = callback)
        positiveButton(text = "确定")
        negativeButton(text = "取消")
    }
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(msg: String) {
    context?.showToast(msg)
}

@JvmName("showToastContext")
fun showToast(context: Context?, msg: String) {
    context?.showToast(msg)
}

@JvmName("showToastFragment")
fun showToast(fragment: Fragment, msg: String) = fragment.showToast(msg)

/** Opens the ARouter route at path. */
fun Activity.routerJump(path: String) {
    ARouter.getInstance().build(path).navigation(this)
}

fun Fragment.routerJump(path: String) {
    ARouter.getInstance().build(path).navigation(activity)
}

@JvmName("routerJumpActivity")
fun routerJump(activity: Activity, path: String) = activity.routerJump(path)

@JvmName("routerJumpFragment")
fun routerJump(fragment: Fragment, path: String) = fragment.routerJump(path)
