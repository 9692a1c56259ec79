/*
 * Runs one-tap phone login and routes the user onward. onCreate sets up the verification helper
 * with mTokenListener and asks for a login token. A successful token goes to login(), which
 * exchanges it through LoginRep.oneLogin, installs the returned token as the default Fuel header
 * and saves it. Depending on userinfo flags, it then shows KnowPop, opens AddOrgActivity or signs
 * into the IM SDK. A successful IM login leads to goWhere, which picks the home screen by
 * organization id, while a token failure opens LoginWayActivity instead.
 */
package com.nornevia.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.github.kittinunf.fuel.core.FuelManager
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.LoginRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.room.org.AddOrgActivity
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig
import com.nornevia.app.widget.KnowPop

class LoginActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the token listener calls quitLoginPage and hideLoginLoading on it, so
     * callbacks depend on onCreate having run first.
     */
    lateinit var umVerifyHelper: UMVerifyHelper
    var umId: String =
        "YOUR_UMVERIFY_AUTH_SDK_INFO"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
val context=this
        // mTokenListener is a property initializer, so it already exists when onCreate runs and
        // can be passed to both getInstance and setAuthListener.
        umVerifyHelper = UMVerifyHelper.getInstance(context, mTokenListener)
        umVerifyHelper.setAuthSDKInfo(umId)
        umVerifyHelper.setAuthListener(mTokenListener)
        // The token is not returned here; it arrives later through mTokenListener, with the
        // request limited to 5000 ms.
        umVerifyHelper.getLoginToken(context, 5000)
        //定制授权页信息
        val builder = UMAuthUIConfig.Builder()
            .setLogoImgPath("icon_logo")//logo图标
            .setLogoHeight(45).setLogoWidth(192)
            .setNavHidden(true).setNavReturnHidden(true)//隐藏导航栏
            .setPrivacyState(true)
            .setLogBtnText("注册/登录")
            .setSwitchAccText("其他手机号码登录")

        umVerifyHelper.setAuthUIConfig(builder.create())//如果还有自定义的其他控件 请在同一个builder里面添加
        // 检测环境是否支持
        umVerifyHelper.checkEnvAvailable(2)
        // 加速授权页
        umVerifyHelper.accelerateLoginPage(3000000, object :
            UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
                runOnUiThread { }
            }

            override fun onTokenFailed(vendor: String, ret: String) {
                runOnUiThread { }
            }
        })
    }

    /**
     * Parse errors are swallowed and leave tokenRet null, which makes the callback do nothing;
     * only a parsed result whose code differs from "600001" starts login.
     */
    private val mTokenListener: UMTokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(ret: String) {
            runOnUiThread {
                var tokenRet: UMTokenRet? = null
                try {
                    tokenRet = UMTokenRet.fromJson(ret)
                } catch (e: Exception) {
                }
                // 成功回调后可关闭一键登录页面
                if (tokenRet != null) {
                    if ("600001" != tokenRet.code) {
                        mToken = tokenRet.token
                        umVerifyHelper.quitLoginPage()
                        login(mToken)
                    }
                }
            }
        }
        // Closes the one-tap page and falls back to LoginWayActivity; this activity is not
        // finished, so it stays on the back stack.
        override fun onTokenFailed(ret: String) {
            runOnUiThread {
                umVerifyHelper.hideLoginLoading()
                umVerifyHelper.quitLoginPage()
               startActivity(Intent(this@LoginActivity,LoginWayActivity::class.java))

            }
        }
    }
    /**
     * Written in onTokenSuccess just before login(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mToken: String

    /**
     * The observer is bound to this activity's lifecycle; responses with code other than 1 are
     * dropped without any message.
     */
    fun login(mToken: String) {
        LoginRep.oneLogin(mToken).observe(this, Observer { bean ->
            if (bean.code == 1) {

                // Every later Fuel request carries the token under the User.token key, and saving
                // it keeps it across restarts.
                FuelManager.instance.baseHeaders = mapOf(User.token to bean.data.userinfo.token)
                 Units.savaData(User.token,bean.data.userinfo.token)
                // When isread is "10", KnowPop must be confirmed first. Declining clears the
                // saved token and starts LoginActivity again.
                if (bean.data.userinfo.isread == "10") {
                    XPopup.Builder(this)
                        .asCustom(KnowPop(this) {
                            if (it) {
                                Units.savaData(User.token,bean.data.userinfo.token)
                                LoginRep.setPhoneOk(bean.data.userinfo.mobile)
                                // Accepting the popup repeats the same branch as the non-popup
                                // path: code "1" means joining an organization first, anything
                                // else goes to IM login.
                                if (bean.data.userinfo.code == "1") {
                                      addOrgByCode()
                                } else {
                                    loginIM(bean.data.userinfo.user_id.toString(),bean.data.userinfo.usersign,bean.data.userinfo.organization_id.toString())
                                }

                            } else {
                                Units.clearData(User.token)
                                startActivity(Intent(this, LoginActivity::class.java))
                            }
                        }).show()
                } else {
                    if (bean.data.userinfo.code == "1") {
                        startActivity(Intent(this, AddOrgActivity::class.java))
                    } else {
                        loginIM(bean.data.userinfo.user_id.toString(),bean.data.userinfo.usersign,bean.data.userinfo.organization_id.toString())
                    }
                }


            }
        })
    }

    internal fun addOrgByCode() {
        startActivity(Intent(this@LoginActivity,AddOrgActivity::class.java))
    }

    /**
     * Logout is fired and its result ignored; login is called at once without waiting for the
     * logout callback.
     */
    internal fun loginIM(id: String,sign: String,orgId: String) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getInstance().login(id, sign, object :
            V2TIMCallback {
            override fun onSuccess() {
             // Navigation happens only after IM login succeeds. On error the error is shown.
             goWhere(orgId)
            }
            override fun onError(code: Int, desc: String) {
                RxToast.error(desc)
            }
        })
    }

    /**
     * Example: orgId "0" opens MainActivity, while "12" opens WellcomeActivity; NEW_TASK with
     * CLEAR_TASK empties the back stack so the login screens cannot be returned to.
     */
    private fun goWhere(orgId: String) {
        if (orgId=="0") {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }else{ val intent = Intent(this, WellcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)}
    }
}
