/*
 * Shows an account settings screen and lets the user change each stored profile value through
 * popup dialogs. Starting values are read from local storage with Units.getData. Each change sends
 * a network request, either through Fuel directly or through LiveData from API, UserRep or OrgRep
 * observed with this activity as the lifecycle owner. A reply code of 1 updates both the label and
 * the stored value. The avatar change runs in two stages: the chooser starts an image picker with
 * request code 1, and onActivityResult uploads the picked file and then sets it as the user icon.
 * Logout and account deletion clear the stored token and start another activity.
 */
package com.nornevia.app.ui.user

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.result.Result
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.databinding.ActivityUserSetBinding
import com.nornevia.app.logic.model.user.LogoutBean
import com.nornevia.app.logic.model.user.SetRoomName
import com.nornevia.app.logic.vals.User
import com.nornevia.app.logic.network.API
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.network.UserRep
import com.nornevia.app.ui.login.LoginActivity
import com.nornevia.app.unit.CaheUtil
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig

class UserSetActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any use. Views are reached both through this binding and through
     * findViewById on the same layout.
     */
    lateinit var binding :ActivityUserSetBinding
    /**
     * Scoped to this activity by the viewModels delegate. Its userName LiveData drives tv_username
     * through the observer set up in onCreate.
     */
    private val vm by viewModels<UserViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityUserSetBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The picker needs an image loader before toListActivity is called, so this must run
        // before the avatar row can open a picker. Glide loads each path into the view the picker
        // supplies.
        ISNav.getInstance().init { context, path, imageView ->
            Glide.with(context).load(path).into(imageView)
        }
        findViewById<TextView>(R.id.tv_userPhone).text=Units.getData(User.phone)
        // An empty stored nick falls back to the stored name plus a fixed suffix. For example,
        // nick "" and name "Lin" shows "Lin" followed by that suffix. The room nick dialog title
        // uses the same rule.
        findViewById<TextView>(R.id.tv_roomNick1).text=if (Units.getData(User.roomNick)==""){
            Units.getData(User.name)+"的书房"
        }else{
            Units.getData(User.roomNick)
        }
        // LiveData delivers to this observer only once the activity is started, which is after
        // onCreate returns. So if userName already holds a value, it replaces the stored name
        // written just below. If it holds none, that stored name stays.
        vm.userName.observe(this){
            findViewById<TextView>(R.id.tv_username).text=it
        }
        findViewById<TextView>(R.id.tv_username).text=Units.getData(User.name)
        // Shows the cache size text from CaheUtil. It is computed again after the cache is cleared
        // in the confirm dialog.
        findViewById<TextView>(R.id.tv_clearData).text=CaheUtil.getCacheSize(this)
        findViewById<TextView>(R.id.tv_userCode).text=Units.getData(User.code)
        findViewById<TextView>(R.id.tv_userPhone).text=Units.getData(User.phone)

        // Loads the stored avatar URL. It is replaced after a successful upload and icon change in
        // onActivityResult.
        Glide.with(this).load(Units.getData(User.avatar)).into(findViewById<ImageView>(R.id.tv_user_img))

        binding.ivAddBack.setOnClickListener {
            this.finish()
        }

        findViewById<Button>(R.id.btnLogout).setOnClickListener {
            // The loading popup is dismissed in both result branches, after the next activity has
            // been started.
            val loading= XPopup.Builder(this).asLoading().show()
            // The reply is parsed as LogoutBean, but its fields are never read. Only whether the
            // request succeeded or failed decides the destination.
            Fuel.post("/user/logout").responseObject<LogoutBean> { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // 退出即时通讯登录
                        V2TIMManager.getInstance().logout(object :V2TIMCallback{
                            override fun onSuccess() {
                            }
                            override fun onError(code: Int, desc: String?) {
                            }
                        })
                        // The token is cleared right after the IM logout is requested, without
                        // waiting for it. The callback bodies are empty, so the IM outcome does
                        // not change anything.
                        Units.clearData(User.token)
                        // A successful request leads to LoginActivity. The failure branch starts
                        // MainActivity instead.
                        startActivity(Intent(this, LoginActivity::class.java))
                        loading.dismiss()
                    }
                    is Result.Failure -> {
                        // 退出即时通讯登录
                        V2TIMManager.getInstance().logout(object :V2TIMCallback{
                            override fun onSuccess() {
                            }
                            override fun onError(code: Int, desc: String?) {
                            }
                        })
                        Units.clearData(User.token)
                        startActivity(Intent(this, MainActivity::class.java))
                        loading.dismiss()
                    }
                }
            }
        }



        //清除缓存
        findViewById<ConstraintLayout>(R.id.clearData).setOnClickListener {
            // Nothing is cleared unless the user confirms. After clearing, the size label is
            // refreshed from CaheUtil.
            val asConfirm = XPopup.Builder(this)
                .asConfirm("清除缓存", "", OnConfirmListener {
                    CaheUtil.clearCache(this)
                    findViewById<TextView>(R.id.tv_clearData).text=CaheUtil.getCacheSize(this)
                })
            asConfirm.show()
        }
        //设置书房雅号
        findViewById<ConstraintLayout>(R.id.roomNick).setOnClickListener {
            // The dialog title is the current room nick, using the same empty-nick fallback as the
            // label set up in onCreate.
            val asInputConfirm = XPopup.Builder(this)
                .asInputConfirm(
                    if (Units.getData(User.roomNick)==""){
                        Units.getData(User.name)+"的书房"
                    }else{
                        Units.getData(User.roomNick)
                    },

                    "请输入新的书房雅号",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String) {
                            // The label and stored nick change only when the server replies with
                            // code 1. Any other code, or a request failure, leaves both unchanged;
                            // a failure shows its error.
                            Fuel.post("/userInfo/editRoomName", listOf("id" to Units.getData(User.id), "roomName" to text)).responseObject<SetRoomName> { _, _, result ->
                                when (result) {
                                    is Result.Success -> {
                                        if (result.value.code==1){
                                            findViewById<TextView>(R.id.tv_roomNick1).text=text
                                            Units.savaData(User.roomNick,text)
                                        }
                                    }
                                    is Result.Failure -> {
                                        val ex = result.error
                                        RxToast.error(ex.message.toString())
                                    }
                                }
                            }
                        }
                    })
            asInputConfirm.show()
        }
        //设置名称
        findViewById<ConstraintLayout>(R.id.username).setOnClickListener {
            // The name dialog has fixed text and does not show the current name.
            val asInputConfirm = XPopup.Builder(this)
                .asInputConfirm(
                    "修改姓名",
                    "请输入新的姓名",
                    object : OnInputConfirmListener {
                        override fun onConfirm(text: String) {
                            // On code 1 the name goes to the view model, which updates tv_username
                            // through the observer in onCreate, and it is also saved locally.
                            // Other outcomes change nothing; a failed request shows its error.
                            Fuel.post("/userInfo/editName", listOf("id" to Units.getData(User.id), "name" to text)).responseObject<SetRoomName> { _, _, result ->
                                when (result) {
                                    is Result.Success -> {
                                        if (result.value.code==1){
                                            vm.setUserName(text)
                                            vm.getNowName(text)
                                            Units.savaData(User.name,text)
                                        }
                                    }
                                    is Result.Failure -> {
                                        val ex = result.error
                                        RxToast.error(ex.message.toString())
                                    }
                                }
                            }
                        }
                    })
            asInputConfirm.show()
        }
        // 修改头像
        findViewById<ConstraintLayout>(R.id.userImg).setOnClickListener {
            // Position 0 opens the picker with the camera entry, position 1 without it. Both are
            // single-select with crop and both use request code 1, which onActivityResult handles
            // as an avatar.
            val asCenterList = XPopup.Builder(this).asCenterList(
                "选择图片方式",
                arrayOf("拍照", "相册")
            ) { position, text ->
                when (position) {
                    0 -> {
                        // 配置选择器
                        val config = ISListConfig.Builder()
                            .multiSelect(false)
                            .needCamera(true)
                            .needCrop(true)
                            .build()
                        // Request code 1 ties this launch to the avatar branch in
                        // onActivityResult.
                        ISNav.getInstance().toListActivity(this, config, 1)
                    }
                    1 -> {
                        // 配置选择器
                        val config = ISListConfig.Builder()
                            .multiSelect(false)
                            .needCamera(false)
                            .needCrop(true)
                            .build()
                        ISNav.getInstance().toListActivity(this, config, 1)
                    }
                }
            }
            asCenterList.show()
        }

        //更换手机号: the code goes to the new number, and the label and stored phone change only on code 1
        findViewById<ConstraintLayout>(R.id.userPhone).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The second dialog opens as soon as the code request is made. The result of
                // API.sentCode is not waited for or checked.
                XPopup.Builder(this@UserSetActivity).asInputConfirm("修改手机号", "请输入新的手机号") { phone ->
                    API.sentCode("changemobile", phone)
                    XPopup.Builder(this@UserSetActivity).asInputConfirm("验证码已发送至$phone", "请输入验证码") { code ->
                        UserRep.setUserPhone(phone, code).observe(this@UserSetActivity) {
                            if (it.code == 1) {
                                findViewById<TextView>(R.id.tv_userPhone).text = phone
                                Units.savaData(User.phone, phone)
                            } else RxToast.error(it.msg)
                        }
                    }.show()
                }.show()
            }
        })
        //设置登录方式: "10" 验证码, "20" 密码; the password is set first, as the server wants one for "20"
        binding.loginWay.setOnClickListener {
            // The way value is stored locally only when the server replies with code 1. Any other
            // code shows the server message and leaves the stored way unchanged.
            val setWay = { way: String -> API.setLoginWay(way).observe(this) { if (it.code == 1) Units.savaData(User.loginWay, way) else RxToast.error(it.msg) } }
            // Choosing the first row sends "10" at once. The second row asks for a password first,
            // and "20" is sent only after setPassword returns code 1. For example, if the password
            // is rejected, setLoginWay is never called and the stored way stays as it was.
            XPopup.Builder(this).asCenterList("选择登录方式", arrayOf("验证码登录", "密码登录")) { position, _ ->
                if (position == 0) setWay("10") else XPopup.Builder(this).asInputConfirm("设置登录密码", "请输入登录密码") { pw ->
                    API.setPassword(pw).observe(this) { if (it.code == 1) setWay("20") else RxToast.error(it.msg) }
                }.show()
            }.show()
        }
        findViewById<ConstraintLayout>(R.id.notTime).setOnClickListener {
        }
        findViewById<ConstraintLayout>(R.id.cancel).setOnClickListener {
            // Deletion runs only after confirmation. Unlike logout, it shows no loading popup and
            // does not log out of the IM SDK.
            val asConfirm = XPopup.Builder(this)
                .asConfirm("确认注销账号", "注销账号将失去所有数据和权益,是否注销!!!",
                    OnConfirmListener {

                        // On code 1 the token is cleared and LoginActivity is started. Any other
                        // code shows the server message and keeps the user signed in.
                        UserRep.logoutAccount().observe(this){
                            if (it.code==1){
                                Units.clearData(User.token)
                                startActivity(Intent(this, LoginActivity::class.java))
                            }else{
                                RxToast.error(it.msg)
                            }
                        }


                    })
            asConfirm.show()
        }

        binding.privacy.setOnClickListener {
            startActivity(Intent(this,PrivacyActivity::class.java))
        }
    }
    /**
     * Receives picker results. Request code 1 is treated as the user avatar and request code 2 as
     * the org icon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("IMG", "onActivityResult:结果是 $requestCode$resultCode$data")
        // The avatar picker returns a string list under "result". Only the first path is used,
        // matching the single-select setting.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("result")!!
            val headImg = pathList[0]
            // Upload comes first, then UserRep.setUserIcon with the first returned URL. If the
            // upload code is not 1, nothing happens and nothing is shown.
            API.upload(headImg).observe(this){
                if (it.code==1){
                    // The upload replies with a list of URLs. The first one is saved as the user
                    // icon and, once the server takes it, loaded from the network into the avatar view.
                    UserRep.setUserIcon(it.data[0]).observe(this) { set ->
                        if (set.code == 1) {
                            Units.savaData(User.avatar, it.data[0])
                            Glide.with(this).load(it.data[0])
                                .into(findViewById<ImageView>(R.id.tv_user_img))
                        } else RxToast.error(set.msg)
                    }
                }
            }
        }
        // This branch reads a single string extra under "result", not a list.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            val imgPath = data.getStringExtra("result")!!
            API.upload(imgPath).observe(this){
                if (it.code==1){
                    // setOrgIcon is called and its result is not observed. The view is updated
                    // right after a successful upload, whatever the outcome of setting the org
                    // icon.
                    OrgRep.setOrgIcon(it.data[0])
                    Glide.with(this)
                        .load(it.data[0])
                        .into(findViewById<ImageView>(R.id.tv_icon))
                }
            }

        }
    }
}
