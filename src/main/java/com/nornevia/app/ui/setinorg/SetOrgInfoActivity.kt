/*
 * Shows an organization's profile and lets the user edit it. On create it posts the stored
 * organization id to the organization-info endpoint, parses the reply into OrgInfoBean with Gson
 * and fills the labels and icon. Each row opens an XPopup dialog, sends the chosen value through
 * OrgRep and writes it straight into the matching label. Changing the icon opens the camera or the
 * album picker through ISNav, and onActivityResult uploads the returned path and shows the first
 * URL that comes back. Dissolving the organization saves the organization returned by the server
 * into Units, then opens MainActivity.
 */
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
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.databinding.ActivitySetOrgInfoBinding
import com.nornevia.app.logic.model.organization.OrgInfoBean
import com.nornevia.app.logic.network.API
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISCameraConfig
import com.yuyh.library.imgsel.config.ISListConfig


import java.io.Reader

class SetOrgInfoActivity : BaseActivity() {
    var tvResult = java.lang.StringBuilder()
    /**
     * Assigned at the top of onCreate, before any listener or callback that reads it is set up.
     */
    private lateinit var binding: ActivitySetOrgInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetOrgInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gives ISNav its image loader, using Glide to draw each path into the picker's
        // thumbnails; it must run before either picker is launched from the icon row.
        ISNav.getInstance().init { context, path, imageView ->
            Glide.with(context)
                .load(path)
                .into(imageView)
        }

        // The only form field is the id stored under "organizationId"; the dissolve flow below
        // overwrites that key, so a later screen loads the new organization.
        val formBody = listOf(
            Pair("organization_id", Units.getData("organizationId"))
        )
        // The request is asynchronous, so the click listeners below are in place before the labels
        // are filled.
        Fuel.post("/Organization/organizationInfo", formBody)
            .responseObject(object : ResponseDeserializable<OrgInfoBean> {
                // The anonymous TypeToken tells Gson the target type; a body that cannot be parsed
                // ends in Result.Failure.
                override fun deserialize(reader: Reader): OrgInfoBean =
                    Gson().fromJson(reader, object : TypeToken<OrgInfoBean>() {}.type)
            }) { request, response, result ->
                when (result) {
                    is Result.Success -> {
                        // Only code 1 fills the views; any other code leaves the layout's default
                        // text and logs nothing.
                        if (result.value.code == 1) {
                            Log.e("OrgSet", "onCreate: ${result.value}")
                            binding.tvOrgName.text = result.value.data.name
                            binding.tvAbbreviation.text = result.value.data.abbreviation
                            // Type id 1 shows the personal label and any other id shows the
                            // enterprise label, matching the "1"/"2" values the type dialog sends.
                            binding.tvType.text = if (result.value.data.organizationtype_id == 1) "个人" else "企业"
                            Glide.with(this).load(result.value.data.icon_image).into(binding.tvIcon)
                            binding.tvNumber.text = result.value.data.number

                            binding.tvDate.text = result.value.data.createtime

                            binding.tvMaster.text = result.value.data.username

                            binding.tvAddress.text = result.value.data.address

                            binding.cNoOrg.text = result.value.data.Introduction_content

                            binding.tvZhuxiao.text = result.value.data.number

                            // Maps the three join-policy codes to display labels, the same codes
                            // the join-policy dialog sends by position.
                            binding.tvShenhe.text = when (result.value.data.is_review) {
                                "FreeAccess" -> "自由加入"
                                "NeedPermission" -> "需要验证"
                                "DisableApply" -> "禁止加群"
                                else -> "NeedPermission"
                            }

                        }
                    }
                    is Result.Failure -> {
                        // Covers both network errors and parse errors; the screen keeps its
                        // default text.
                        Log.e("TAG", "onCreate: ${result.error}")
                    }
                }
            }

        binding.ivBack.setOnClickListener { finish() }

        binding.orgName.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("修改组织名称", "填写新的组织名称"
                ) { text ->
                    OrgRep.setOrgName(text)
                    // The label changes as soon as the call is made; the result of setOrgName is
                    // not observed here.
                    binding.tvOrgName.text = text
                }
                .show()
        }
        binding.Abbreviation.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("修改组织简称", "填写组织简称"
                ) { text ->
                    OrgRep.setOrgAbbreviation(text)
                    binding.tvAbbreviation.text = text
                }
                .show()
        }
        // Offers the two types in the same order as the label mapping used when the profile loads.
        binding.type.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList(
                    "选择公司类型",
                    arrayOf("个人", "企业")
                ) { position, text ->
                    if (text == "个人") {
                        // The personal label sends "1" and the other choice sends "2", the ids
                        // that the loaded-profile check reads back.
                        OrgRep.setOrgType("1")
                    } else {
                        OrgRep.setOrgType("2")
                    }
                    binding.tvType.text = text
                }
                .show()
        }

        binding.icon.setOnClickListener {
            XPopup.Builder(this)
                .asCenterList("选择图片方式", arrayOf("拍照", "相册")
                ) { position, text ->
                    if (position == 0) {
                        // Inside apply, this is the camera config, so the activity has to be named
                        // explicitly; request code 1 is handled by onActivityResult.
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
                        // Request code 2 routes the album result to the list branch of
                        // onActivityResult; maxNum(1) with multiSelect(false) keeps the returned
                        // list to one path.
                        ISNav.getInstance().toListActivity(this, config, 2)
                    }
                }
                .show()
        }

        binding.address.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("设置组织所在地", "填写地址"
                ) { text ->
                    OrgRep.setOrgAddress(text)

                    binding.tvAddress.text = text
                }
                .show()
        }

        binding.shenhe.setOnClickListener {
            XPopup.Builder(this)
                .asBottomList("加群机制", arrayOf("自由", "需要验证", "禁止加群")
                ) { position, text ->
                    OrgRep.editIsReview(arrayOf("FreeAccess", "NeedPermission", "DisableApply")[position])
                    // Sets the same label text the profile load shows for each code, so the view
                    // matches a fresh load.
                    binding.tvShenhe.text = when (position) {
                        0 -> "自由加入"
                        1 -> "需要验证"
                        2 -> "禁止加群"
                        else -> "NeedPermission"
                    }
                }
                .show()
        }

        binding.zhuxiao.setOnClickListener {
            XPopup.Builder(this)
                .asConfirm(
                    "解散组织",
                    "确认注销组织,注册组织以后将失去一切!!!",
                    OnConfirmListener {
                        // The observer is tied to this activity's lifecycle and runs whenever the
                        // returned data changes while the screen is active.
                        OrgRep.logoutOrganization().observe(this, Observer {
                            if (it.code == 1) {
                                // Stores the returned organization, converting the numeric id and
                                // number to strings, so later screens read it from Units.
                                Units.savaData(Org.name, it.data.name)
                                Units.savaData(Org.groupId, it.data.groupid)
                                Units.savaData("organizationId", "${it.data.organization_id}")
                                Units.savaData(Org.num, "${it.data.organization_num}")
                                Units.savaData(User.isManage, it.data.isManage)
                                // MainActivity opens once the fallback organization is saved.
                                startActivity(Intent(this@SetOrgInfoActivity, MainActivity::class.java))
                            }

                        })
                    })
                .show()
        }

        // Edits the introduction text shown in cNoOrg, in the same way as the name and address
        // rows.
        binding.orgPs.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm("设置组织简介", "请输入组织简介"
                ) { text ->
                    OrgRep.setOrgPs(text)

                    binding.cNoOrg.text = text
                }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs the request code, result code and intent run together in one line.
        Log.e("IMG", "onActivityResult:结果是 ${requestCode}${resultCode}${data}")

        when (requestCode) {
            // Request code 1 comes from the camera launch. Its result is a single path string.
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The !! throws if a successful camera result carries no "result" extra.
                    val path = data.getStringExtra("result")!!
                    // The upload runs through the returned observable; the icon changes only when
                    // the upload answers with code 1.
                    API.upload(path).observe(this, Observer {
                        if (it.code == 1) {
                            // The first URL in the upload reply becomes the new icon, both on the
                            // server and in the view.
                            OrgRep.setOrgIcon(it.data.get(0))
                            Glide.with(this)
                                .load(it.data.get(0))
                                .into(binding.tvIcon)
                        }

                    })
                }

            }
            // Request code 2 comes from the album list. Its result is a string list, and only the
            // first path is uploaded.
            2 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The !! and [0] throw if the extra is missing or the list is empty.
                    val path = data.getStringArrayListExtra("result")!![0]
                    API.upload(path).observe(this, Observer {
                        if (it.code == 1) {
                            // Same handling as the camera branch: the first uploaded URL is saved
                            // as the icon and loaded into the view.
                            OrgRep.setOrgIcon(it.data.get(0))
                            Glide.with(this)
                                .load(it.data.get(0))
                                .into(binding.tvIcon)
                        }

                    })
                }
            }
        }

    }
}
