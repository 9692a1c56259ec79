/*
 * Completes a phone-and-password login. The phone number comes in as an intent extra, and the
 * typed password is sent through LoginRep. A response with code 1 supplies a token and IM
 * credentials: the token is stored via Units, then loginIM signs into the Tencent IM SDK. Only a
 * successful IM login calls goWhere, which chooses the next screen from the organization id. Any
 * other code, or an IM error, leaves the user on this screen.
 */
package com.nornevia.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.LoginRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class LoginPWActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_pw)
        Units.setFocus(findViewById<EditText>(R.id.et_pass_word))
        // The request is sent only when this extra is present.
        val phone = intent.getStringExtra("phone")
        val way = intent.getStringExtra("way")
        // Only a way extra equal to "one" locks the password field; a missing or different value
        // leaves it editable.
        if (way == "one"){
            findViewById<EditText>(R.id.et_pass_word).isEnabled = false
        }
        findViewById<ImageView>(R.id.iv_pw_back).setOnClickListener{
            finish()
        }

        findViewById<Button>(R.id.bt_go_password).setOnClickListener {
            // Disabled to block repeated taps, and re-enabled once the LiveData result arrives.
            findViewById<Button>(R.id.bt_go_password).isEnabled = false
            if (phone != null) {
                LoginRep.loginByPassword(phone, findViewById<EditText>(R.id.et_pass_word).text.toString()).observe(this, Observer {
                    findViewById<Button>(R.id.bt_go_password).isEnabled = true
                    // Code 1 is the only success case; the token is saved before IM login starts.
                    if (it.code == 1){
                        Units.savaData(User.token, it.data.userinfo.token)
                        loginIM(it.data.userinfo.user_id.toString(),it.data.userinfo.usersign,it.data.userinfo.organization_id.toString())
                    }
                })
            }
        }
    }
    fun loginIM(uid:String,sign:String,org:String){
        // End any previous IM session before logging in again
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess(){

            }
        })
        V2TIMManager.getInstance().login(uid, sign, object : V2TIMCallback {
            override fun onSuccess() {
                goWhere(org)
            }
            override fun onError(code: Int, desc: String) {

            }
        })
    }
    // Users belonging to an organization see its welcome screen first
    private fun goWhere(org:String){
        // org is organization_id as text, so "0" leads to MainActivity and any other value, such
        // as "12", to WellcomeActivity. Both intents clear the task, so Back cannot return to the
        // login screens.
        if (org!="0"){
            val intent = Intent(this, WellcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }else{
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

    }
}
