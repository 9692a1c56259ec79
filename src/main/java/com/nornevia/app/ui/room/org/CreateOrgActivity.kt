/*
 * Creates a new class from the entered name and the stored Org.username through OrgRep.newClass.
 * On a result code of 1 it stores the returned group id, name, organisation id, manage flag and
 * organisation number through Units, then opens MainActivity with an "addOk" extra. Other screens
 * read these stored values afterwards.
 */
package com.nornevia.app.ui.room.org

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.nornevia.app.BaseActivity
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units

class CreateOrgActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_class)
        Units.setFocus(findViewById<EditText>(R.id.et_className))

        findViewById<ImageView>(R.id.iv_add_back).setOnClickListener {
            finish()
        }

        // The button is disabled on tap to block repeat submissions, and it is re-enabled when the
        // server answers.
        findViewById<Button>(R.id.btn_new).setOnClickListener { view ->
            view.isEnabled = false
            val className = findViewById<EditText>(R.id.et_className).text.toString()
            // The owner name comes from stored data, not from any field on this screen.
            val name = Units.getData(Org.username)
            OrgRep.newClass(className, name).observe(this, Observer {
                // Re-enabled on every response, whatever its code, so a rejected attempt can be
                // submitted again.
                view.isEnabled = true
                if (it.code == 1){
                    //保存班级id、班级名称、组织id
                    Units.savaData(Org.groupId, it.data.groupid)
                    Units.savaData(Org.name, it.data.name)
                    // Stored under a literal key rather than an Org constant, and UserInfoActivity
                    // reads the same "organizationId" string, so both spellings must stay
                    // identical.
                    Units.savaData("organizationId", it.data.organization_id.toString())
                    Units.savaData(User.isManage, "20")
                    // WorkFragment shows the organisation's rows by this number.
                    Units.savaData(Org.num, it.data.organization_num)
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("addOk", "OK")
                    startActivity(intent)
                }
            })
        }
    }
}
