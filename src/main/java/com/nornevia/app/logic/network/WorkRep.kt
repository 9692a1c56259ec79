/*
 * Fetches an organisation's work list and work page data over HTTP POST with Fuel, and parses each
 * JSON reply with Gson into a bean. Each call returns a new LiveData straight away. The response
 * callback later either sets its value on success or shows an error toast on failure. The
 * organisation id comes from Units.getData(Org.id) and is read again on every call.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.work.WorkListBean
import com.nornevia.app.logic.model.work.WorkPageBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

object WorkRep {

    /**
     * Read on each use, so getWorkList asks for the current organisation's work.
     */
    private val orgId: String get() = Units.getData(Org.id)

    /**
     * Every argument is sent unchanged as a form field next to the organisation id; by default the
     * request asks for page "1" with showpage "100".
     */
    fun getWorkList(
        type: String,
        status: String,
        page: String = "1",
        showPage:String = "100"
    ): LiveData<WorkListBean> {
        // Returned right away and filled in later by the callback; on failure it never gets a
        // value, and the error is shown.
        val data = MutableLiveData<WorkListBean>()
        Fuel.post(
                "/Work/getWorkList",
                listOf(
                        "type" to type,
                        "status" to status,
                        "organization_id" to orgId,
                        "page" to page,
                        "showpage" to showPage
                )
        ).response(object : ResponseDeserializable<WorkListBean> {
            // A new Gson parses the whole body reader straight into WorkListBean; if parsing
            // throws, the request is handed to the callback as a Failure.
            override fun deserialize(reader: Reader): WorkListBean =

                    Gson().fromJson(reader, object : TypeToken<WorkListBean>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    // Both network errors and parse errors reach this branch, and only their
                    // message text is shown.
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> data.value = result.value
            }
        }
        return data
    }

    fun getWorkType() {


    }

    /**
     * The default is read again on every call, as orgId above is.
     */
    fun getWorkPageInfo(org: String=Units.getData(Org.id)): LiveData<WorkPageBean> {
        val data = MutableLiveData<WorkPageBean>()
        // The organisation id is the only field sent in this request.
        Fuel.post(
                "/work/getnum",
                listOf(
                        "organization_id" to org
                )
        ).response(object : ResponseDeserializable<WorkPageBean> {
            override fun deserialize(reader: Reader): WorkPageBean =

                    Gson().fromJson(reader, object : TypeToken<WorkPageBean>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> {
                    // A parsed reply whose code is not 1 leaves the LiveData unset and shows no
                    // toast, whereas getWorkList publishes every reply it can parse.
                    val value =result.value
                    // only publish when the server reports success
                    if (value.code ==1){
                        data.value = value
                    }
                }
            }
        }


        return data
    }

}
