/*
 * Fuel callback for the request that yields a SwitchOrgBean. A success with code 1 is published to
 * the LiveData, and its organization fields plus the name given to the constructor go to
 * Units.savaData. Other codes change nothing, and a failed request shows its error in a toast.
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

class NewClassResultHandler(private val data: MutableLiveData<SwitchOrgBean>,
                            private val name: String) : (Request, Response, Result<SwitchOrgBean, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<SwitchOrgBean, FuelError>) {
        when (result) {
            is Result.Success -> {
                val value = result.value
                if (value.code == 1) {
                    // LiveData.setValue must run on the main thread and notifies active observers
                    // at once, so they run before the Units.savaData calls below.
                    data.value = value
                    Units.savaData(Org.name, name)
                    Units.savaData("organizationId", value.data.organization_id.toString())
                    Units.savaData(Org.groupId, value.data.groupid)
                    Units.savaData(Org.image, value.data.icon_image)
                    Units.savaData(User.isManage, "10")
                }
            }
            is Result.Failure -> {
                val error = result.error
                // A null message is shown as the text "null", because Kotlin's toString on a
                // nullable value returns that.
                RxToast.error(error.message.toString())
            }
        }
    }
}
