/*
 * Holds LiveData for the main screen: the last saved bottom-tab title, read from storage at
 * creation, and two counters starting at "0".
 */
package com.nornevia.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornevia.app.logic.vals.Sets
import com.nornevia.app.unit.Units

class MainViewModel : ViewModel() {
    val tagLD=MutableLiveData<String>().also {
        it.value = Units.getData(Sets.tag)
    }
    var msgNum=MutableLiveData<String>().also {
        it.value = "0"
    }
    var workNum=MutableLiveData<String>().also {
        it.value = "0"
    }
}
