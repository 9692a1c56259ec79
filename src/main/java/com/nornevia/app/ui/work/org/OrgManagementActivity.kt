/*
 * Shows the organisation management screen as a menu: the back icon closes it, and two entries
 * each open another screen with no extras, one for organisation info settings and one for
 * transferring the master role.
 */
package com.nornevia.app.ui.work.org

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nornevia.app.databinding.ActivityOrgManagementBinding
import com.nornevia.app.ui.setinorg.SetOrgInfoActivity

class OrgManagementActivity : AppCompatActivity() {

    lateinit var binding: ActivityOrgManagementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and initView, since both read it; the
        // lateinit field throws if read earlier.
        binding = ActivityOrgManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.orgSet.setOnClickListener {
            var intent = Intent(this@OrgManagementActivity, SetOrgInfoActivity::class.java)
            startActivity(intent)
        }
        binding.man7.setOnClickListener {
            var intent = Intent(this@OrgManagementActivity, TransferOrgMasterActivity::class.java)
            startActivity(intent)

        }
    }

}
