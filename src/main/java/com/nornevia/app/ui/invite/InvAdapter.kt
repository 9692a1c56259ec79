/*
 * Shows the invitations held in a MyInvBean as a RecyclerView list and opens a detail screen when
 * a row is tapped. onCreateViewHolder inflates one item layout into a MyViewHolder, which looks up
 * its views once. onBindViewHolder then fills those views from the entry at the same index in
 * myInvBean.data.list, and getItemCount reports that list's size. The bean is read on every bind,
 * so a new bean or list only shows after the adapter is notified.
 */
package com.nornevia.app.ui.invite

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.MyInvBean
import com.nornevia.app.logic.vals.Inv

/**
 * context both inflates rows and starts the detail activities, so it has to be one that can call
 * startActivity without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
 */
class InvAdapter     //构造函数获取传递的值
    (var context: Context, var myInvBean: MyInvBean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mInflater = LayoutInflater.from(context)
        //   这个布局文件地址
        return MyViewHolder(
            mInflater.inflate(
                R.layout.item_invitation, parent,
                false
            )
        )
    }

    //    绑定数据
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes the same list whose size getItemCount returns, so it stays in range as
        // long as the list isn't changed without notifying the adapter.
        val invitation = myInvBean.data.list[position]
        //显示的东西放这里
        (holder as MyViewHolder).tv_content.text = invitation.content
        holder.tv_org_name.text = invitation.name
        // An empty code leaves the number blank; otherwise it is bracketed, so a code of AB12
        // shows as [AB12].
        holder.tv_inv_num.text = if (invitation.code.equals("")) "" else "[" + invitation.code + "]"
        holder.tv_inv_num.setTextColor(Color.parseColor("#2F80ED"))
        // The listener captures this bind's invitation and is replaced on each bind, so a recycled
        // row opens the entry it currently shows.
        holder.inv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Type "10" opens InvBackDetailsActivity and every other type opens
                // InvHandleActivity; both receive the card id as a string under Inv.id, which
                // InvBackDetailsActivity reads back with getStringExtra.
                if (invitation.type.equals("10")) {
                    val intent = Intent(context, InvBackDetailsActivity::class.java)
                    intent.putExtra(Inv.id, invitation.invitationcard_id.toString())
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, InvHandleActivity::class.java)
                    intent.putExtra(Inv.id, invitation.invitationcard_id.toString())
                    context.startActivity(intent)
                }
            }
        })
        // Statuses "10" and "40" share one label and the blue colour, "20" and "30" get their own
        // labels, and any other value falls back to a generic label in the layout's colour.
        holder.tv_sets.setTextColor(holder.sets_color)
        // The colour is reset to the holder's saved default just above because holders are
        // recycled: without that step, a row that once showed status "10" or "40" would keep the
        // blue for statuses that set no colour.
        when (invitation.status) {
            "10" -> {
                holder.tv_sets.text = "待处理"
                holder.tv_sets.setTextColor(Color.parseColor("#2F80ED"))
            }
            "20" -> {
                holder.tv_sets.text = "已接受"
            }
            "30" -> {
                holder.tv_sets.text = "已拒绝"
            }
            "40" -> {
                holder.tv_sets.text = "待处理"
                holder.tv_sets.setTextColor(Color.parseColor("#2F80ED"))
            }
            else -> {
                holder.tv_sets.text = "查看"
            }

        }


    }

    override fun getItemCount(): Int {
        return myInvBean.data.list.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_content = view.findViewById<TextView>(R.id.tv_myorg_name)
        var tv_org_name = view.findViewById<TextView>(R.id.tv_org_name)
        var tv_sets = view.findViewById<TextView>(R.id.tv_note)
        /**
         * This is read when the holder is created, before any bind recolours the label, so it
         * holds the layout's own colours, which each bind restores.
         */
        var sets_color = tv_sets.textColors
        var tv_inv_num = view.findViewById<TextView>(R.id.tv_inv_mub)
        var inv = view.findViewById<ConstraintLayout>(R.id.inv)
    }
}
