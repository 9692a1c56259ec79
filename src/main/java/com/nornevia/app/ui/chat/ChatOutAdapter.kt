/*
 * Shows each receipt entry of an InvListBean as a RecyclerView row built from the item_chat
 * layout. onCreateViewHolder inflates the row and caches its views in MyViewHolder.
 * onBindViewHolder fills those views from the entry at the same position and sets a click that
 * opens InvBackDetailsActivity with that entry's invitationcard_id. The row count is read from
 * list.data.lists, so after list changes the adapter must be notified before the change shows.
 */
package com.nornevia.app.ui.chat

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.InvListBean
import com.nornevia.app.logic.vals.Inv
import com.nornevia.app.ui.invite.InvBackDetailsActivity

class ChatOutAdapter(var context: Context, var list: InvListBean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        val view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.data.lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list.data.lists.isNotEmpty()) {
            val receipt = list.data.lists[position]
            (holder as MyViewHolder).run {
                // Every receipt row gets the same outgoing icon and the same fixed label; only the
                // note text differs, taken from the entry's time.
                Glide.with(context).load(R.drawable.icon_out).into(orgImg)
                name.text = "[邀请函回执]"
                note.text = receipt.time

                // The listener captures this bind's receipt, so when a recycled holder is bound
                // again its new listener carries the new row's id.
                rv.setOnClickListener {
                    val intent = Intent(context, InvBackDetailsActivity::class.java).apply {
                        // The id is sent as a String under Inv.id, so the opened activity has to
                        // read it as a string extra.
                        putExtra(Inv.id, receipt.invitationcard_id.toString())
                    }
                    Log.e("invBack", "onBindViewHolder:${receipt.invitationcard_id} ")
                    context.startActivity(intent)
                }
            }
        }

    }

    inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var orgImg : ImageView = view.findViewById(R.id.iv_msg)
        var name : TextView = view.findViewById(R.id.tvName)
        var note : TextView = view.findViewById(R.id.tv_note)
        var rv : ConstraintLayout = view.findViewById(R.id.c_all)
    }
}
