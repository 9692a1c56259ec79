/*
 * ViewModel exposing workNum, a MutableLiveData<Int> that starts with no value.
 */
package com.nornevia.app.logic.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppVm : ViewModel() {
    var workNum = MutableLiveData<Int>()
}
