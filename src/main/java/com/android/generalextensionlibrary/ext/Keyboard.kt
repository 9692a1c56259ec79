/*
 * Shows, hides and queries the soft keyboard through the input method service. The Context
 * functions do the work, while the platform Fragment, androidx Fragment and View overloads forward
 * to their activity or context, so every path ends in the same service lookup.
 */
package com.android.generalextensionlibrary.ext

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.android.generalextensionlibrary.ext.systemservices.getSystemService as getGlobalSystemService

/**
 * 显示输入法
 */
fun Context.showSoftInput(view: View) {
    // Focus is forced first because the input method only shows for the focused view.
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestFocus()
    (getGlobalSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
        view,
        InputMethodManager.SHOW_FORCED
    )
}

/**
 * 隐藏输入法
 */
fun Context.hideSoftInput(view: View) {
    (getGlobalSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

/**
 * 隐藏输入法
 */
fun Context.hideSoftInput(activity: Activity) {
    // With nothing focused, the decor view still supplies the window's token.
    val v = activity.currentFocus ?: activity.window.decorView
    (getGlobalSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
        v.windowToken,
        0
    )
}

/**
 * Suppress covers the deprecated platform Fragment API.
 */
@Suppress("DEPRECATION")
fun Fragment.showSoftInput(view: View) {
    activity?.showSoftInput(view)
}

@Suppress("DEPRECATION")
fun Fragment.hideSoftInput(view: View) {
    activity?.hideSoftInput(view)
}

@Suppress("DEPRECATION")
fun Fragment.hideSoftInput() {
    // The activity is both the receiver and the window whose focus decides what to hide.
    activity?.hideSoftInput(activity!!)
}

@Suppress("DEPRECATION")
fun Fragment.isSoftInputActive(): Boolean {
    return activity?.isSoftInputActive() ?: false
}

/**
 * Without an attached activity these calls do nothing, and isSoftInputActive answers false.
 */
fun androidx.fragment.app.Fragment.showSoftInput(view: View) {
    activity?.showSoftInput(view)
}

fun androidx.fragment.app.Fragment.hideSoftInput(view: View) {
    activity?.hideSoftInput(view)
}

fun androidx.fragment.app.Fragment.hideSoftInput() {
    activity?.hideSoftInput(activity!!)
}

fun androidx.fragment.app.Fragment.isSoftInputActive(): Boolean {
    return activity?.isSoftInputActive() ?: false
}

/**
 * The view argument, not the receiver, is the one focused; the receiver only supplies the context.
 */
fun View.showSoftInput(view: View) {
    context.showSoftInput(view)
}

fun View.hideSoftInput(view: View) {
    context.hideSoftInput(view)
}

fun View.isSoftInputActive(): Boolean {
    return context.isSoftInputActive()
}

/**
 * 判断当前输入法是否在使用
 */
fun Context.isSoftInputActive(): Boolean {
    // A missing service yields false rather than an error.
    val manager = getGlobalSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    return manager?.isActive ?: false
}
