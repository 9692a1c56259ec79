/*
 * Fuel response handler that publishes every parsed MyOrgBean into the given LiveData without
 * checking any response code, and reports failures to the user as an error toast.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.organization.MyOrgBean
import com.tamsiree.rxkit.view.RxToast

class MyOrgCallback(private val data: MutableLiveData<MyOrgBean>): (Request, Response, Result<MyOrgBean, FuelError>) -> Unit{
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<MyOrgBean, FuelError>
    ) {
        when(result){
            is Result.Success->{
                val org=result.get()
                data.value=org

            }
            is Result.Failure->{
                // A failure leaves data unchanged, so observers only ever see parsed bodies; the
                // error is shown instead.
                val error=result.error
                // FuelError.message can be null, and in that case toString() makes the toast read
                // the literal text "null".
                RxToast.error(error.message.toString())
            }

        }
    }
}
