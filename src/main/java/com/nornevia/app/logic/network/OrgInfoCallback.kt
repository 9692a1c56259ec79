/*
 * Handles an organization-info response: for code 1 it caches user_id, group id, name, id and
 * organizationtype_id through Units.savaData, then publishes the bean; other codes are dropped,
 * and failures show an error toast.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.OrgInfoBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast

class OrgInfoCallback(private val data: MutableLiveData<OrgInfoBean>): (Request, Response, Result<OrgInfoBean, FuelError>) -> Unit{
    override fun invoke(request: Request,response: Response, result: Result<OrgInfoBean, FuelError>) {
        when(result){
            is Result.Success ->{
                val info=result.get()
                if(info.code==1){
                    // The keys mix Org constants and literal strings; "organizationId" and
                    // Org.groupId are also written by LogoutOrgCallback, so the response handled
                    // last decides the stored values.
                    Units.savaData("orgMasterId",info.data.user_id.toString())
                    Units.savaData(Org.groupId,info.data.groupid)
                    Units.savaData(Org.name,info.data.name)
                    Units.savaData("organizationId",info.data.id.toString())
                    Units.savaData(Org.type,info.data.organizationtype_id.toString())
                    // Publishing comes after all five saves, so observers notified here can
                    // already read the new cached values.
                    data.value=info
                }
            }
            is Result.Failure ->{
                val error=result.error
                RxToast.error(error.message.toString())
            }
        }
    }
}
