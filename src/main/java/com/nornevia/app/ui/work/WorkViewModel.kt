/*
 * Holds the work count that WorkFragment writes and observes for its badge.
 */
package com.nornevia.app.ui.work

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WorkViewModel() : ViewModel() {
    var workNum = MutableLiveData<Int>()

}
