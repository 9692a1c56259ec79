/*
 * Lists the work items for one category, picked by the "status" extra ("10" to "40"), and titles
 * the screen to match. Items come from FilesOrg.getWorkList. Each LiveData emission sets a new
 * FilesAdapter holding that result and the same status, and the adapter picks the icon and
 * destination for each row.
 */
package com.nornevia.app.ui.work.files

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nornevia.app.R
import com.nornevia.app.logic.network.FilesOrg

class FilesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_files)

        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            finish()
        }

        val rv = findViewById<RecyclerView>(R.id.rv_files)
        rv.layoutManager = LinearLayoutManager(this)

        // Without the extra, the title keeps its layout default and no list is requested.
        val status = intent.getStringExtra("status")
        if (status != null) {
            when (status) {
                "10" -> findViewById<TextView>(R.id.tv_title).setText("我发起的")
                "20" -> findViewById<TextView>(R.id.tv_title).setText("我经办的")
                "30" -> findViewById<TextView>(R.id.tv_title).setText("档案")
                "40" -> findViewById<TextView>(R.id.tv_title).setText("草稿")
            }
        }

        if (status != null) {

            FilesOrg.getWorkList(status).observe(this, Observer { bean ->
                rv.adapter = FilesAdapter(this, bean, status)
            })
        }
    }
}
