/*
 * Wraps click and long-click listeners around plain lambdas.
 */
package com.android.generalextensionlibrary.ext

import android.view.View

/**
 * 点击事件
 */
fun View.click(block: () -> Unit) {
    setOnClickListener { block() }
}

/**
 * 长按点击事件
 */
fun View.longClick(consume: Boolean = true, block: () -> Unit) {
    setOnLongClickListener {
        block()
        // Returned to Android as whether the long press was consumed.
        consume
    }
}
