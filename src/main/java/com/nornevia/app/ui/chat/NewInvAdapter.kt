/*
 * Lists new invitation notices from a NewInvBean in a RecyclerView, reusing the item_chat row
 * layout. Each entry's types value sets both the row icon and the screen a tap opens. When types
 * is "10", the row shows the incoming icon and opens InvHandleActivity. Any other value shows the
 * outgoing icon and opens InvBackDetailsActivity. Both screens get invitationcard_id as a String
 * extra under Inv.id, started from the Activity the adapter holds.
 */
package com.nornevia.app.ui.chat

import android.app.Activity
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
import com.nornevia.app.logic.model.invitation.NewInvBean
import com.nornevia.app.logic.vals.Inv
import com.nornevia.app.ui.invite.InvBackDetailsActivity
import com.nornevia.app.ui.invite.InvHandleActivity

class NewInvAdapter (var activity: Activity, var list: NewInvBean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_chat, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.data.lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position always lies below getItemCount, which reads this same list, so the index stays
        // in range.
        val invitation = list.data.lists[position]
        (holder as MyViewHolder).run {
            // The check is a string comparison, so the number 10 stored as any text other than
            // exactly "10" takes the outgoing branch.
            if (invitation.types=="10"){
                Glide.with(activity).load(R.drawable.icon_in).into(orgImg)
            }else{
                Glide.with(activity).load(R.drawable.icon_out).into(orgImg)
            }

            name.text = invitation.content
            // The sender name is wrapped in brackets, so a name of "Team" shows as "[Team]".
            note.text = "["+invitation.name+"]"

            // The click repeats the same types test on the captured invitation, so the screen that
            // opens always matches the icon shown.
            rv.setOnClickListener {
                if ( invitation.types=="10"){
                    val intent = Intent(activity, InvHandleActivity::class.java).apply {
                        putExtra(Inv.id, invitation.invitationcard_id.toString())
                    }
                    activity.startActivity(intent)
                }
                else{
                    val intent = Intent(activity, InvBackDetailsActivity::class.java).apply {
                        putExtra(Inv.id, invitation.invitationcard_id.toString())
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * The view lookups run once per holder and are reused on every bind.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var orgImg: ImageView = view.findViewById(R.id.iv_msg)
        var name: TextView = view.findViewById(R.id.tvName)
        var note: TextView = view.findViewById(R.id.tv_note)
        var rv: ConstraintLayout = view.findViewById(R.id.c_all)
    }
}
