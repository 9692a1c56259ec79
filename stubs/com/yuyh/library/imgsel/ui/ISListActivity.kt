// Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: lists the picture files of getExternalFilesDir(DIRECTORY_PICTURES), newest first,
// each an ImageView (contentDescription = path) drawn by ISNav's ImageLoader, after a "拍照" row when
// needCamera; a tap returns RESULT_OK with extra "result" = ArrayList<String> holding that path.
package com.yuyh.library.imgsel.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig

class ISListActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent.getSerializableExtra("config") as? ISListConfig ?: ISListConfig()
        if (config.statusBarColor != 0) window.statusBarColor = config.statusBarColor
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(this).apply {
            text = "图片"; textSize = 18f; setPadding(32, 32, 32, 32)
            setTextColor(config.titleTextColor); setBackgroundColor(config.titleBgColor)
        })
        if (config.needCamera) list.addView(TextView(this).apply {
            text = "拍照"; setPadding(32, 48, 32, 48)
            setOnClickListener { startActivityForResult(Intent(this@ISListActivity, ISCameraActivity::class.java), 1) }
        })
        // Only this app-only Pictures folder is scanned, so pictures kept anywhere else on the
        // device never appear, whereas the library lists the device's images from the media store.
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val files = dir?.listFiles { f -> f.isFile && f.extension.lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp") }
        files?.sortedByDescending { it.lastModified() }?.forEach { f ->
            list.addView(ImageView(this).apply {
                contentDescription = f.path
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400)
                setOnClickListener { done(f.path) }
                ISNav.getInstance().imageLoader?.displayImage(this@ISListActivity, f.path, this)
            })
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("result")
        if (resultCode == RESULT_OK && path != null) done(path)
    }

    private fun done(path: String) {
        setResult(RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(path)))
        finish()
    }
}
