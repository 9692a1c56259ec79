/*
 * Fuel handler for an organization-member response: a parsed OrgMemberBean is published into the
 * LiveData only when its code is 1, and a failure is shown as an error toast.
 */
package com.nornevia.app.logic.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.OrgMemberBean
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast

class OrgMemberCallback(private val data: MutableLiveData<OrgMemberBean>): (Request, Response, Result<OrgMemberBean,FuelError>) -> Unit{
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<OrgMemberBean, FuelError>
    ) {

        when(result){
            is Result.Success ->{
                val info=result.get()
                if(info.code==1){
                    data.value=info
                }
                // Runs after every successful parse, whatever the code, and logs the
                // organizationId currently cached in Units storage at error level under the tag
                // "zuz".
                Log.e("zuz", "getOrgMember: "+ Units.getData("organizationId"))
            }
            is Result.Failure ->{
                val error=result.error
                RxToast.error(error.message.toString())
            }


        }

    }
}
