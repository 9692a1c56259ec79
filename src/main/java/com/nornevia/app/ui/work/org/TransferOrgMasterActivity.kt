/*
 * Lists the organisation's members and lets the user hand the master role to one of them. Member
 * data arrives through an observed LiveData from OrgRep; tapping a row shows a confirm dialog, and
 * confirming sends the transfer for that member's account and closes the screen without waiting
 * for a result.
 */
package com.nornevia.app.ui.work.org

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.nornevia.app.databinding.ActivityTransferOrgMasterBinding
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.ui.contact.MeberAdapter

class TransferOrgMasterActivity : AppCompatActivity() {

    lateinit var binding: ActivityTransferOrgMasterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferOrgMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        OrgRep.getOrgMember().observe(this,
                Observer {
                    // it.data?.isEmpty() is true only for an empty list; a null list gives null
                    // and falls into else, so the adapter is still built.
                    when(it.data?.isEmpty()){
                        true->{

                        }
                        else -> {
                            binding.rvMember.layoutManager = LinearLayoutManager(this)
                            binding.rvMember.adapter = MeberAdapter(this, it) { member ->
                                XPopup.Builder(this)
                                    .asConfirm("转让组织", "确认将组织转让给" + member.nickname + "?", OnConfirmListener {
                                        OrgRep.transferOrgMaster(member.Member_Account)
                                        finish()
                                    })
                                    .show()
                            }
                        }
                    }
                })

    }
}
