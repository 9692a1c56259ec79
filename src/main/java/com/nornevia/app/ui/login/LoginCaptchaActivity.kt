/*
 * Handles login by SMS code for the phone number passed in the "phone" extra. A countdown runs
 * from the moment the screen opens and locks the resend button until it ends. The resend button
 * restarts the countdown and asks LoginRep.getLoginWay again. The submit button is enabled only
 * while the code field has text, and its LoginRep.loginByCaptcha result follows the same token,
 * organization and IM steps as one-tap login. countDownTimer is shared by onCreate, the resend
 * click and onDestroy.
 */
package com.nornevia.app.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.github.kittinunf.fuel.core.FuelManager
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.LoginRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.room.org.AddOrgActivity
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class LoginCaptchaActivity : BaseActivity() {
    var phone: String = ""
    private lateinit var countDownTimer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_captcha)
        val etCaptcha = findViewById<EditText>(R.id.et_captcha)
        Units.setFocus(etCaptcha)
        val ivBack = findViewById<ImageView>(R.id.iv_codein_back)
        ivBack.setOnClickListener {
            this.finish()
        }
         // A missing extra gives null, and toString turns it into the text "null".
         phone = intent.getStringExtra("phone").toString()
        // A 60 s countdown with 1 s ticks starts as soon as the screen opens. The label uses whole
        // seconds, so 45500 ms left shows "已发送(45)". It is cancelled when the screen goes.
        countDownTimer=object: CountDownTimer(60000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Disabling on every tick keeps the resend button locked for the whole countdown.
                findViewById<Button>(R.id.btnGetCaptcha).setEnabled(false)
                findViewById<Button>(R.id.btnGetCaptcha).setText("已发送(" + millisUntilFinished / 1000 + ")")
            }

            // Re-enables resending and changes the label once the 60 s are over.
            override fun onFinish() {
                findViewById<Button>(R.id.btnGetCaptcha).setEnabled(true)
                findViewById<Button>(R.id.btnGetCaptcha).setTextColor(Color.parseColor("#ffffff"))
                findViewById<Button>(R.id.btnGetCaptcha).setText("重新获取验证码")
            }
        }.start()
        findViewById<Button>(R.id.btnGetCaptcha).setOnClickListener {
             countDownTimer.start()
            // The observer body is empty, so the resend response is not inspected.
            LoginRep.getLoginWay(phone).observe(this, Observer { it ->  })
        }

        etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit re-checks the field, so clearing all the text disables submit again.
            override fun afterTextChanged(s: Editable?) {
                findViewById<Button>(R.id.bt_goCode).isEnabled =
                    findViewById<EditText>(R.id.et_captcha).text.length > 0
            }
        })

        findViewById<Button>(R.id.bt_goCode).setOnClickListener {
            // Disabled while the request is pending to block duplicate submissions; any response
            // turns it back on.
            findViewById<Button>(R.id.bt_goCode).isEnabled = false
            LoginRep.loginByCaptcha(phone,findViewById<EditText>(R.id.et_captcha).text.toString()).observe(
                this,
                Observer {
                    findViewById<Button>(R.id.bt_goCode).isEnabled = true
                    if (it.code == 1) {
                        FuelManager.instance.baseHeaders = mapOf(User.token to it.data.userinfo.token)
                        Units.savaData(User.token,it.data.userinfo.token)
                        if (it.data.userinfo.code == "1") {
                            startActivity(Intent(this, AddOrgActivity::class.java))
                        } else {
                            loginIM(it.data.userinfo.user_id.toString(),it.data.userinfo.usersign,it.data.userinfo.organization_id.toString())
                        }

                    } else {
                        // A server failure keeps the user here, showing the response message so
                        // they can retry.
                        RxToast.error(it.msg)
                    }
                })

        }
    }

    /**
     * Fires logout without waiting and then logs into IM; only IM success navigates, and an IM
     * error is shown as a toast.
     */
    internal fun loginIM(id: String,sign: String,orgId: String) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getInstance().login(id, sign, object :
            V2TIMCallback {
            override fun onSuccess() {
                goWhere(orgId)
            }
            override fun onError(code: Int, desc: String) {
                RxToast.error(desc)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks that would otherwise touch views after the screen is gone; the timer
        // is always assigned in onCreate.
        countDownTimer.cancel()
    }

    /**
     * "0" leads to MainActivity and any other id to WellcomeActivity, each in a fresh task that
     * clears the login screens.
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
