/*
 * Binds a list of chat messages to a RecyclerView using two row layouts: one for received messages
 * and one for every other type. getItemViewType passes each message's type through as the view
 * type. onCreateViewHolder picks the layout and holder class from that type. onBindViewHolder then
 * fills text, avatar, name and time by checking which holder class it received. The list is only
 * read by position.
 */
package com.nornevia.app.ui.msg

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.nornevia.app.R
import com.nornevia.app.unit.DateTimeUtil

import java.util.Date

/**
 *
 * 类说明：消息Adapter
 *
 */

class MsgAdapter(var context: Context, val msgList:List<Msg>): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * Views of the received-message row. Each id must exist in msg_left_item, since findViewById
     * runs once when the holder is built.
     */
    inner class LeftViewHolder(view: View): RecyclerView.ViewHolder(view)
    {
        val leftMsg: TextView = view.findViewById(R.id.leftMsg)
        val ivLeft: ImageView = view.findViewById(R.id.iv_left)
        val tvNameLeft: TextView = view.findViewById(R.id.tv_name)
        val tvTimeLeft: TextView = view.findViewById(R.id.tv_time)
    }

    inner class RightViewHolder(view: View): RecyclerView.ViewHolder(view)
    {
        val rightMsg: TextView = view.findViewById(R.id.rightMsg)
        val ivRight: ImageView = view.findViewById(R.id.iv_right)
        val tvNameRight: TextView = view.findViewById(R.id.tv_name_right)
        val tvTimeRight: TextView = view.findViewById(R.id.tv_time_right)
    }

    override fun getItemViewType(position: Int): Int
    {
        return msgList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Only TYPE_RECEIVED (0) inflates the left layout. TYPE_SENT (1) and any other type value
        // fall through to the right layout.
        return if(viewType == Msg.TYPE_RECEIVED)
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.msg_left_item,parent,false)
            LeftViewHolder(view)
        }
        else
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.msg_right_item,parent,false)
            RightViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val msg = msgList[position]
        // Dispatches on the holder's class. onCreateViewHolder only ever builds these two classes.
        when(holder)
        {
            is LeftViewHolder ->
            {
                holder.leftMsg.text = msg.content
                // Glide loads the avatar using the adapter's context field, not the parent's
                // context.
                Glide.with(context).load(msg.img).into(holder.ivLeft)
                holder.tvNameLeft.text = msg.name
                // time must be a decimal string of epoch milliseconds. An empty or non-numeric
                // string makes toLong throw NumberFormatException while the row is bound.
                holder.tvTimeLeft.text = DateTimeUtil.getTimeFormatText(Date(msg.time.toLong()),context)
            }
            is RightViewHolder ->
            {
                holder.rightMsg.text = msg.content
                Glide.with(context).load(msg.img).into(holder.ivRight)
                holder.tvNameRight.text = msg.name
                holder.tvTimeRight.text = DateTimeUtil.getTimeFormatText(Date(msg.time.toLong()),context)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = msgList.size

}
