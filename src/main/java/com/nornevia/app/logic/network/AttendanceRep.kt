/*
 * Sends attendance setups to the server as POST parameters through Fuel. Each function maps its
 * string arguments onto fixed parameter names, takes organization_id from Units.getData unless the
 * caller passes one, and parses the reply into BaseBean for checking.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.gson.responseObject
import com.github.kittinunf.result.Result
import com.nornevia.app.logic.model.BaseBean
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast

/**
 * Request paths are relative, so they resolve against the Fuel base path. Both calls return Unit
 * before the response arrives; a failed request or a code other than 1 is shown as an error toast.
 */
object AttendanceRep {
    /**
     * 发起考勤详情
     */
    fun launchDraft(
        address: String,
        lng: String,
        lat: String,
        range: String,
        start_time: String,
        end_time: String,
        user_ids: String,
        title: String,
        attendance_time: String,
        organization_id: String = Units.getData("organizationId")
    ) {
        // The organization_id default is evaluated on every call, so the value stored at that
        // moment is the one sent.
        Fuel.post(
            "/Attendance/launchDraft", listOf(
                "attendance_location" to address,
                "lng" to lng,
                "lat" to lat,
                "attendance_range" to range,
                "start_time" to start_time,
                "end_time" to end_time,
                "user_ids" to user_ids,
                "title" to title,
                "attendance_time" to attendance_time,
                "organization_id" to organization_id
            )
        ).responseObject<BaseBean> { _, _, result ->
            when (result) {
                is Result.Success -> {
                    // The toast shows the server's msg field as parsed, and a code of 1 produces
                    // no feedback at all.
                    if (result.value.code != 1) RxToast.error(result.value.msg)
                }
                is Result.Failure -> {
                    // Failure also covers a body that cannot be parsed into BaseBean, and a null
                    // message reaches the toast as the text null.
                    RxToast.error(result.error.message.toString())
                }
            }
        }
    }

    /**
     * 发起考勤
     */
    private fun launchAttendance(
        address: String,
        lng: String,
        lat: String,
        range: String,
        start_time: String,
        end_time: String,
        user_ids: String,
        title: String,
        attendance_time: String,
        attendance_id: String,
        organization_id: String = Units.getData("organizationId")
    ) {
        // Posts the same fields to the same path as launchDraft, with attendance_id added as the
        // last parameter.
        Fuel.post(
            "/Attendance/launchDraft", listOf(
                "attendance_location" to address,
                "lng" to lng,
                "lat" to lat,
                "attendance_range" to range,
                "start_time" to start_time,
                "end_time" to end_time,
                "user_ids" to user_ids,
                "title" to title,
                "attendance_time" to attendance_time,
                "organization_id" to organization_id,
                "attendance_id" to attendance_id
            )
        ).responseObject<BaseBean> { _, _, result ->
            when (result) {
                is Result.Success -> {
                    // Same handling as launchDraft: only a code other than 1 is surfaced, using
                    // the server's msg.
                    if (result.value.code != 1) RxToast.error(result.value.msg)
                }
                is Result.Failure -> {
                    // A null error message is shown as the literal text null, because toString is
                    // called on the nullable value.
                    RxToast.error(result.error.message.toString())
                }
            }
        }
    }
}
