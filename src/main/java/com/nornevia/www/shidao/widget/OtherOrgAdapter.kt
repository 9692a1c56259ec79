/*
 * Binds each entry of myOrgBean.data to a row showing its icon, a name prefixed by its type, and
 * its member count. Tapping a row saves the name and calls OrgRep.switchOrg with the entry's id,
 * observing the result on lifecycleOwner. When the result code is 1, it stores organizationId,
 * finishes the activity and opens InviteClassActivity. Item count and binding both read
 * myOrgBean.data directly.
 */
package com.nornevia.www.shidao.widget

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
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.MyOrgBean
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.ui.invite.InviteClassActivity
import com.nornevia.app.unit.Units

class OtherOrgAdapter(var activity: Activity,rv: RecyclerView, var myOrgBean:MyOrgBean, var lifecycleOwner:LifecycleOwner
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mContext: Context? = null
    init {
        // The context is taken from the RecyclerView and used for inflating rows and for Glide;
        // the mContext!! in onBindViewHolder depends on it being set here.
        mContext = rv.context
    }

    inner class MyRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var orgName = itemView.findViewById<TextView>(R.id.tv_item_org_name)
        var orgItem = itemView.findViewById<ConstraintLayout>(R.id.item_org)
        var orgImg:ImageView = itemView.findViewById(R.id.iv_item_org_img)
        var orgNum = itemView.findViewById<TextView>(R.id.tv_note)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_organization, parent, false)
        return MyRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val org = myOrgBean.data[position]
        holder as MyRecyclerHolder
        Glide.with(mContext!!).load(org.icon_image).into(holder.orgImg)
        // A type of 1 gets the "[管理]" prefix, and any other value, including 0, gets "[个人]".
        holder.orgName.text = if (org.type==1) "[管理] ${org.name}" else "[个人] ${org.name}"
        holder.orgNum.text = "${org.num}人"
        holder.orgItem.setOnClickListener {
            // The name is saved before the request, so it stays stored even when switchOrg returns
            // a code other than 1.
            Units.savaData(Org.name,org.name)
            // The id is looked up again by the position captured at bind time, not taken from org.
            OrgRep.switchOrg(myOrgBean.data[position].id.toString()).observe(lifecycleOwner){
                if (it.code==1){
                    Units.savaData("organizationId",it.data.organization_id)
                    val intent = Intent(activity,InviteClassActivity::class.java)
                    activity.finish()
                    activity.startActivity(intent)
                }
            }

        }

    }

    override fun getItemCount(): Int {
        // The row count matches data.size, so an empty list shows no rows.
        return myOrgBean.data.size
    }


}
