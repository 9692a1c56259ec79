/*
 * Holds an observable message list, which has no value until one is set.
 */
package com.nornevia.app.ui.work.target

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornevia.app.ui.msg.Msg

class TargetDetailsViewModel : ViewModel() {

    //消息对象集合
    val msgList = MutableLiveData<List<Msg>>()

}
