/*
 * Binds work-list rows to their name and creation time. The icon comes from the screen status and
 * the item type ("10" shows icon_mubiao, "20" shows icon_kaoqin). A row click opens a screen
 * chosen by type and status, passing the item's id or group id as an extra.
 */
package com.nornevia.app.ui.work.files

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
import com.nornevia.app.logic.model.work.WorkListBean
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.Tars
import com.nornevia.app.ui.work.attendance.AttendanceDetailsActivity
import com.nornevia.app.ui.work.target.AddTargetActivity
import com.nornevia.app.ui.work.target.TargetDetailsActivity
import com.nornevia.app.unit.Units

/**
 * list is the whole response; the rows live in list.data.list.
 */
class FilesAdapter(
    var context: Context,
    var list: WorkListBean,
    var status: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Uses the item_chat layout, which must contain iv_msg, tvName, tv_note and c_all for
        // MyViewHolder.
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.data.list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val work =list.data.list[position]
        // Starts as an empty Intent, which stays in place for any status and type pair that the
        // when below does not match.
        var intent = Intent()
        var holder = holder as MyViewHolder
        holder.name.setText(work.name)
        holder.note.setText(work.createtime)
        // Status "20" sets no icon, and status "30" with type "20" sets an icon but no
        // destination.
        when (status) {
            "10" -> {
                when (work.type) {
                    "10" -> {
                        Glide.with(context).load(R.drawable.icon_mubiao).into(holder.orgImg)
                        intent = Intent(context, TargetDetailsActivity::class.java)
                    }
                    "20" -> {
                        Glide.with(context).load(R.drawable.icon_kaoqin).into(holder.orgImg)
                        intent = Intent(context, AttendanceDetailsActivity::class.java)
                    }
                }
            }
            "20" -> {
            }
            "30" -> {
                when (work.type) {
                    "10" -> {
                        Glide.with(context).load(R.drawable.icon_mubiao).into(holder.orgImg)
                        intent = Intent(context, AddTargetActivity::class.java)
                    }
                    "20" -> {
                        Glide.with(context).load(R.drawable.icon_kaoqin).into(holder.orgImg)
                    }
                }


            }
            "40" -> {
                when (work.type) {
                    "10" -> {
                        Glide.with(context).load(R.drawable.icon_mubiao).into(holder.orgImg)
                        intent = Intent(context, TargetDetailsActivity::class.java)
                    }
                    "20" -> {
                        Glide.with(context).load(R.drawable.icon_kaoqin).into(holder.orgImg)
                        intent = Intent(context, AttendanceDetailsActivity::class.java)
                    }
                }
            }
        }
        holder.rv.setOnClickListener {
            Units.savaData("workId", work.work_id.toString())
            context.startActivity(intent)
        }
        // Type "10" with status "40" opens AddTargetActivity with the work id under Tars.id. Any
        // other status opens TargetDetailsActivity with the group id under Org.groupId. Type "20"
        // opens AttendanceDetailsActivity with the work id under "invId". Other types start
        // nothing.
        holder.rv.setOnClickListener {
            when (work.type) {
                "10" -> {
                    if (status == "40") {
                        var intent = Intent(context, AddTargetActivity::class.java)
                        intent.putExtra(Tars.id, work.work_id.toString())
                        context.startActivity(intent)
                    } else {
                        var intent = Intent(context, TargetDetailsActivity::class.java)
                        intent.putExtra(Org.groupId, work.groupid)
                        // Logs the group id at error level under the tag "Helper".
                        Log.e("Helper", "onBindViewHolder: " + work.groupid)
                        context.startActivity(intent)
                    }
                }
                "20" -> {
                    var intent = Intent(context, AttendanceDetailsActivity::class.java)
                    intent.putExtra("invId", work.work_id.toString())
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Caches the row's views once per holder; rv is the c_all container that receives the row
     * click.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var orgImg: ImageView = view.findViewById(R.id.iv_msg)
        var name: TextView = view.findViewById(R.id.tvName)
        var note: TextView = view.findViewById(R.id.tv_note)
        var rv: ConstraintLayout
        init {
            rv = view.findViewById(R.id.c_all)
        }
    }
}
