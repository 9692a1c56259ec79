package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.tamsiree.rxkit.view.RxToast

/**
 * This handler holds no state, so one instance serves every request; a failure is shown as an
 * error toast, and a success is passed nowhere.
 */
internal object TransferOrgMasterCallback :
    (Request, Response, Result<Any, FuelError>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<Any, FuelError>
    ) {
        when (result) {
            is Result.Failure -> {
                val ex = result.getException()
                RxToast.error(ex.message.toString())
            }
            is Result.Success -> {
                val data = result.get()
            }
        }
    }
}
