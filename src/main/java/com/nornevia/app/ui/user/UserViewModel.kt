/*
 * Holds roomNick, userName and loginWay as LiveData, each read once from stored data when the
 * model is created. Later changes to stored data are not picked up.
 */
package com.nornevia.app.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units

class UserViewModel: ViewModel() {
    var roomNick = MutableLiveData<String>().apply {
        value = Units.getData(User.roomNick)
    }
    var userName = MutableLiveData<String>().apply {
        value = Units.getData(User.name)
    }
    var loginWay = MutableLiveData<String>().apply {
        value = Units.getData(User.loginWay)
    }

    fun setUserName(name: String) {
        userName.value = name
    }

    /**
     * Falls back to the given name only when userName's value is null.
     */
    fun getNowName(name: String): String = userName.value ?: name
}
