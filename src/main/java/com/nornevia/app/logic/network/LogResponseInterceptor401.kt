package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.google.gson.Gson
import com.nornevia.app.logic.model.BaseBean

object LogResponseInterceptor401 : ((Request, Response) -> Response) -> ((Request, Response) -> Response) {
    override fun invoke(next: (Request, Response) -> Response): (Request, Response) -> Response {
        // Each response is printed, then passed unchanged to next. Gson throws if the response
        // text isn't valid JSON.
        return { request, response ->
            val bean: BaseBean = Gson().fromJson(response.toString(), BaseBean::class.java)

            println(response.toString())
            next(request, response)
        }
    }
}
