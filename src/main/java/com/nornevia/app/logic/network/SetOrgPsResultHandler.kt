/*
 * Singleton Fuel callback for the SetOrgPs request, taking Fuel's request, response and result.
 * Because it is an object without fields, no state carries over from one request to the next.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

object SetOrgPsResultHandler : (Request, Response, Result<Any, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        when (result) {
            is Result.Success -> {
                result.value
            }
            is Result.Failure -> {
                val error = result.error
            }
        }
    }
}
