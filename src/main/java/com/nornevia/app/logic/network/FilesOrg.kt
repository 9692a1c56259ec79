/*
 * Fetches the work list for one status and the stored organization over Fuel. It exposes the list
 * as LiveData that gets its value only once the reply arrives.
 */
package com.nornevia.app.logic.network

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.work.WorkListBean
import com.nornevia.app.unit.Units

object FilesOrg {


    /**
     * 工作列表
     */
    fun getWorkList(status: String): LiveData<WorkListBean> {
        val workList = MutableLiveData<WorkListBean>()
        Fuel.post(
            "/Work/getWorkList", listOf(
                "status" to status,
                "organization_id" to Units.getData("organizationId"),
            )
        ).responseObject<WorkListBean> { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val work = result.value
                    Log.e("work", "getWorkList: $work")
                    // Only code 1 publishes. Other codes and failures leave the LiveData without a
                    // value, so observers receive nothing.
                    if (work.code == 1) {
                        workList.value = work
                    }
                }
                is Result.Failure -> {
                    Log.e("work", "getWorkList: ${result.error}")
                }
            }

        }
        // Returned at once, before the request completes. Each call creates a new LiveData and
        // sends a new request.
        return workList
    }

}
