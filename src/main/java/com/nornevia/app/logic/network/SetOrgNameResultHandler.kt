/*
 * Singleton Fuel callback for the organization-name update. It holds no state, so one instance
 * serves every call. When the request fails, its error message is shown in an RxToast, and a null
 * message appears as "null".
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.tamsiree.rxkit.view.RxToast

object SetOrgNameResultHandler : (Request, Response, Result<Any, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        when (result) {
            is Result.Success -> {
                result.value
            }
            is Result.Failure -> {
                val error = result.error
                RxToast.error(error.message.toString())
            }
        }
    }
}
