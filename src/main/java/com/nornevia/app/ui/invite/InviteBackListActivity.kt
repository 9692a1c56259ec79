/*
 * Shows a list of invitation responses fetched directly with Fuel rather than through InvRep.
 * Until a result arrives, only the back button works. Once the POST succeeds, Gson parses the body
 * into a MyInvBean and an InvAdapter over it is set on rv_inv. A failure only shows an error
 * toast.
 */
package com.nornevia.app.ui.invite

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.MyInvBean
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

class InviteBackListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_back_list)
        findViewById<ImageView>(R.id.iv_codein_back).setOnClickListener {
            finish()
        }
        // For a POST, Fuel sends these pairs as form parameters in the request body.
        val parameters = listOf("type" to 20, "showpage" to 100)
        val request = Fuel.post("/response/responseList", parameters)
        val gson = Gson()
        request.response(object : ResponseDeserializable<MyInvBean> {
            override fun deserialize(reader: Reader): MyInvBean? = gson.fromJson<MyInvBean>(
                reader,
                object : TypeToken<MyInvBean>() {}.type
            )
        }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> {
                    val myInvBean = result.get()
                    // The adapter is created only here, so the list stays empty unless the request
                    // succeeds.
                    findViewById<RecyclerView>(R.id.rv_inv).adapter = InvAdapter(this, myInvBean)


                }
            }
        }

        // Set whatever the request's outcome, since a RecyclerView needs a layout manager to lay
        // out any rows.
        findViewById<RecyclerView>(R.id.rv_inv).layoutManager = LinearLayoutManager(this)

    }
}
