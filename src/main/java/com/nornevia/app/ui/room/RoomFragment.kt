/*
 * Shows the user's room page. The page has a title, counters loaded from the network, and entry
 * points to other screens. The title comes from the stored roomNick, falling back to the stored
 * name. It is set when the view is built and again in every onResume. The counters arrive through
 * LiveData from API.getRoomInfo, observed with the view's lifecycle. Click listeners are attached
 * in onViewCreated, after onCreateView has returned the inflated view.
 */
package com.nornevia.app.ui.room

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.zxing.Result
import com.nornevia.app.R
import com.nornevia.app.logic.network.API
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.invite.InviteBackListActivity
import com.nornevia.app.ui.invite.InviteClassActivity
import com.nornevia.app.ui.invite.InviteListActivity
import com.nornevia.app.ui.room.org.AddOrgActivity
import com.nornevia.app.ui.room.org.CreateOrgActivity
import com.nornevia.app.ui.user.UserSetActivity
import com.nornevia.app.unit.Units.getData
import com.tamsiree.rxfeature.activity.ActivityScanerCode
import com.tamsiree.rxfeature.scaner.OnRxScanerListener

class RoomFragment : Fragment() {

    /**
     * Assigned in onCreateView. onResume can read it because it always runs after the view exists.
     */
    lateinit var tvRoomName: TextView

    /**
     * Fragment-scoped RoomViewModel, created on first access.
     */
    val vm by viewModels<RoomViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_room, container, false)
        tvRoomName = view.findViewById(R.id.tv_room_title)
        // An empty stored roomNick gives the name plus "的书房", so name "A" shows "A的书房". Otherwise
        // the nickname is shown unchanged.
        tvRoomName.text = if (getData(User.roomNick) == "") {
            getData(User.name) + "的书房"
        } else {
            getData(User.roomNick)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment lives on. organization, receipt and invitation are shown with toString. kefu is
        // assigned as-is.
        API.getRoomInfo().observe(viewLifecycleOwner){
            view.findViewById<TextView>(R.id.tv_org).text = it.data.organization.toString()
            view.findViewById<TextView>(R.id.tv_kf).text = it.data.kefu
            view.findViewById<TextView>(R.id.tv_out).text= it.data.receipt.toString()
            view.findViewById<TextView>(R.id.tv_in).text = it.data.invitation.toString()
            // The bill figure comes from locally stored money, not from the response. It is
            // re-read each time the room info emits.
            view.findViewById<TextView>(R.id.tv_bill).text = getData(User.money)
        }

        return view
    }

    /**
     * Each tap target starts one activity through an Intent built from the host activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.iv_user_set).setOnClickListener {
            val intent = Intent(activity, UserSetActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ImageView>(R.id.iv_newTeam).setOnClickListener {
            val intent = Intent(activity, CreateOrgActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ImageView>(R.id.iv_jingban).setOnClickListener {
            val intent = Intent(activity, InviteClassActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ImageView>(R.id.iv_caogao).setOnClickListener {
            val intent = Intent(activity, AddOrgActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ConstraintLayout>(R.id.yaoqinghan).setOnClickListener {
            val intent = Intent(activity, InviteBackListActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ConstraintLayout>(R.id.huizhi).setOnClickListener {
            val intent = Intent(activity, InviteListActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ConstraintLayout>(R.id.myOrg).setOnClickListener {
            val intent = Intent(activity, MyOrgActivity::class.java)
            startActivity(intent)
        }

        view.findViewById<ConstraintLayout>(R.id.sao).setOnClickListener {
            val intent = Intent(activity, ActivityScanerCode::class.java)
            startActivity(intent)
        }

        // Registers scan callbacks through the scanner activity's class-level setter, so they are
        // in place before the sao tap opens that screen. Both handlers have empty bodies.
        ActivityScanerCode.setScanerListener(object : OnRxScanerListener{
            override fun onSuccess(type: String?, result: Result?) {

            }

            override fun onFail(type: String?, message: String?) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Repeats the title rule from onCreateView. A roomNick or name stored while another screen
        // was in front then shows when this fragment comes back.
        tvRoomName.text = if(getData(User.roomNick) == ""){
            getData(User.name)+"的书房"
        } else{
            getData(User.roomNick)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
