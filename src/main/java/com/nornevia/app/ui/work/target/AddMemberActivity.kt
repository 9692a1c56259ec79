/*
 * Lists target members, and each row's switch adds or removes that member as a helper; the layout
 * manager is set once, and a new adapter is attached each time the observed response reports code
 * 1.
 */
package com.nornevia.app.ui.work.target

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.R
import com.nornevia.app.logic.network.TargetRep

class AddMemberActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_member)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rv_add_member).layoutManager = LinearLayoutManager(this)
        TargetRep.getTarMember().observe(this, Observer {
            // Any other code attaches no adapter, so the list stays empty.
            when (it.code) {
                1 -> {
                    findViewById<RecyclerView>(R.id.rv_add_member).adapter = AddMemberAdapter(this, it)
                }
            }
        })
    }
}
