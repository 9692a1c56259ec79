/*
 * Handles the Fuel response for an InfoInOrg request: a parsed body is published into the given
 * LiveData only when its code is 1, and a transport or parse failure is only logged, so observers
 * see no change.
 */
package com.nornevia.app.logic.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.InfoInOrg

class InfoInOrgCallback(private val data: MutableLiveData<InfoInOrg>): (Request, Response, Result<InfoInOrg, FuelError>) -> Unit{
    override fun invoke(request: Request,response: Response, result: Result<InfoInOrg, FuelError>) {
        when(result){
            is Result.Success ->{
                val info=result.get()
                // A parsed body with any other code is dropped silently, and the LiveData keeps
                // whatever value it held before.
                if(info.code==1){
                    data.value=info
                }
            }
            is Result.Failure ->{
                Log.e("TAG", "inintdata: "+result.error)
            }
        }
    }
}
