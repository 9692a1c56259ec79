/*
 * Sends an invitation to a typed user number. The screen first shows the stored user name, then
 * asks InvRep for an invitation of type "30", and on code 1 replaces the name, organization and
 * expiry labels. The send button passes the typed number, the current name label and "30", and
 * closes the screen only when the reply has code 1.
 */
package com.nornevia.app.ui.invite

import android.os.Bundle

import androidx.lifecycle.Observer

import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.databinding.ActivityInviteByNumberBinding
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units


class InviteByNumberActivity : BaseActivity() {
    private lateinit var binding: ActivityInviteByNumberBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteByNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The stored name shows only until a code-1 reply replaces it with the nickname plus a
        // comma.
        binding.tvName.text = Units.getData(User.name)
        InvRep.getInvitation("30")
            .observe(this, Observer {
                if (it.code == 1) {
                    binding.tvName.text = it.data.nickname + ","
                    binding.tvByCode.text = "邀请你加入,[" + it.data.organization_id + "],与我们携手同行"
                    binding.tvTimeEnd.text = "有效截至时间:" + it.data.expiretime
                }
            })
        binding.btnSentInvite.setOnClickListener {
            // The name sent is whatever the label shows at tap time, so after a code-1 reply it
            // includes the trailing comma.
            InvRep.sentInvitation(
                binding.etUserNumber.text.toString(),
                binding.tvName.text.toString(),
                "30"
            ).observe(this, Observer {
                if (it.code == 1) {
                    finish()
                }
            })
        }
    }
}
