package com.nornevia.app.ui.invite

import android.os.Bundle

import androidx.lifecycle.Observer

import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units

import kotlinx.android.synthetic.main.activity_invite_by_number.*

class InviteByNumberActivity : BaseActivity() {
    // Type "30" is used both to fetch the invitation and to send it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_by_number)
        iv_back.setOnClickListener {
            finish()
        }

        // The stored user name shows until the fetched nickname, with a trailing comma, replaces
        // it.
        tv_name.text = Units.getData(User.name)
        InvRep.getInvitation("30")
            .observe(this, Observer {
                if (it.code == 1) {
                    tv_name.text = it.data.nickname + ","
                    tv_by_code.text = "邀请你加入,[" + it.data.organization_id + "],与我们携手同行"
                    tv_time_end.text = "有效截至时间:" + it.data.expiretime
                }
            })
        // The name is sent as currently shown, comma included. The screen closes only when the
        // reply code is 1.
        btn_sent_invite.setOnClickListener {
            InvRep.sentInvitation(
                et_user_number.text.toString(),
                tv_name.text.toString(),
                "30"
            ).observe(this, Observer {
                if (it.code == 1) {
                    finish()
                }
            })
        }
    }
}
