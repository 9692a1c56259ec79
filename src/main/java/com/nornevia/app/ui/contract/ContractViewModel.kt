/*
 * Holds one fixed text string set at construction and exposes it read-only as LiveData.
 */
package com.nornevia.app.ui.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ContractViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "正在开发中，敬请期待"
    }
    val text: LiveData<String> = _text
}
