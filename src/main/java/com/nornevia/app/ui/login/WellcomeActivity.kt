/*
 * Shows the stored organization image and name for two seconds after login, then starts
 * MainActivity.
 */
package com.nornevia.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units

class WellcomeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellcome)
        val url = Units.getData(Org.image)
        // Glide loads the stored URL asynchronously, so the image may appear after the name text.
        Glide.with(this).load(url).into(findViewById<ImageView>(R.id.iv_wellcome))
        findViewById<TextView>(R.id.tv_wellcome).setText(Units.getData(Org.name))
        // Show the organization screen for two seconds, then open the main screen
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                // This intent uses default flags, unlike the task-clearing intents in
                // LoginPWActivity.
                val intent = Intent(this@WellcomeActivity,MainActivity::class.java)
                startActivity(intent)
            }

        }.start()


    }
}
