package com.nornevia.app.ui.work.target

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornevia.app.R
import com.nornevia.app.logic.model.target.TarHelperBean
import com.nornevia.app.logic.network.TargetRep

/**
 * Rows come from data.data. Each row's switch adds or removes that member as a helper on the
 * server.
 */
class AddMemberAdapter(var context: Context, var data: TarHelperBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_meber, parent, false))
    }

    override fun getItemCount(): Int {
        return data.data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = data.data[position]
        (holder as MyViewHolder).let {
            Glide.with(context).load(data.avatar).into(holder.img)
            holder.name.text = data.nickname
            // Status "20" shows the switch on. Every other value, including null, shows it off.
            // The listener a recycled row had is dropped first, so setting it sends nothing.
            holder.select.setOnCheckedChangeListener(null)
            when (data.status) {
                "20" -> {
                    holder.select.isChecked=true
                }
                else -> {
                    holder.select.isChecked=false
                }
            }
            // Each toggle sends its request at once, with Member_Account as a string. No result is
            // awaited or reflected back into the switch.
            holder.select.setOnCheckedChangeListener { _, isChecked ->
                when(isChecked){
                    true->{
                        TargetRep.addAssistValue(data.Member_Account.toString())
                    }
                    false->{
                        TargetRep.delHelper(data.Member_Account.toString())

                    }
                }
            }
        }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView = view.findViewById(R.id.tvName)
        var img: ImageView = view.findViewById(R.id.iv_msg)
        var select: Switch = view.findViewById(R.id.s_select)
    }
}
