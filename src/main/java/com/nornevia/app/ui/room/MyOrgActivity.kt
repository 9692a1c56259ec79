/*
 * Shows the user's organizations in a list and closes when the back icon is tapped. The list is
 * filled from LiveData returned by OrgRep.getMyOrg, observed with the activity as lifecycle owner.
 */
package com.nornevia.app.ui.room

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nornevia.app.R
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.widget.MyOrgAdapter

class MyOrgActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_org)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Every emission sets a fresh LinearLayoutManager and a new MyOrgAdapter over the emitted
        // value. The list is rebuilt each time rather than updated in place.
        OrgRep.getMyOrg().observe(this){
            findViewById<RecyclerView>(R.id.rv_org).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_org).adapter = MyOrgAdapter(this,findViewById<RecyclerView>(R.id.rv_org),it,this)
        }
    }
}
