/*
 * Lets the user join an organisation by typing a code. The back arrow may clear the stored token
 * before closing. The submit button sends the code through OrgRep.addOrg, and on a result code of
 * 1 it opens InvHandleActivity with the returned invitation id.
 */
package com.nornevia.app.ui.room.org

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Inv
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.invite.InvHandleActivity
import com.nornevia.app.unit.Units

class AddOrgActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_code)
        Units.setFocus(findViewById<EditText>(R.id.et_code))

        findViewById<ImageView>(R.id.iv_code_back).setOnClickListener {
            // The token is cleared only when the stored iCode value is exactly "1"; any other
            // value just closes the screen.
            if (Units.getData(User.iCode) =="1"){
                Units.clearData(User.token)//清空token
            }
            finish()
        }

        findViewById<Button>(R.id.bt_code).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_code).text.toString()
            // The observer is tied to this activity's lifecycle, so a result that arrives after
            // the activity is destroyed is not delivered.
            OrgRep.addOrg(code).observe(this, Observer {
               if (it.code == 1){//返回一个邀请信息实体类
                   val intent = Intent(this, InvHandleActivity::class.java)
                   // The id is put as a String, so InvHandleActivity has to read it with
                   // getStringExtra under the same Inv.id key.
                   intent.putExtra(Inv.id, it.data.id.toString())
                   startActivity(intent)
               }
            })
        }
    }
}
