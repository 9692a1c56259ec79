package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.google.gson.Gson
import com.nornevia.app.logic.model.BaseBean

object LogResponseInterceptor401 : ((Request, Response) -> Response) -> ((Request, Response) -> Response) {
    override fun invoke(next: (Request, Response) -> Response): (Request, Response) -> Response {
        // Each response is printed, then passed unchanged to next. The body, not the printed
        // summary, is read as JSON.
        return { request, response ->
            val bean: BaseBean? = Gson().fromJson(String(response.data), BaseBean::class.java)

            println(response.toString())
            next(request, response)
        }
    }
}
