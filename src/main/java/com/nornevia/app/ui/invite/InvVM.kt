/*
 * Starts loading InvRep.getMyInvitation(10) once, when the ViewModel is created, and exposes its
 * LiveData as myInv.
 */
package com.nornevia.app.ui.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nornevia.app.logic.model.invitation.MyInvBean
import com.nornevia.app.logic.network.InvRep

class InvVM:ViewModel() {
    var myInv : MutableLiveData<MyInvBean> = InvRep.getMyInvitation(10)
}
