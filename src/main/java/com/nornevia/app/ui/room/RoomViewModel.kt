/*
 * Keeps the room's display name as LiveData, seeded once from the stored roomNick when the
 * ViewModel is created.
 */
package com.nornevia.app.ui.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units

/**
 *
 * 类说明：工作室ViewModel
 *
 */

class RoomViewModel: ViewModel()
{

    var roomName = MutableLiveData<String>().apply {
        value = Units.getData(User.roomNick)
    }

}
