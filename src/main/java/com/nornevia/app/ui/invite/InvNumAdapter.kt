/*
 * Binds the response list of an InvDetailsBean to rows of item_inv_num, one row per entry, showing
 * the user id in brackets and the accept time.
 */
package com.nornevia.app.ui.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.InvDetailsBean

class InvNumAdapter(var context: Context, var invDetailsBean: InvDetailsBean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once at construction, so assigning a new invDetailsBean later does not change the rows
     * shown.
     */
    var response :List<InvDetailsBean.Data.Response> = invDetailsBean.data.response
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inv_num, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val viewHolder = holder as MyViewHolder
        // A userid of 7 is shown as "[7]".
        viewHolder.userNum.text = "[${response[position].userid}]"
        viewHolder.accTime.text = response[position].accepttime.toString()

    }

    override fun getItemCount() = response.size
    inner class MyViewHolder(var view: View): RecyclerView.ViewHolder(view){
        var userNum: TextView = view.findViewById(R.id.tv_userNum)
        var accTime: TextView =view.findViewById(R.id.tv_acc_time)
    }
}
