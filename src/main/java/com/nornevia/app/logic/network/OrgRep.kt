/*
 * Each method posts form parameters to one organization endpoint through Fuel and turns the JSON
 * reply into a model with a Gson instance made for that call. Most calls read the current
 * organization id from Units under the key "organizationId" at the moment they run, so they act on
 * whichever organization is stored then. addOrg, switchOrg, newClass and getOrgInfo with an
 * explicit id do not read it. Query methods return a MutableLiveData that the response callback
 * fills, while the edit methods return nothing and only show failures. switchOrg alone hands
 * parsing and reply handling to separate deserializer and callback classes.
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
import com.nornevia.app.logic.model.invitation.InvDetailByCodeBean
import com.nornevia.app.logic.model.organization.InfoInOrg
import com.nornevia.app.logic.model.organization.LogoutOrgBean
import com.nornevia.app.logic.model.organization.MyOrgBean
import com.nornevia.app.logic.model.organization.OrgInfoBean
import com.nornevia.app.logic.model.organization.OrgMemberBean
import com.nornevia.app.logic.model.organization.SwitchOrgBean
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

/**
 * Request wrappers for the organization endpoints. Every call is asynchronous: a returned LiveData
 * is still empty when the method returns and gets at most one value, and only on success. A
 * failure sets no value and is shown as an error toast.
 */
object OrgRep {
    // "0" lists all organizations; any other value queries the stored current organization
    fun getMyOrg(orgId: String = "0"): LiveData<MyOrgBean> {
        var baseURL = "/Organization/myOrganizationList"
        // With the default "0" the list endpoint gets no parameters. With getMyOrg("7") the
        // organization_id sent is the stored id, not "7", because orgId is only compared here and
        // never sent.
        val params = if (orgId == "0") {
            listOf<Pair<String, Any?>>()
        } else {
            listOf("organization_id" to Units.getData("organizationId"))
        }
        val liveData = MutableLiveData<MyOrgBean>()
        val gson = Gson()

        // Both branches build the same request and callback and differ only in the params chosen
        // above, so a change to reply handling has to be made in both.
        if (orgId == "0") {
            Fuel.post(baseURL, params)
                .response(object : ResponseDeserializable<MyOrgBean> {
                    // Gson reads the body straight from the stream into the model, and the
                    // anonymous TypeToken carries the full type. Every method below repeats this
                    // pattern with its own model.
                    override fun deserialize(reader: Reader): MyOrgBean? =
                        gson.fromJson(reader, object : TypeToken<MyOrgBean>() {}.type)
                }) { _, _, result ->
                    when (result) {
                        is Result.Success -> {
                            // Setting value directly rather than through postValue is allowed by
                            // LiveData only on the main thread, so this relies on Fuel delivering
                            // its callback there.
                            liveData.value = result.value
                        }
                        is Result.Failure -> {
                            // message is nullable, and Kotlin's toString on null gives the text
                            // "null", so an error without a message still shows a toast that reads
                            // null.
                            RxToast.error(result.error.message.toString())
                        }
                    }
                }
        } else {
            Fuel.post(baseURL, params)
                .response(object : ResponseDeserializable<MyOrgBean> {
                    override fun deserialize(reader: Reader): MyOrgBean? =
                        gson.fromJson(reader, object : TypeToken<MyOrgBean>() {}.type)
                }) { _, _, result ->
                    when (result) {
                        is Result.Success -> {
                            // Same publishing as the list branch; observers cannot tell from the
                            // value which branch produced it.
                            liveData.value = result.value
                        }
                        is Result.Failure -> {
                            RxToast.error(result.error.message.toString())
                        }
                    }
                }
        }
        return liveData

    }


    fun switchOrg(id: String): LiveData<SwitchOrgBean> {
        val baseURL = "/Organization/switchOrganization"
        // User.token serves both as the field name and as the key under which the value sent is
        // read from Units.
        val params =
            listOf(User.token to Units.getData(User.token), "organization_id" to id)
        val liveData = MutableLiveData<SwitchOrgBean>()
        val gson = Gson()
        // The callback publishes a code 1 reply and saves the organisation it carries.
        Fuel.post(baseURL, params).response(SwitchOrgDeserializer(gson), SwitchOrgCallback(liveData))
        // Returned before the reply arrives; the callback object was given this same instance and
        // is what fills it.
        return liveData
    }


    fun addOrg(code: String): LiveData<InvDetailByCodeBean> {
        val baseURL = "/response/invitation"
        val params =
            listOf("code" to code)
        val liveData = MutableLiveData<InvDetailByCodeBean>()
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<InvDetailByCodeBean> {
                override fun deserialize(reader: Reader): InvDetailByCodeBean? =
                    gson.fromJson(reader, object : TypeToken<InvDetailByCodeBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // Only a response with code 1 is published. Any other code leaves the
                        // LiveData empty, just like a network failure, which alone is shown.
                        if (result.value.code == 1) {
                            liveData.value = result.value
                        }
                    }
                    is Result.Failure -> {
                        val error = result.error
                        RxToast.error(error.message.toString())
                    }
                }
            }
        return liveData
    }


    /**
     * The default is evaluated on each call, so it follows the id stored at that moment. Passing
     * an id looks up another organization without changing what is stored.
     */
    fun getOrgInfo(orgId: String = Units.getData("organizationId")): LiveData<OrgInfoBean> {
        val baseURL = "/Organization/organizationInfo"
        val params =
            listOf("organization_id" to orgId)
        val liveData = MutableLiveData<OrgInfoBean>()
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<OrgInfoBean> {
                override fun deserialize(reader: Reader): OrgInfoBean? =
                    gson.fromJson(reader, object : TypeToken<OrgInfoBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        liveData.value = result.value
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
        return liveData
    }


    /**
     * The reply is parsed into a generic Any and dropped on success, so the caller gets no
     * confirmation that the name changed and has to reload the organization to see it.
     */
    fun setOrgName(name: String) {
        val baseURL = "/Organization/editName"
        val params =
            listOf("organization_id" to Units.getData("organizationId"), "name" to name)
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                // The parsed body is never read; this deserializer exists so that Fuel has
                // something to call before the result reaches the callback below.
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }

    /**
     * Works like setOrgName: abb goes out under abbreviation as given, with no check here, and
     * only a failure is shown.
     */
    fun setOrgAbbreviation(abb: String) {
        val baseURL = "/Organization/editAbbreviation"
        val params =
            listOf("organization_id" to Units.getData("organizationId"), "abbreviation" to abb)
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }

    /**
     * type goes out under organizationtype_id unchanged, with no check here that it names a valid
     * type.
     */
    fun setOrgType(type: String) {
        val baseURL = "/Organization/editOrganizationtype"
        val params =
            listOf(
                "organization_id" to Units.getData("organizationId"),
                "organizationtype_id" to type
            )
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }

    /**
     * src is sent as icon_image exactly as passed, so whatever form it takes goes straight to the
     * server.
     */
    fun setOrgIcon(src: String) {
        val baseURL = "/Organization/editIconimage"
        val params =

            listOf(
                "organization_id" to Units.getData("organizationId"), "icon_image" to src
            )
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }

    /**
     * Same shape as the other edits: the stored id plus one field, a silent success and a toast on
     * failure.
     */
    fun setOrgAddress(address: String) {
        val baseURL = "/Organization/editAddress"
        val params =

            listOf(
                "organization_id" to Units.getData("organizationId"), "address" to address
            )
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }

    /**
     * Ownership is transferred within the stored organization only. A failed request is shown as an
     * error toast; nothing else tells the caller the outcome, so any local view of who owns the
     * group must be refreshed separately.
     */
    fun transferOrgMaster(userId: String) {
        // Unlike the edit methods, this endpoint lives under /study and names the new owner by
        // user_id next to the stored organization id.
        val baseURL = "/study/change_group_owner"
        val params =

            listOf(
                "organization_id" to Units.getData("organizationId"), "user_id" to userId
            )
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }

    fun setOrgPs(ps: String) {
        val baseURL = "/Organization/editContent"
        val params =
            listOf(
                "organization_id" to Units.getData("organizationId"), "Introduction_content" to ps
            )
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
    }


    /**
     * The review setting is sent as the raw string given, under is_review. Success is silent like
     * the other edits, so the caller learns nothing when it works.
     */
    fun editIsReview(type: String) {
        val baseURL = "/Organization/editIsReview"
        val params =
            listOf(
                "organization_id" to Units.getData("organizationId"), "is_review" to type
            )
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any? =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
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

    /**
     * The organization removed is the stored one. On failure the LiveData stays empty and the
     * error is shown.
     */
    fun logoutOrganization(): LiveData<LogoutOrgBean> {
        val baseURL = "/Organization/logoutOrganizations"
        val params =
            listOf(
                "organization_id" to Units.getData("organizationId")
            )
        val liveData = MutableLiveData<LogoutOrgBean>()
        val gson = Gson()
        // Issued against whatever organization is stored, so the stored id should point at the
        // intended organization before this call.
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<LogoutOrgBean> {
                override fun deserialize(reader: Reader): LogoutOrgBean? =
                    gson.fromJson(reader, object : TypeToken<LogoutOrgBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // The bean is published whatever its content says. Unlike addOrg there is
                        // no code check, so observers must inspect the bean to learn whether the
                        // server agreed.
                        liveData.value = result.value
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
        return liveData
    }


    /**
     * Reads the members of the stored organization from a /study endpoint. The result depends only
     * on the stored id, so calling it right after a switch returns the members of the organization
     * stored at that moment.
     */
    fun getOrgMember(): LiveData<OrgMemberBean> {
        val baseURL = "/study/get_group_member_info"
        val params =
            listOf(
                "organization_id" to Units.getData("organizationId")
            )
        val liveData = MutableLiveData<OrgMemberBean>()
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<OrgMemberBean> {
                override fun deserialize(reader: Reader): OrgMemberBean? =
                    gson.fromJson(reader, object : TypeToken<OrgMemberBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // Published without any check of the reply's content, the same as the
                        // other query methods except addOrg.
                        liveData.value = result.value
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
        return liveData
    }


    fun getInfoInOrg(): LiveData<InfoInOrg> {
        // A different endpoint from getOrgInfo, under /organizationinfo; it takes only the stored
        // id and offers no parameter for another organization.
        val baseURL = "/organizationinfo/organizationInfo"
        val params =
            listOf(
                "organization_id" to Units.getData("organizationId")
            )
        val liveData = MutableLiveData<InfoInOrg>()
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<InfoInOrg> {
                override fun deserialize(reader: Reader): InfoInOrg? =
                    gson.fromJson(reader, object : TypeToken<InfoInOrg>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // As with getOrgMember, observers receive this once at most per call, so a
                        // fresh view has to call this method again.
                        liveData.value = result.value
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
        return liveData
    }

    /**
     * Creation sends only the name and username and no organization id, so it can run before any
     * organization is stored. The reply uses the SwitchOrgBean model like switchOrg does, but here
     * it is published with no code check and nothing is saved to Units.
     */
    fun newClass(name: String, userName: String): LiveData<SwitchOrgBean> {
        val baseURL = "Organization/addOrganizations"
        val params =
            listOf(
                "name" to name, "username" to userName
            )
        val liveData = MutableLiveData<SwitchOrgBean>()
        val gson = Gson()
        Fuel.post(baseURL, params)
            .response(object : ResponseDeserializable<SwitchOrgBean> {
                override fun deserialize(reader: Reader): SwitchOrgBean? =
                    gson.fromJson(reader, object : TypeToken<SwitchOrgBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // Observers get the reply even if the server reports a refusal inside the
                        // bean, so they have to check its content before treating the new
                        // organization as created.
                        liveData.value = result.value
                    }
                    is Result.Failure -> {
                        RxToast.error(result.error.message.toString())
                    }
                }
            }
        return liveData
    }
}
