/*
 * Builds the invite screen for the current organization, showing the stored organization name and
 * opening InviteByCodeActivity, InviteByNumberActivity or InviteByErActivity from three rows. The
 * org-list link calls getInOrganization, which sends an asynchronous request, parses it with
 * MyOrgBeanDeserializer and, on success, shows a MyOtherOrgPop popup. The click handler and the
 * request share only canRequestOrgList.
 */
package com.nornevia.app.ui.invite

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.nornevia.www.shidao.widget.MyOtherOrgPop
import com.lxj.xpopup.XPopup

class InviteClassActivity : BaseActivity() {
    lateinit var token:String
    /**
     * The first click sets this to false, whatever the request's result, so later clicks never
     * send the request again while this activity instance lives.
     */
    var canRequestOrgList = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_class)
        token = Units.getData(User.token)
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            finish()
        }
        val tv_orgName = findViewById<TextView>(R.id.tvOrgName)
        tv_orgName.text = Units.getData(Org.name)
        val invitCode = findViewById<ConstraintLayout>(R.id.invitCode)
        invitCode.setOnClickListener {
            startActivity(Intent(this,InviteByCodeActivity::class.java))
        }
        val userCode = findViewById<ConstraintLayout>(R.id.userCode)
        userCode.setOnClickListener {
            startActivity(Intent(this,InviteByNumberActivity::class.java))
        }
        val er = findViewById<ConstraintLayout>(R.id.er)
        er.setOnClickListener {
            startActivity(Intent(this,InviteByErActivity::class.java))
        }
        val tv_go_orglist = findViewById<TextView>(R.id.tvGoOrglist)
        tv_go_orglist.setOnClickListener {
            // 请求网络 获取组织列表
            if(canRequestOrgList){
                getInOrganization()
            }
            // getInOrganization only enqueues the request, so the flag is already false before any
            // response arrives; a quick second tap does not send a second request.
            canRequestOrgList = false
        }
    }


    /**
     * Posts with no parameters to a path relative to Fuel's base path; the Failure branch only
     * reads the error, so nothing is shown to the user.
     */
    fun getInOrganization() {
        Fuel.post("/Organization/myOrganizationList").response(MyOrgBeanDeserializer(Gson())){_, _, result -> 
            when (result) {
                is Result.Failure -> {
                    val ex = result.error
                }
                is Result.Success -> {
                    val data = result.value
                    // Anchoring at tvGoOrglist places the popup beside the link that started the
                    // request.
                    XPopup.Builder(this).atView(findViewById<TextView>(R.id.tvGoOrglist)).asCustom(MyOtherOrgPop(this,this,data,this)).show()
                }
            }
        }
    }

}
