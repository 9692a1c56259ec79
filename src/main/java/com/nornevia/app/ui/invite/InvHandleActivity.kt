/*
 * Shows one invitation, looked up by the id passed in the launching intent, and lets the user
 * answer it. The detail request fills in the text, expiry time and logo, and its status decides
 * which buttons stay visible. Each answer button sends its own status code for the same id through
 * InvRep.handleInv. When the reply arrives, the handler resets the stored User.iCode value to "0"
 * and returns to MainActivity; the bt_ok path first stores organization fields.
 */
package com.nornevia.app.ui.invite

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.databinding.ActivityInvDetailsBinding
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.vals.Inv
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import android.content.Intent

class InvHandleActivity : BaseActivity() {
    /**
     * Inflated in onCreate before any view lookup; the layout's views are reached both through
     * this binding and through findViewById on its root.
     */
    lateinit var binding: ActivityInvDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val invId = intent.getStringExtra(Inv.id)
        Log.e("Helper", "onCreate: 2$invId", )
        // Without an id, nothing is requested and no click listeners are set, so the buttons do
        // nothing.
        if (invId != null) {
            InvRep.getInvInfo(invId).observe(this, {
                // Fields are written only when code is 1; any other reply leaves the layout as
                // inflated.
                if (it.code ==1){
                    findViewById<TextView>(R.id.tv_text_content).text = "您好!我是[${it.data.nickname}],邀请你加入[${it.data.name}],与我们携手同行,祝幸福安康!"
                    findViewById<TextView>(R.id.tv_time).text = it.data.expiretime
                    Glide.with(this).load(it.data.icon_image).into(findViewById<ImageView>(R.id.iv_logo))
                    Log.e("Helper", "onCreate: ${it.data.status}")
                    // Statuses "10" and "40" keep the reply buttons; any other status only shows the content text
                    when(it.data.status){
                        "10", "40"->{
                            binding.apply {
                                cNoOrg.visibility = View.GONE
                                btnKnow.visibility =View.GONE
                            }
                        }
                        else ->{
                            binding.apply {
                                cNoOrg.text = it.data.content
                                btInviteHold.visibility = View.GONE
                                btNo.visibility = View.GONE
                                btOk.visibility = View.GONE
                            }
                        }
                    }
                }
            })
            findViewById<Button>(R.id.bt_inviteHold).setOnClickListener {
                // Each click issues a new request and observes it, and this observer does not
                // check the reply's code before resetting the stored value and leaving.
                InvRep.handleInv("40", invId).observe(this, {
                    Units.savaData(User.iCode, "0")
                    finish()
                    startActivity(Intent(this, MainActivity::class.java))
                })
            }
            findViewById<Button>(R.id.bt_no).setOnClickListener {
                InvRep.handleInv("30", invId).observe(this, {
                    Units.savaData(User.iCode, "0")
                    finish()
                    startActivity(Intent(this, MainActivity::class.java))
                })
            }
            findViewById<Button>(R.id.bt_ok).setOnClickListener {
                InvRep.handleInv("20", invId).observe(this, {
                    // Organization values are saved and MainActivity is started only on code 1,
                    // while finish runs for every reply.
                    if (it.code ==1){
                        Units.savaData(Org.groupId, it.data.groupid)
                        Units.savaData(Org.name, it.data.name)
                        Units.savaData("organizationId", it.data.organization_id.toString())
                        Units.savaData(User.iCode, "0")
                        Units.savaData(Org.num, it.data.organization_num.toString())
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    finish()
                })
            }
            // btnKnow is hidden for statuses "10" and "40", so this path only matters for the
            // other statuses, where it just closes the screen.
            binding.btnKnow.setOnClickListener {
                finish()
            }

        }
    }

}
