/*
 * Wraps the login-related HTTP calls, each of which posts a small form (phone number, token,
 * password or captcha) to a server path and parses the JSON reply with Gson into a bean. Most
 * methods hand back a fresh LiveData that is empty when returned and receives a value only later,
 * inside the Fuel response callback. Transport failures, and some non-success reply codes, are
 * shown to the user as an error toast instead of being delivered. The three login methods also
 * copy the returned user and organization profile into the key-value store behind Units.savaData,
 * using keys from User and Org, which is the state the rest of the app shares with these calls.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.login.LoginBean
import com.nornevia.app.logic.model.login.LoginWayBean
import com.nornevia.app.logic.model.login.PhoneOkBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

/**
 * A stateless singleton: no field is kept between calls, so every call builds its own request,
 * parser and LiveData, and concurrent calls do not interfere.
 */
object LoginRep {
    /**
     * Asks the server how the given phone number may log in; every parsed reply is delivered
     * whatever its code, so observers must inspect the bean themselves.
     */
    fun getLoginWay(phone: String): LiveData<LoginWayBean> {
        val loginWayLD = MutableLiveData<LoginWayBean>()
        // The phone is sent as the form field mobile; Fuel's post with a parameter list sends it
        // as a form-encoded body.
        Fuel.post(
            "/user/loginWay",
            listOf(Pair("mobile", phone))
        )
            .response(
                object :
                    ResponseDeserializable<LoginWayBean> {
                    // A new Gson instance parses the body straight from the reader; a reply that
                    // is not valid JSON for LoginWayBean makes Fuel report a Failure instead of a
                    // Success.
                    override fun deserialize(reader: Reader): LoginWayBean {
                        return Gson().fromJson(
                            reader,
                            object : TypeToken<LoginWayBean>() {}.type
                        )
                    }
                }) { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        // Calling toString on a null error message yields the text null, so the
                        // toast is shown even when the exception has no message.
                        RxToast.error(result.error.message.toString())
                    }
                    is Result.Success -> {
                        val loginWay = result.value
                        // Assigning value rather than using postValue expects this callback to run
                        // on the main thread, as LiveData requires for setValue.
                        loginWayLD.value = loginWay
                    }
                }
            }
        // Returned before the request completes; on failure it never receives a value, so
        // observers simply never fire.
        return loginWayLD
    }

    /**
     * Checks a phone number with the server and delivers the bean only when the reply code is 1.
     */
    fun getPhoneOk(phone: String): LiveData<PhoneOkBean> {
        val phoneOKLD = MutableLiveData<PhoneOkBean>()
        Fuel.post(
            "/user/inspect",
            listOf(Pair("mobile", phone))
        )
            .response(
                object :
                    ResponseDeserializable<PhoneOkBean> {
                    override fun deserialize(reader: Reader): PhoneOkBean {
                        return Gson().fromJson(
                            reader,
                            object : TypeToken<PhoneOkBean>() {}.type
                        )
                    }
                }) { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                    is Result.Success -> {
                        val phoneOkBean = result.value
                        // A code of 1 is treated as success; for example a reply with code 0 skips
                        // the LiveData and goes to the toast branch below.
                        if (phoneOkBean.code == 1) {
                            phoneOKLD.value = phoneOkBean
                        } else {
                            // Shows the server's msg text; the LiveData stays empty, so callers
                            // cannot tell a rejected number from a request still in flight.
                            RxToast.error(phoneOkBean.msg)
                        }
                    }
                }
            }
        return phoneOKLD
    }

    /**
     * Posts the phone number and returns nothing, so the caller cannot observe the outcome; only a
     * transport failure becomes visible, as a toast.
     */
    fun setPhoneOk(phone: String) {
        Fuel.post(
            "/user/handle",
            listOf(Pair("mobile", phone))
        ).response(
            object :
                ResponseDeserializable<Any> {
                // Parsing into Any accepts any JSON shape; Gson turns objects into maps, arrays
                // into lists and numbers into doubles.
                override fun deserialize(reader: Reader): Any {
                    return Gson().fromJson(
                        reader,
                        object : TypeToken<Any>() {}.type
                    )
                }
            }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> {
                    result.value
                }
            }
        }
    }

    /**
     * One-click login that sends the given token together with the fixed type value android.
     */
    fun oneLogin(mToken: String): LiveData<LoginBean> {
        val loginLD = MutableLiveData<LoginBean>()
        Fuel.post(
            "/users/oneclicklogin",
            listOf(Pair("umengToken", mToken), Pair("type", "android"))
        ).response(object :
            ResponseDeserializable<LoginBean> {
            override fun deserialize(reader: Reader): LoginBean {
                return Gson().fromJson(
                    reader,
                    object : TypeToken<LoginBean>() {}.type
                )
            }
        }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> {
                    val loginBean = result.value
                    if (loginBean.code == 1) {
                        // setValue notifies active observers synchronously, so an observer that
                        // reads the stored profile at once runs before the savaData calls below
                        // and still sees the old values.
                        loginLD.value = loginBean
                        // Numeric ids are turned into strings before saving, while the other
                        // fields are passed as the bean holds them; every later reader depends on
                        // these exact keys.
                        Units.savaData(User.id, loginBean.data.userinfo.user_id.toString())
                        Units.savaData(User.phone, loginBean.data.userinfo.mobile)
                        Units.savaData(User.name,  loginBean.data.userinfo.username)
                        Units.savaData(User.code,  loginBean.data.userinfo.userid.toString())
                        Units.savaData(User.avatar, loginBean.data.userinfo.avatar)
                        Units.savaData(User.sign,   loginBean.data.userinfo.usersign)
                        Units.savaData(User.money,  loginBean.data.userinfo.money)
                        Units.savaData(User.roomNick, loginBean.data.userinfo.yahao)
                        Units.savaData(User.passWord, loginBean.data.userinfo.password)
                        Units.savaData(User.iCode,  loginBean.data.userinfo.code.toString())
                        Units.savaData(User.isManage, loginBean.data.userinfo.isManage)
                        Units.savaData(User.isReade,  loginBean.data.userinfo.isread)
                        // This key is a string literal rather than a constant, so code that reads
                        // the organization id must spell it the same way.
                        Units.savaData("organizationId",  loginBean.data.userinfo.organization_id.toString())
                        Units.savaData(Org.name,   loginBean.data.userinfo.organization_name)
                        Units.savaData(Org.image, loginBean.data.userinfo.icon_image)
                        Units.savaData(Org.groupId, loginBean.data.userinfo.groupid.toString())
                        Units.savaData(Org.num,  loginBean.data.userinfo.organization_num)
                    } else {
                        RxToast.error(loginBean.msg)
                    }
                }
            }
        }
        return loginLD
    }

    /*
        密码登录
     */

    fun loginByPassword(phone: String, password: String): LiveData<LoginBean> {
        // Password login: the LiveData receives every parsed reply, and the profile is saved only
        // when the code is 1.
        val loginLD = MutableLiveData<LoginBean>()
        Fuel.post(
            "/user/accountlogin",
            listOf(Pair("mobile", phone), Pair("password", password))
        ).response(object :
            ResponseDeserializable<LoginBean> {
            override fun deserialize(reader: Reader): LoginBean {
                return Gson().fromJson(
                    reader,
                    object : TypeToken<LoginBean>() {}.type
                )
            }
        }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> {
                    val loginBean = result.value
                    // The bean is delivered before the code check and no toast is shown for a
                    // rejected login, so observers must check code themselves to detect wrong
                    // credentials.
                    loginLD.value = loginBean
                    if (loginBean.code == 1) {
                        // Saves the same set of fields under the same keys as oneLogin, so after
                        // any successful login the store holds one consistent profile.
                        Units.savaData(User.id, loginBean.data.userinfo.user_id.toString())
                        Units.savaData(User.phone, loginBean.data.userinfo.mobile)
                        Units.savaData(User.name,  loginBean.data.userinfo.username)
                        Units.savaData(User.code,  loginBean.data.userinfo.userid.toString())
                        Units.savaData(User.avatar, loginBean.data.userinfo.avatar)
                        Units.savaData(User.sign,  loginBean.data.userinfo.usersign)
                        Units.savaData(User.money,  loginBean.data.userinfo.money)
                        Units.savaData(User.roomNick, loginBean.data.userinfo.yahao)
                        Units.savaData(User.passWord,  loginBean.data.userinfo.password)
                        Units.savaData(User.iCode,   loginBean.data.userinfo.code.toString())
                        Units.savaData(User.isManage, loginBean.data.userinfo.isManage)
                        Units.savaData(User.isReade, loginBean.data.userinfo.isread)
                        Units.savaData("organizationId",  loginBean.data.userinfo.organization_id.toString())
                        Units.savaData(Org.name,   loginBean.data.userinfo.organization_name)
                        Units.savaData(Org.image,   loginBean.data.userinfo.icon_image)
                        Units.savaData(Org.groupId, loginBean.data.userinfo.groupid.toString())
                        Units.savaData(Org.num,   loginBean.data.userinfo.organization_num)
                    }
                }
            }
        }
        return loginLD
    }


    /**
     * Captcha login posts to the same path as password login, sending a captcha field in place of
     * password.
     */
    fun loginByCaptcha(phone: String, captcha: String): LiveData<LoginBean> {
        val loginLD = MutableLiveData<LoginBean>()
        Fuel.post(
            "/user/accountlogin",
            listOf(Pair("mobile", phone), Pair("captcha", captcha))
        ).response(object :
            ResponseDeserializable<LoginBean> {
            override fun deserialize(reader: Reader): LoginBean {
                return Gson().fromJson(
                    reader,
                    object : TypeToken<LoginBean>() {}.type
                )
            }
        }) { _, _, result ->
            when (result) {
                is Result.Failure -> {
                    RxToast.error(result.error.message.toString())
                }
                is Result.Success -> {
                    val loginBean = result.value
                    // As in password login, every parsed reply is delivered before its code is
                    // checked.
                    loginLD.value = loginBean
                    if (loginBean.code == 1) {
                        Units.savaData(User.id,     loginBean.data.userinfo.user_id.toString())
                        Units.savaData(User.phone,  loginBean.data.userinfo.mobile)
                        Units.savaData(User.name,   loginBean.data.userinfo.username)
                        Units.savaData(User.code,   loginBean.data.userinfo.userid.toString())
                        Units.savaData(User.avatar, loginBean.data.userinfo.avatar)
                        Units.savaData(User.sign,   loginBean.data.userinfo.usersign)
                        Units.savaData(User.money,  loginBean.data.userinfo.money)
                        Units.savaData(User.roomNick, loginBean.data.userinfo.yahao)
                        Units.savaData(User.passWord,  loginBean.data.userinfo.password)
                        Units.savaData(User.iCode,     loginBean.data.userinfo.code)
                        Units.savaData(User.isManage,  loginBean.data.userinfo.isManage)
                        Units.savaData(User.isReade,   loginBean.data.userinfo.isread)
                        Units.savaData("organizationId",  loginBean.data.userinfo.organization_id.toString())
                        Units.savaData(Org.name,    loginBean.data.userinfo.organization_name)
                        Units.savaData(Org.image,   loginBean.data.userinfo.icon_image)
                        Units.savaData(Org.groupId, loginBean.data.userinfo.groupid.toString())
                        Units.savaData(Org.num,     loginBean.data.userinfo.organization_num)
                    } else {
                        // Unlike password login, a rejected captcha login also shows the server's
                        // msg, while observers have already received the failed bean.
                        RxToast.error(loginBean.msg)
                    }
                }
            }
        }
        // Returned empty; it fills in only once the response callback runs.
        return loginLD
    }

}
