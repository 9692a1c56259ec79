package com.nornevia.app.ui.setinorg

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.responseObject
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.OrgInfoBean
import com.nornevia.app.logic.network.API
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISCameraConfig
import com.yuyh.library.imgsel.config.ISListConfig

import kotlinx.android.synthetic.main.activity_set_org_info.*

import java.io.Reader

class SetOrgInfoActivity : BaseActivity() {
    var tvResult = java.lang.StringBuilder()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_org_info)
        // The picker loads its thumbnails through this loader, so it is set before any picker is
        // opened.
        ISNav.getInstance().init { context, path, imageView ->
            Glide.with(context)
                .load(path)
                .into(imageView)
        }

        val formBody = listOf(
            Pair("organization_id", Units.getData("organizationId"))
        )
        // The path is relative, so it depends on the base path configured for Fuel.
        Fuel.post("/Organization/organizationInfo", formBody)
            .responseObject(object : ResponseDeserializable<OrgInfoBean> {
                override fun deserialize(reader: Reader): OrgInfoBean =
                    Gson().fromJson(reader, object : TypeToken<OrgInfoBean>() {}.type)
            }) { request, response, result ->
                when (result) {
                    is Result.Success -> {
                        // Only code 1 fills the views. Any other code leaves them empty and logs
                        // nothing.
                        if (result.value.code == 1) {
                            Log.e("OrgSet", "onCreate: ${result.value}")
                            tv_org_name.text = result.value.data.name
                            tv_Abbreviation.text = result.value.data.abbreviation
                            // Type id 1 is shown as personal. Every other id, including unknown
                            // ones, is shown as enterprise.
                            tv_type.text = if (result.value.data.organizationtype_id == 1) "个人" else "企业"
                            Glide.with(this).load(result.value.data.icon_image).into(tv_icon)
                            tv_number.text = result.value.data.number

                            tv_date.text = result.value.data.createtime

                            tv_master.text = result.value.data.username

                            tv_address.text = result.value.data.address

                            c_no_org.text = result.value.data.introduction_content

                            // Shows the organization number, the same value as tv_number.
                            tv_zhuxiao.text = result.value.data.number

                            // Maps the server's join-mode string to a label. Any other value shows
                            // the raw string "NeedPermission".
                            tv_shenhe.text = when (result.value.data.is_review) {
                                "FreeAccess" -> "自用加入"
                                "NeedPermission" -> "需要验证"
                                "DisableApply" -> "禁止加群"
                                else -> "NeedPermission"
                            }

                        }
                    }
                    is Result.Failure -> {
                        Log.e("TAG", "onCreate: ${result.error}")
                    }
                }
            }

        iv_back.setOnClickListener { finish() }

        orgName.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("修改组织名称", "填写新的组织名称"
                ) { text ->
                    OrgRep.setOrgName(text)
                    // The label is updated right after the request call without waiting for a
                    // server result. The other edit dialogs follow the same pattern.
                    tv_org_name.text = text
                }
                .show()
        }
        Abbreviation.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("修改组织简称", "填写组织简称"
                ) { text ->
                    OrgRep.setOrgAbbreviation(text)
                    tv_Abbreviation.text = text
                }
                .show()
        }
        type.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList(
                    "选择公司类型",
                    arrayOf("个人", "企业")
                ) { position, text ->
                    if (text == "个人") {
                        // Sends "1" for personal and "2" for enterprise, consistent with the id
                        // check used when loading.
                        OrgRep.setOrgType("1")
                    } else {
                        OrgRep.setOrgType("2")
                    }
                    tv_type.text = text
                }
                .show()
        }

        icon.setOnClickListener {
            XPopup.Builder(this)
                .asCenterList("选择图片方式", arrayOf("拍照", "相册")
                ) { position, text ->
                    if (position == 0) {
                        ISCameraConfig.Builder().build().apply {
                            ISNav.getInstance().toCameraActivity(this@SetOrgInfoActivity, this, 1)
                        }
                    } else {
                        val config: ISListConfig =
                            ISListConfig.Builder()
                                .multiSelect(false) // 是否多选
                                .rememberSelected(false) // 是否记住上次选中记录
                                .btnBgColor(Color.GRAY) // “确定”按钮背景色
                                .statusBarColor(Color.parseColor("#3F51B5"))
                                .titleTextColor(Color.WHITE)
                                .titleBgColor(Color.parseColor("#3F51B5"))
                                .provider("")
                                .needCrop(false)
                                .needCamera(true) // 第一个是否显示相机
                                .maxNum(1) // 最大选择图片数量
                                .build()
                        ISNav.getInstance().toListActivity(this, config, 2)
                    }
                }
                .show()
        }

        address.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("设置组织所在地", "填写地址"
                ) { text ->
                    OrgRep.setOrgAddress(text)

                    tv_address.text = text
                }
                .show()
        }

        shenhe.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList("加群机制", arrayOf("自由", "需要验证", "禁止加群")
                ) { position, text ->
                    OrgRep.setOrgJoinModle(position)
                    tv_shenhe.text = when (position) {
                        0 -> "自由加入"
                        1 -> "需要验证"
                        2 -> "禁止加群"
                        else -> "NeedPermission"
                    }
                }
                .show()
        }

        zhuxiao.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                    "解散组织",
                    "确认注销组织,注册组织以后将失去一切!!!",
                    OnConfirmListener {
                        OrgRep.logoutOrganization().observe(this, Observer {
                            if (it.code == 1) {
                                Units.savaData(Org.name, it.data.name)
                                Units.savaData(Org.groupId, it.data.groupid)
                                Units.savaData("organizationId", "${it.data.organization_id}")

                            }

                        })
                        // Navigation starts as soon as the observer is registered. It does not
                        // wait for the logout response, so the saved organization fields are
                        // written whenever that response arrives.
                        startActivity(Intent(this@SetOrgInfoActivity, MainActivity::class.java))
                    })
                .show()
        }

        orgPs.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("设置组织简介", "请输入组织简介"
                ) { text ->
                    OrgRep.seOrgPs(text)

                    c_no_org.text = text
                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("IMG", "onActivityResult:结果是 ${requestCode}${resultCode}${data}")

        when (requestCode) {
            // Request code 1 comes from the camera launch. Its result is read as a string list,
            // and only the first path is uploaded.
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val stringArrayListExtra = data.getStringArrayListExtra("result")
                    val s = stringArrayListExtra!![0]
                    API.upload(s).observe(this, Observer {
                        if (it.code == 1) {
                            // The first element of the upload response is used both as the stored
                            // icon and as the displayed image.
                            OrgRep.setOrgIcon(it.data.get(0))
                            Glide.with(this)
                                .load(it.data.get(0))
                                .into(tv_icon)
                        }

                    })
                }

            }
            // Request code 2 comes from the album list. Its result is read as a single path
            // string.
            2 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val stringExtra = data.getStringExtra("result")
                    API.upload(stringExtra!!).observe(this, Observer {
                        if (it.code == 1) {
                            OrgRep.setOrgIcon(it.data.get(0))
                            Glide.with(this)
                                .load(it.data.get(0))
                                .into(tv_icon)
                        }

                    })
                }
            }
        }

    }
}
