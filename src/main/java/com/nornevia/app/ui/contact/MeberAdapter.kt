/*
 * Lists organization members from an OrgMemberBean in rows of the item_chat layout, each showing
 * the avatar loaded through Glide and the nickname. A tap on a row hands the member to onPick when
 * one was given, and otherwise opens UserInfoActivity for that member.
 */
package com.nornevia.app.ui.contact

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.OrgMemberBean
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.user.UserInfoActivity

class MeberAdapter(var context: Context, var list: OrgMemberBean, var onPick: ((OrgMemberBean.Data) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false)

        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Counts rows from data, which OrgMeberActivity checks is non-empty before building this
        // adapter.
        return list.data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = list.data[position]
        // Every holder comes from onCreateViewHolder as a MyViewHolder, so this cast holds.
        val holder = holder as MyViewHolder
        Glide.with(context).load(member.avatar).into(holder.orgImg)
        holder.name.text = member.nickname
        // Only the size of the note line is set here; its text is left as the layout gives it.
        holder.note.textSize = 12f
        holder.rv.setOnClickListener {
            // With a pick callback, the tap ends here and no profile screen opens.
            onPick?.let { pick -> pick(member); return@setOnClickListener }
            val intent = Intent(context,UserInfoActivity::class.java)
            // The member's Member_Account is passed under the User.id key.
            intent.putExtra(User.id,member.Member_Account)
            context.startActivity(intent)
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var orgImg: ImageView = view.findViewById(R.id.iv_msg)
        var name: TextView = view.findViewById(R.id.tvName)
        var note: TextView = view.findViewById(R.id.tv_note)
        var rv: ConstraintLayout = view.findViewById(R.id.c_all)
    }
}
