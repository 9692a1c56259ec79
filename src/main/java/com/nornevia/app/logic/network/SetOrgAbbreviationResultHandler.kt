/*
 * Fuel callback for the abbreviation update. On success the response body is not read, and the abb
 * passed to the constructor goes to Units.savaData under the Org.name key. On failure an error
 * toast is shown.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast

class SetOrgAbbreviationResultHandler(private val abb: String) : (Request, Response, Result<Any, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        when (result) {
            is Result.Success -> {
                result.value
                Units.savaData(Org.name, abb)
            }
            is Result.Failure -> {
                val error = result.error
                // A null message is shown as the text "null".
                RxToast.error(error.message.toString())
            }
        }
    }
}
