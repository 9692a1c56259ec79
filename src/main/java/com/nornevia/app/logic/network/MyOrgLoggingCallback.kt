/*
 * Publishes each parsed MyOrgBean into the given LiveData after logging it at error level under
 * the tag "helper"; a failure is logged under the same tag and leaves the LiveData unchanged.
 */
package com.nornevia.app.logic.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.MyOrgBean

class MyOrgLoggingCallback(private val data: MutableLiveData<MyOrgBean>): (Request, Response, Result<MyOrgBean, FuelError>) -> Unit{
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<MyOrgBean, FuelError>,

        ) {
        when(result){
            is Result.Success->{
                val org=result.get()
                Log.e("helper", "getMyOrg: "+org )
                data.value=org

            }
            is Result.Failure->{
                // No toast is shown here, so the user gets no feedback when the request fails.
                Log.e("helper", "getMyOrg: "+result.error)
            }

        }
    }
}
