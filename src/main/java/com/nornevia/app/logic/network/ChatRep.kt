/*
 * Reads the stored organization name from Units and hands it out wrapped in LiveData, with no
 * network request.
 */
package com.nornevia.app.logic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units

object ChatRep {


    /**
     * 获取组织名称
     */
    fun getOrgName(): LiveData<String> {
        val liveData = MutableLiveData<String>()
        liveData.value = Units.getData(Org.name)
        return liveData
    }

}
