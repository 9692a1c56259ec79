/*
 * Binds the user list inside a target response to rows that show each user's avatar, loaded with
 * Glide, and nickname. Count and bind both read list.data.userlist directly, so swapping list
 * without notifying the adapter leaves the rows stale.
 */
package com.nornevia.app.ui.work.target

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornevia.app.R
import com.nornevia.app.logic.model.target.TargetBean

class MemberTarAdapter(var context: Context, var list: TargetBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_meber_tar, parent, false))
    }

    override fun getItemCount(): Int {
        return list.data.userlist.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes userlist directly; it stays in range because getItemCount returns the
        // size of that same list.
        val data = list.data.userlist[position]
        (holder as MyViewHolder).let {
            Glide.with(context).load(data.avatar).into(holder.img)
            holder.name.text = data.nickname
        }

    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.tv_msg_name)
        var img: ImageView = view.findViewById(R.id.iv_msg)
    }
}
