/*
 * Sends parameter-pair POST requests and one multipart upload through Fuel, with Gson parsing JSON
 * replies into bean types. Each method that returns LiveData creates a fresh MutableLiveData,
 * starts the asynchronous request and returns at once. The value is set later, and only on
 * success, so observers see nothing when a call fails. The other calls fire and forget, and no
 * state is shared between calls.
 */
package com.nornevia.app.logic.network

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.files.UploadBean
import com.nornevia.app.logic.model.room.RoomInfoBean
import com.nornevia.app.logic.model.user.SetLoginWay
import com.nornevia.app.logic.model.user.SetPassWord
import com.tamsiree.rxkit.view.RxToast
import java.io.File

/**
 * Lint's CheckResult warning is silenced for the whole object, where every request's return value
 * is dropped.
 */
@SuppressLint("CheckResult")
object API {
    /**
     * The result is ignored, so the caller gets no sign of success or failure.
     */
    fun setNameInOrg(orgId:String,name:String){
        Fuel.post ("/organizationinfo/editUsername", listOf( "organization_id" to orgId, "username" to name))
            .responseObject<Any>{_,_,result->}
    }
    fun setLoginWay(type:String):LiveData<SetLoginWay>{
        var data=MutableLiveData<SetLoginWay>()
        // The LiveData is returned before the reply arrives, so callers must observe it; its value
        // is null until a success.
        Fuel.post ("/oneselfset/setLoginType", listOf( "type" to type))
            .responseObject<SetLoginWay>{_,_,result ->
                when(result){
                is Result.Success->{
                    val value=result.value
                    Log.e("helper","onCreate:${value} ")
                    data.value=value
                }
                is Result.Failure->{
                    // Failures are only logged, and the LiveData stays unset.
                    val error=result.error
                    Log.e("helper","onCreate:${error} ")
                }
            }
            }
        return data
    }

    fun setPassword(password:String):LiveData<SetPassWord>{
        val data=MutableLiveData<SetPassWord>()
        Fuel.post ("/oneselfset/setLoginPwd", listOf( "password" to password))
            .responseObject<SetPassWord>{_,_,result ->
                when(result){
                    is Result.Success->{
                        val value=result.value
                        data.value=value
                        Log.e("helper","onCreate:${value} ")
                    }
                    is Result.Failure->{
                        val error=result.error
                        Log.e("helper","onCreate:${error} ")
                    }
                }
            }
        return data
    }

    fun upload(path:String):LiveData<UploadBean>{
        var data=MutableLiveData<UploadBean>()
        Fuel.upload("/common/upload")
            .add {
                // The file at path is sent under the part name "file" and always labelled
                // file.jpg, whatever its real type.
                FileDataPart(File(path), name = "file", filename = "file.jpg")
            }
            .responseObject<UploadBean>{_,_,result ->
                when(result){
                    is Result.Success->{
                        val value=result.value
                        Log.e("upload", "upload: $value" )
                        data.value=value
                    }
                    is Result.Failure->{
                        val error=result.error
                        Log.e("err", "upload: $error" )
                    }
                }
            }
        return  data
    }

    fun sentCode(type: String,phone:String){
        // The type and phone go out as "event" and "mobile", and the reply is discarded.
        Fuel.post("/user/sendCode",listOf("event" to type, "mobile" to phone)).responseObject<Any>{request, response, result ->  }
    }

    fun getRoomInfo():LiveData<RoomInfoBean>{
        var data=MutableLiveData<RoomInfoBean>()
        Fuel.post("/study/statistics").responseObject<RoomInfoBean>{ request, response, result ->
            when (result) {
                is Result.Success -> {
                    val value=result.value
                    // Only code 1 counts; a parsed reply with any other code leaves the LiveData
                    // unset and shows no toast.
                    if (value.code==1){
                        data.value=value
                    }
                }
                is Result.Failure -> {
                    val error=result.error
                    // Transport or parse failures show an error toast, and toString turns a null
                    // message into the text "null".
                    RxToast.error(error.message.toString())
                }
            }
        }
        return data;
    }
}
