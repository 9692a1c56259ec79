/*
 * Shows the members returned by OrgRep.getOrgMember in a vertical list, with a back button that
 * closes the screen.
 */
package com.nornevia.app.ui.contact

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.nornevia.app.BaseActivity
import com.nornevia.app.databinding.ActivityOrgMeberBinding
import com.nornevia.app.logic.network.OrgRep

class OrgMeberActivity : BaseActivity() {
    lateinit var binding: ActivityOrgMeberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrgMeberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.rvMember.layoutManager = LinearLayoutManager(this)

        // The observer is tied to this activity's lifecycle; each non-empty result replaces the
        // adapter with a fresh one, and a null or empty result keeps whatever list is already
        // shown.
        OrgRep.getOrgMember().observe(this) { member ->
            if (!member.data.isNullOrEmpty()) {
                binding.rvMember.adapter = MeberAdapter(this, member)
            }
        }

    }
}
