/*
 * Lists the organizations in MyOrgBean.data, one row per entry, and lets the user switch to one by
 * tapping it. Each row loads the icon with Glide and shows the name with a prefix chosen by type,
 * plus a member count. A tap calls OrgRep.switchOrg with the row's id and observes the result
 * under lifecycleOwner. On a success code it stores the returned organization id and relaunches
 * MainActivity from the host activity.
 */
package com.nornevia.app.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.MyOrgBean
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.unit.Units

class MyOrgAdapter(
    var activity: Activity,
    rv: RecyclerView,
    private var myOrg: MyOrgBean,
    var lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext:Context = rv.context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyRecyclerHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_organization, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only MyRecyclerHolder.
        val myHolder = holder as MyRecyclerHolder
        Glide.with(mContext)
            .load(myOrg.data[position].icon_image)
            .into(myHolder.orgImg)

        // Type 1 gets the management prefix; any other type value gets the personal prefix.
        myHolder.orgName.text = if (myOrg.data[position].type == 1){
            "[管理] " + myOrg.data[position].name
        }else{
            "[个人] " + myOrg.data[position].name
        }

        myHolder.orgNum.text = myOrg.data[position].num.toString() + "人"

        myHolder.orgItem.setOnClickListener {
            // Each tap starts a new observation, and the position captured at bind time picks the
            // id.
            OrgRep.switchOrg(myOrg.data[position].id.toString()).observe(lifecycleOwner){
                // Any code other than 1 leaves the screen unchanged.
                if (it.code == 1){
                    // Units.getData("organizationId") can read this value back.
                    Units.savaData("organizationId",it.data.organization_id)
                    activity.startActivity(Intent(activity,MainActivity::class.java))
                    // Finishing after the start removes the current screen, so back does not
                    // return to it.
                    activity.finish()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return myOrg.data.size
    }

    inner class MyRecyclerHolder (view: View) : RecyclerView.ViewHolder(view) {
        var orgName: TextView = view.findViewById(R.id.tv_item_org_name)
        var orgItem: ConstraintLayout = view.findViewById(R.id.item_org)
        var orgImg: ImageView = view.findViewById(R.id.iv_item_org_img)
        var orgNum:TextView = view.findViewById(R.id.tv_note)
    }

}
