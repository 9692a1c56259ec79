/*
 * Collects an 11-digit phone number and decides which login screen comes next. Tapping the button
 * asks LoginRep whether the number is already accepted. A reply of "20" continues directly; any
 * other reply shows a KnowPop, and only a confirmation calls setPhoneOk before continuing.
 * loginWay then fetches the login method, stores it under User.loginWay and opens the captcha or
 * password activity with the phone number attached.
 */
package com.nornevia.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.LoginRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.nornevia.app.widget.KnowPop

class LoginWayActivity:BaseActivity(){
    lateinit var etPhone:EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_phone)
        etPhone = findViewById<EditText>(R.id.et_phone)
        findViewById<Button>(R.id.bt_get_login_way).setOnClickListener{
            // Stays disabled during the request and is re-enabled when any result is observed.
            findViewById<Button>(R.id.bt_get_login_way).isEnabled=false
            val phone = etPhone.text.toString()
            LoginRep.getPhoneOk(phone).observe(this, Observer{
                findViewById<Button>(R.id.bt_get_login_way).isEnabled=true
                if(it.data == "20"){
                    loginWay(phone)
                }else{
                    // Ask the user to confirm before continuing with this phone number
                    XPopup.Builder(this).asCustom(
                        KnowPop(this){
                            // Here it is the popup's Boolean answer, shadowing the outer response;
                            // false leaves the user on this screen.
                            if (it){
                                LoginRep.setPhoneOk(phone)
                                loginWay(phone)
                            }
                        })
                        .show()
                }
            })

        }
        Units.setFocus(etPhone)
        // Starts LoginActivity without finishing this one, so this screen stays on the back stack.
        findViewById<ImageView>(R.id.iv_phone_back).setOnClickListener{
            val intent = Intent(this,LoginActivity::class.java)
            startActivity(intent)
        }
        findViewById<EditText>(R.id.et_phone).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled only at exactly 11 characters, so 10 or 12 disable it; the content
                // itself is not checked.
                findViewById<Button>(R.id.bt_get_login_way).isEnabled = etPhone.text.length == 11
            }

        })
    }

    fun loginWay(phone:String){
        LoginRep.getLoginWay(phone).observe(this, Observer {
            // Every method code is saved before routing, including unrecognized ones.
            Units.savaData(User.loginWay, it.data)
            // "10" and "30" both open the captcha screen. "20" opens the password screen with way
            // set to "1", and anything else opens it with no way extra.
            when(it.data){
                "10" -> {
                    val intent = Intent(this,LoginCaptchaActivity::class.java)
                    intent.putExtra("phone",phone)
                    startActivity(intent)
                }
                "20" -> {
                    val intent = Intent(this,LoginPWActivity::class.java)
                    intent.putExtra("phone",phone)
                    intent.putExtra("way","1")
                    startActivity(intent)
                }
                "30" -> {
                    val intent = Intent(this,LoginCaptchaActivity::class.java)
                    intent.putExtra("phone",phone)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(this,LoginPWActivity::class.java)
                    intent.putExtra("phone",phone)
                    startActivity(intent)
                }

            }
        })
    }
}
