// Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: the device camera is replaced by writing a small placeholder PNG in cacheDir;
// returns RESULT_OK with extra "result" = its path (a String).
package com.yuyh.library.imgsel.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import java.io.File

class ISCameraActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = File(cacheDir, "camera_" + System.currentTimeMillis() + ".png")
        val bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        setResult(RESULT_OK, Intent().putExtra("result", file.path))
        finish()
    }
}
