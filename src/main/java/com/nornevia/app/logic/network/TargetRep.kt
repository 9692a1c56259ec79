/*
 * Sends form-encoded POST requests about target records to a server through Fuel, parses each JSON
 * reply with Gson, and shows any failed request as an error toast. addTarget and the three fetch
 * methods return a LiveData that starts empty and is filled only when a usable reply arrives; the
 * other methods parse the reply and then drop it. addTarget, getTarget and getTargetByGroupId
 * store the id they end up with in targetId and, through Units, under "workId". Most other calls
 * send that stored id, so they act on whichever of those three last succeeded, or on the id saved
 * in an earlier run. The id is only updated inside the asynchronous callback, so a call made right
 * after one of them may still send the previous id.
 */
package com.nornevia.app.logic.network

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.target.AddTagetBean
import com.nornevia.app.logic.model.target.TarHelperBean
import com.nornevia.app.logic.model.target.TarNoteBean
import com.nornevia.app.logic.model.target.TargetBean
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

/**
 * Because this is a singleton, targetId is one value shared by every caller in the process.
 */
object TargetRep {

    /**
     * Read on each use, so a draft goes to the current organisation. Only addTargetDraft uses it.
     */
    val orgId get() = Units.getData("organizationId")
    /**
     * Read once, when the object is first used, then kept in step with "workId" by addTarget,
     * getTarget and getTargetByGroupId. Every call that sends "target_id" without taking it as an
     * argument uses this value.
     */
    var targetId = Units.getData("workId")

    /**
     * Creates a target for the current organisation, and the reply's data.target_id becomes the id
     * that later calls send.
     */
    fun addTarget(content: String): LiveData<AddTagetBean> {
        val liveData = MutableLiveData<AddTagetBean>()
        val gson = Gson()
        Fuel.post(
            "/Target/addTarget", listOf(
                "organization_id" to Units.getData("organizationId"),
                "content" to content
            )
        ).response(object : ResponseDeserializable<AddTagetBean> {
            // Gson maps the whole reply body onto AddTagetBean. A body that is not valid JSON
            // throws here, and Fuel reports that as a Result.Failure.
            override fun deserialize(reader: Reader): AddTagetBean =
                gson.fromJson(reader, object : TypeToken<AddTagetBean>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    // Setting value directly, rather than using postValue, requires this callback
                    // to run on the main thread.
                    liveData.value = result.value
                    // Saves the new id for the next process start, and for the calls that follow.
                    Units.savaData("workId", result.value.data.target_id)
                    targetId = result.value.data.target_id
                }
                is Result.Failure -> {
                    val ex = result.error
                    // ex.message can be null, and then toString() shows the literal text "null".
                    RxToast.error(ex.message.toString())
                }
            }

        }
        // Returned at once and empty; it gets a value only when a successful response arrives, and
        // never on failure, which is shown instead.
        return liveData
    }

    /**
     * Saves content as a draft under the organisation read from orgId at this moment. The reply is
     * not used and targetId is left unchanged.
     */
    @SuppressLint("CheckResult")
    fun addTargetDraft(content: String) {

        val gson = Gson()
        Fuel.post(
            "/Target/targetDraft", listOf(
                "organization_id" to orgId,
                "content" to content
            )
        ).response(object : ResponseDeserializable<Any> {
            // With TypeToken<Any>, Gson parses any JSON shape into maps, lists, strings, numbers
            // and booleans, so only malformed JSON fails here.
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)

        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * ids is sent as one string, exactly as given, so joining several ids is left to the caller.
     */
    @SuppressLint("CheckResult")
    fun addAssistValue(ids: String) {
        val gson = Gson()
        Fuel.post(
            "/Target/addAssistValue", listOf(
                "target_id" to targetId,
                "ids" to ids
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)

        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * Sends targetId as it reads when the call starts, so a target fetch still in flight does not
     * change this request.
     */
    @SuppressLint("CheckResult")
    fun delHelper(ids: String) {
        // Logs the id about to be sent, at error level.
        Log.e("Helper", "delHelper:wordId" + targetId + " ")
        val gson = Gson()
        Fuel.post(
            "/Target/delhelper", listOf(
                "target_id" to targetId,
                "ids" to ids
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)

        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * Posts only targetId, with no organisation or content, to the same path that addTargetDraft
     * uses.
     */
    @SuppressLint("CheckResult")
    fun signOut() {
        val gson = Gson()
        Fuel.post("/Target/targetDraft", listOf("target_id" to targetId))
            .response(object : ResponseDeserializable<Any> {
                override fun deserialize(reader: Reader): Any =
                    gson.fromJson(reader, object : TypeToken<Any>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val value = result.value
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        RxToast.error(ex.message.toString())
                    }
                }
            }
    }

    /**
     * applyId and status are sent exactly as given, together with targetId, and neither is checked
     * before sending.
     */
    @SuppressLint("CheckResult")
    fun handle(applyId: String, status: String) {
        val gson = Gson()
        Fuel.post(
            "/Target/handle", listOf(
                "target_id" to targetId,
                "apply_id" to applyId,
                "status" to status
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * The summary is posted as is, so an empty string is still sent.
     */
    fun endGoal(summary: String) {

        val gson = Gson()
        Fuel.post(
            "/Target/endGoal", listOf(
                "target_id" to targetId,
                "summary" to summary
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * completetime is passed through as a plain string, so its format is whatever the caller
     * builds.
     */
    fun editEndTime(completetime: String) {
        val gson = Gson()
        Fuel.post(
            "/Target/editEndTime", listOf(
                "target_id" to targetId,
                "completetime" to completetime
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * Returns nothing and drops the parsed reply, so a caller learns of a failure only through the
     * toast.
     */
    fun myMission(type: String) {
        val gson = Gson()
        Fuel.post(
            "/Target/mymission", listOf(
                "target_id" to targetId,
                "type" to type
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    fun setStandard(standard:String) {
        Log.e("helper", "setStandard: "+ targetId )
        val gson = Gson()
        Fuel.post(
            "/Target/setstandard", listOf(
                "target_id" to targetId,
                "standard" to standard
            )
        ).response(object : ResponseDeserializable<Any> {
            override fun deserialize(reader: Reader): Any =
                gson.fromJson(reader, object : TypeToken<Any>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val value = result.value
                    // This reads targetId again when the reply arrives. If a fetch changed it in
                    // the meantime, this line and the one logged before sending show different
                    // ids.
                    Log.e("Helper", "setStandard: "+value+ " "+targetId )
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
    }

    /**
     * Loads a target by the given id and adopts that id as targetId, but only when the reply has
     * code 1.
     */
    fun getTarget(tarsId: String): LiveData<TargetBean> {
        val liveData = MutableLiveData<TargetBean>()
        val gson = Gson()
        Fuel.post("/Target/getDraft", listOf("target_id" to tarsId))
            .response(object : ResponseDeserializable<TargetBean> {
                override fun deserialize(reader: Reader): TargetBean =
                    gson.fromJson(reader, object : TypeToken<TargetBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val value = result.value
                        // A reply that parses but has any other code, for example 0, leaves the
                        // LiveData empty, keeps the old targetId and shows no toast.
                        if (value.code == 1) {
                            liveData.value = result.value
                            // The id stored here is the argument, not any id taken from the reply.
                            Units.savaData("workId", tarsId)
                            targetId = tarsId
                        }
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        RxToast.error(ex.message.toString())
                    }
                }
            }
        return liveData
    }

    /**
     * Looks a target up by group instead of by target id, so the id it adopts comes from the
     * reply.
     */
    fun getTargetByGroupId(groupId: String): LiveData<TargetBean> {
        val liveData = MutableLiveData<TargetBean>()
        val gson = Gson()
        Fuel.post("/Target/getDrafts", listOf("groupid" to groupId))
            .response(object : ResponseDeserializable<TargetBean> {
                override fun deserialize(reader: Reader): TargetBean =
                    gson.fromJson(reader, object : TypeToken<TargetBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        var value = result.value
                        // Uses the same code-1 rule as getTarget: any other code leaves the
                        // LiveData and targetId untouched, with no toast.
                        if (value.code == 1) {
                            liveData.value = result.value
                            // Whatever type data.id has, its toString() form is stored, so an Int
                            // 42 becomes "42".
                            Units.savaData("workId", result.value.data.id.toString())
                            targetId = result.value.data.id.toString()
                        }
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        RxToast.error(ex.message.toString())
                    }
                }
            }
        return liveData
    }

    /**
     * The default is taken from targetId at the moment of the call, so it follows the last target
     * added or fetched.
     */
    fun getTarMember(tarsId: String = targetId): LiveData<TarHelperBean> {
        val liveData = MutableLiveData<TarHelperBean>()
        val gson = Gson()
        // organization_id is read at call time, in the same way as orgId.
        Fuel.post(
            "/target/get_group_member_info", listOf(
                "target_id" to tarsId,
                "organization_id" to Units.getData("organizationId")
            )
        ).response(object : ResponseDeserializable<TarHelperBean> {
            override fun deserialize(reader: Reader): TarHelperBean =
                gson.fromJson(reader, object : TypeToken<TarHelperBean>() {}.type)
        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    // Unlike getTarget, there is no code check here, so any reply that parses,
                    // including one that reports an error code, reaches observers.
                    liveData.value = result.value
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
        return liveData
    }

    /**
     * The default is taken from targetId at the moment of the call, so it follows the last target
     * added or fetched.
     */
    fun getTarNote(tarsId: String = targetId): LiveData<TarNoteBean> {
        val liveData = MutableLiveData<TarNoteBean>()
        val gson = Gson()
        Fuel.post("/target/notdone", listOf("target_id" to tarsId))
            .response(object : ResponseDeserializable<TarNoteBean> {
                override fun deserialize(reader: Reader): TarNoteBean =
                    gson.fromJson(reader, object : TypeToken<TarNoteBean>() {}.type)
            }) { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        // There is no code check here either, so observers must inspect the bean's
                        // own status themselves.
                        liveData.value = result.value
                    }
                    is Result.Failure -> {
                        val ex = result.error
                        RxToast.error(ex.message.toString())
                    }
                }
            }
        // Each call creates a new LiveData, so observing the one from an earlier call will not
        // show later replies.
        return liveData
    }
}
