/*
 * Handles the reply to a switch-organisation request. A failure is shown as an error toast. A
 * success whose code is 1 is published to the LiveData given at construction, and then the new
 * organisation's fields are stored one by one through Units.savaData.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.SwitchOrgBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast

internal class SwitchOrgCallback(private val data: MutableLiveData<SwitchOrgBean>) :
    (Request, Response, Result<SwitchOrgBean, FuelError>) -> Unit {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<SwitchOrgBean, FuelError>
    ) {
        when (result) {
            is Result.Failure -> {
                val ex = result.getException()
                // A null message still becomes the text "null" through toString, so the toast
                // always shows something.
                RxToast.error(ex.message.toString())
            }
            is Result.Success -> {
                result.get().let {
                    // Only code 1 counts. Any other code leaves the LiveData unchanged and stores
                    // nothing, even though the HTTP call succeeded.
                    if (it.code == 1) {
                        // The value is published before the saves below, and LiveData notifies
                        // active observers at once. An observer reading the stored organisation
                        // values therefore still sees the previous ones.
                        data.value = it
                        Units.savaData(Org.groupId, it.data.groupid)
                        Units.savaData(Org.name, it.data.name)
                        Units.savaData("organizationId", it.data.organization_id)
                        Units.savaData(User.isManage, it.data.isManage) //权限
                        Units.savaData(Org.num, it.data.organization_num)  // 我们组织号
                        Units.savaData(Org.image, it.data.icon_image)
                    }


                }
            }
        }
    }
}
