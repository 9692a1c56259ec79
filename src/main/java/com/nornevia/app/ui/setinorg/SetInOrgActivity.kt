/*
 * Shows and edits the user's name, phone and introduction inside the organization whose id is read
 * from the "organizationId" value, and lets the user leave that organization. On creation, the id
 * is posted to the info endpoint and the response fills three text views. Each of three rows opens
 * an XPopup input dialog, and the confirmed text is posted to its own edit endpoint; only on
 * success is the text saved through Units.savaData and shown in the matching view. The leave
 * button asks for confirmation and posts a drop-out request; a response code of 1 replaces the
 * stored organization values before MainActivity opens.
 */
package com.nornevia.app.ui.setinorg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.result.Result
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.InfoInOrg
import com.nornevia.app.logic.model.organization.SwitchOrgBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.tamsiree.rxkit.view.RxToast
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.common.ImageLoader

/**
 * The activity keeps no fields: every view is a local value captured by the click listeners and
 * response callbacks set up in onCreate, so all wiring happens in a single pass.
 */
class SetInOrgActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_in_org)
        val iv_back = findViewById<ImageView>(R.id.iv_back)
        iv_back.setOnClickListener {
            finish();
        }
        // Registers a Glide-backed loader on the ISNav singleton, so it replaces any loader set
        // earlier in the process and is set again every time this screen is created.
        ISNav.getInstance().init(object : ImageLoader {
            override fun displayImage(context: Context?, path: String?, imageView: ImageView?) {
                Glide.with(context!!).load(path).into(imageView!!)
            }
        })
        val tv_name = findViewById<TextView>(R.id.tv_name)
        val tv_phone = findViewById<TextView>(R.id.tv_phone)
        val c_no_org = findViewById<TextView>(R.id.c_no_org)
        // Loads the current values once per creation; the three views stay at their layout text
        // until this response arrives, and stay there if it fails.
        Fuel.post(
            "/organizationinfo/organizationInfo",
            listOf("organization_id" to Units.getData("organizationId"))
        )
            .responseObject<InfoInOrg> { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val bean = result.value
                        // The views take username, phone and user_Introduction from the data
                        // object, in that order; c_no_org shows the introduction, and the
                        // introduction editor below writes to the same view.
                        tv_name.text = bean.data.username
                        tv_phone.text = bean.data.phone
                        c_no_org.text = bean.data.user_Introduction
                    }
                    is Result.Failure -> {
                        val error = result.error
                        // If the error has no message, toString on the null message gives the text
                        // "null", so the toast still appears.
                        RxToast.error(error.message.toString())
                    }
                }
            }

        // Tapping the name row opens a dialog titled for changing the in-organization name;
        // nothing is sent until the user confirms some text.
        findViewById<ConstraintLayout>(R.id.name).setOnClickListener {
            XPopup.Builder(this@SetInOrgActivity)
                .asInputConfirm(
                    "修改组织内姓名",
                    "请输入组织内姓名",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String?) {
                            // The view and stored value change only inside the success branch, so
                            // a failed post leaves both showing the old name.
                            Fuel.post(
                                "/organizationinfo/editUsername",
                                listOf(
                                    "organization_id" to Units.getData("organizationId").toInt(),
                                    "username" to text
                                )
                            )
                                .responseObject<Any> { _, _, result ->
                                    when (result) {
                                        is Result.Success -> {
                                            // The new name is stored under Org.username before the
                                            // view is updated; both use the same confirmed text.
                                            Units.savaData(Org.username,text!!)
                                            tv_name.text=text;
                                        }
                                        is Result.Failure -> {
                                            val error = result.error
                                            RxToast.error(error.message.toString())
                                        }
                                    }
                                }
                        }
                    })
                .show()
        }
        // The phone row follows the same confirm, post, then save-and-show sequence as the name
        // row; the text is sent exactly as typed, with no format check here.
        findViewById<ConstraintLayout>(R.id.phone).setOnClickListener {
            XPopup.Builder(this@SetInOrgActivity)
                .asInputConfirm(
                    "修改组织内手机号码",
                    "请输入手机号码",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String?) {
                            // Unlike the name request, the organization id goes out as the stored
                            // value without conversion.
                            Fuel.post(
                                "/organizationinfo/editPhone",
                                listOf("organization_id" to Units.getData("organizationId"), "phone" to text)
                            )
                                .responseObject<Any> { _, _, result ->
                                    when (result) {
                                        is Result.Success -> {
                                            Units.savaData(Org.phone,text!!)
                                            tv_phone.text=text;
                                        }
                                        is Result.Failure -> {
                                            val error = result.error
                                            RxToast.error(error.message.toString())
                                        }
                                    }
                                }
                        }
                    })
                .show()
        }
        // The introduction row, with layout id ps, posts the text under the user_introduction
        // field.
        findViewById<ConstraintLayout>(R.id.ps).setOnClickListener {
            XPopup.Builder(this@SetInOrgActivity)
                .asInputConfirm(
                    "修改简介",
                    "请输入简介",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String?) {
                            Fuel.post(
                                "/organizationinfo/editUserIntroduction",
                                listOf(
                                    "organization_id" to Units.getData("organizationId"),
                                    "user_introduction" to text
                                )
                            )
                                .responseObject<Any> { _, _, result ->
                                    when (result) {
                                        is Result.Success -> {
                                            // Stored under Org.ps and shown in c_no_org, the same
                                            // view the initial load filled from user_Introduction.
                                            Units.savaData(Org.ps,text!!)
                                            c_no_org.text=text;
                                        }
                                        is Result.Failure -> {
                                            val error = result.error
                                            RxToast.error(error.message.toString())
                                        }
                                    }
                                }
                        }
                    })
                .show()
        }

        // Leaving needs an explicit confirmation; the dialog warns that all in-organization
        // information will be cleared.
        findViewById<Button>(R.id.btn_out_org).setOnClickListener {
            XPopup.Builder(this@SetInOrgActivity)
                .asConfirm(
                    "退出组织",
                    "退出组织将清空组织内全部信息,点击确认退出!!",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            // Only the current organization id is sent; the response, parsed as
                            // SwitchOrgBean, carries the organization that replaces it.
                            Fuel.post(
                                "/organization/dropoutOrganization",
                                listOf("organization_id" to Units.getData("organizationId"))
                            )
                                .responseObject<SwitchOrgBean> { _, _, result ->
                                    when (result) {
                                        is Result.Success -> {
                                            val bean = result.value
                                            // Any code other than 1 leaves every stored value and
                                            // this screen unchanged; the response is still logged
                                            // below.
                                            if (bean.code == 1) {
                                                // The response describes the organization the user
                                                // is moved to. Its name, group, id, number and manager flag
                                                // overwrite the current ones together, so later
                                                // reads see a single organization.
                                                Units.savaData(Org.name, bean.data.name)
                                                Units.savaData(Org.groupId, bean.data.groupid)
                                                // The new id is saved as a string under the same
                                                // "organizationId" key that every request in this
                                                // screen reads, so requests made after this point
                                                // target the new organization.
                                                Units.savaData(
                                                    "organizationId",
                                                    bean.data.organization_id.toString()
                                                )
                                                Units.savaData(
                                                    User.isManage,
                                                    bean.data.isManage
                                                )
                                                Units.savaData(Org.num, bean.data.organization_num)
                                                // MainActivity is started on top of this screen,
                                                // which is not finished here, so the back button can
                                                // still return to it.
                                                startActivity(
                                                    Intent(
                                                        this@SetInOrgActivity,
                                                        MainActivity::class.java
                                                    )
                                                )
                                            }
                                            // Runs on every successful response, whether or not
                                            // the code was 1.
                                            Log.e("helper", "onCreate:$bean ")
                                        }
                                        is Result.Failure -> {
                                            val error = result.error
                                            // Unlike the three edit requests, a failed leave
                                            // request shows no toast; the error is only logged, so
                                            // the user sees no change.
                                            Log.e("helper", "onCreate:$error ")
                                        }
                                    }
                                }
                        }
                    })
                .show()
        }
    }
}
