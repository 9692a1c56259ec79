/*
 * Edits a target's text and either saves it as a draft or publishes it. When an id extra is given,
 * the existing target's content is loaded into the editor. Publishing waits for a code-1 response,
 * stores the returned group id, raises this activity's work counter and opens the details screen
 * for that group.
 */
package com.nornevia.app.ui.work.target

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.databinding.ActivityTargetAddBinding
import com.nornevia.app.logic.network.TargetRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.Tars
import com.nornevia.app.logic.vm.AppVm
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.RxKeyboardTool

class AddTargetActivity : BaseActivity() {
    lateinit var binding: ActivityTargetAddBinding
    private val appVm by viewModels<AppVm>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTargetAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Units.setFocus(binding.etContent)
        when (val id = intent.getStringExtra(Tars.id)) {
            null -> {
            }
            else -> {
                TargetRep.getTarget(id).observe(this, Observer {
                    findViewById<EditText>(R.id.et_content).text = Editable.Factory.getInstance().newEditable(it.data.content)
                })
            }
        }
        RxKeyboardTool.showSoftInput(this, binding.etContent)
        Units.setFocus(binding.etContent)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this@AddTargetActivity.finish()
        }
        findViewById<Button>(R.id.btn_sava).setOnClickListener {
            // The draft call's result is not observed; the screen closes right after sending.
            TargetRep.addTargetDraft(findViewById<EditText>(R.id.et_content).text.toString())
            finish()
        }
        findViewById<Button>(R.id.btn_go).setOnClickListener {
            TargetRep.addTarget(findViewById<EditText>(R.id.et_content).text.toString()).observe(this, Observer {
                when (it.code) {
                    1 -> {
                        Units.savaData(Tars.id, it.data.groupid)
                        var intent = Intent(this@AddTargetActivity, TargetDetailsActivity::class.java)
                        // The counter rises only when it already holds a value: 3 becomes 4, but a
                        // null value stays null because plus is skipped.
                        appVm.workNum.let { it.value = (it.value?.plus(1)) }
                        intent.putExtra(Org.groupId, it.data.groupid)
                        // finish runs before startActivity, so this editor leaves the back stack
                        // and going back from the details screen does not return to it.
                        finish()
                        startActivity(intent)
                    }
                }
            })
        }
    }
}
