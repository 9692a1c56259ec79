/*
 * Handles the response to leaving an organization: when the code is 1, it publishes the bean and
 * stores the returned group id and organization id through Units.savaData; a failure shows an
 * error toast instead.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.LogoutOrgBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast

class LogoutOrgCallback(private val data: MutableLiveData<LogoutOrgBean>): (Request, Response, Result<LogoutOrgBean, FuelError>) -> Unit{
    override fun invoke(request: Request,response: Response, result: Result<LogoutOrgBean, FuelError>) {

        when(result){
            is Result.Success ->{
                val info=result.get()
                if(info.code==1){
                    data.value=info
                    // data.value is set first, and LiveData notifies active observers
                    // synchronously, so an observer that reads these two keys during that call
                    // still sees the old values.
                    Units.savaData(Org.groupId,info.data.groupid)
                    Units.savaData("organizationId",info.data.organization_id.toString())

                }
            }
            is Result.Failure ->{
                val error=result.error
                RxToast.error(error.message.toString())
            }


        }

    }
}
