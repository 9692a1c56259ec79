/*
 * Loads the user's invitations when the screen is created and lists them vertically. The request
 * posts type 10 and showpage 100, parses the body with MyInvBeanDeserializer, stores the result in
 * inv and gives it to a new InvAdapter; a failure shows an error toast.
 */
package com.nornevia.app.ui.invite

import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.MyInvBean
import com.tamsiree.rxkit.view.RxToast

class InviteListActivity : BaseActivity() {
    private lateinit var rv_inv: RecyclerView
    /**
     * Holds the latest parsed response; assigning value is only allowed on the main thread.
     */
    var inv = MutableLiveData<MyInvBean>()
    val vm by viewModels<InvVM>()
    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_list)
        findViewById<ImageView>(R.id.iv_codein_back).setOnClickListener {
            finish()
        }
        // The callback uses rv_inv, which is assigned below, so it must run after onCreate
        // finishes or the lateinit access throws.
        Fuel.post("/response/responseList", listOf("type" to 10,"showpage" to 100)
        ).response(MyInvBeanDeserializer(Gson())) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    val ex = result.error
                    // A null error message becomes the text "null" through toString.
                    RxToast.error(ex.message.toString())
                }
                is Result.Success -> {
                    val data = result.value
                    Log.e("TAG", "onCreate: $data")
                    inv.value = data
                    rv_inv.adapter = InvAdapter(this,data)
                }
            }
        }
        rv_inv = findViewById(R.id.rvInv)
        rv_inv.layoutManager = LinearLayoutManager(this)
    }
}
