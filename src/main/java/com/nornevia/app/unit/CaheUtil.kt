/*
 * Measures and empties the app's internal cache directory, plus the external cache directory
 * whenever external storage is mounted. The recursive File.size and File.clearFile extensions walk
 * each tree. getCacheSize adds both byte totals and passes the sum to getFormatSize for display.
 */
package com.nornevia.app.unit

import android.app.Activity
import android.os.Environment
import java.io.File
import java.math.BigDecimal

object CaheUtil {

    //获取cahe
    fun getCacheSize(activity: Activity): String {
        var cacheSize = activity.cacheDir.size()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += activity.externalCacheDir!!.size()///内存卡
        }
        return getFormatSize(cacheSize.toLong())
    }

    //清除cahe
    fun clearCache(activity: Activity) {
        activity.cacheDir.clearFile()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            activity.externalCacheDir!!.clearFile()///内存卡
        }
    }

    fun getFormatSize(size: Long): String {
        val kiloByte = size / 1024.0f
        // Zero or negative totals return early as a fixed string.
        if (size <= 0) {
            return "0.00 KB"
        }

        // Below 1024 bytes the value is shown in KB, for example 512 bytes gives 0.5 and prints
        // "0.50KB". Otherwise it is divided again, so 3145728 bytes gives 3072 KB and prints
        // "3.00MB".
        if (kiloByte < 1) {
            return "" + BigDecimal("" + kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }

        return "" + BigDecimal("" + kiloByte / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    }

    fun File.size(): Long {
        var size: Long = 0
        try {
            if (isFile) {
                size += length()
            }
            if (isDirectory) {
                listFiles().forEach { file -> size += file.size() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * Only files are deleted. Directories are recursed into but left in place, so the folder
     * structure survives a clear.
     */
    fun File.clearFile() {
        if (isFile) {
            delete()
        }
        if (isDirectory) {
            listFiles().forEach { file -> file.clearFile() }
        }
    }

}
