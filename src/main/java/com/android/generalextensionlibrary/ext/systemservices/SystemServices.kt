/*
 * Returns the platform service registered under name, or null when none.
 */
package com.android.generalextensionlibrary.ext.systemservices

import android.content.Context

fun Context.getSystemService(name: String): Any? = getSystemService(name)
