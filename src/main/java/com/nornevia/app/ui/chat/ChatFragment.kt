/*
 * Inflates fragment_chat by hand and feeds three RecyclerViews from LiveData, each observed
 * through viewLifecycleOwner so that updates stop when the view is destroyed. The org name and the
 * conversations come from ChatViewModel, and the invitation lists come straight from InvRep.
 * vm.loadData() runs only after every observer is in place.
 */
package com.nornevia.app.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nornevia.app.R
import com.nornevia.app.databinding.ItemChatBinding
import com.nornevia.app.logic.model.conversation.ConversationBean
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.network.MsgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.contact.CtoCActivity
import com.nornevia.app.ui.contact.OrgMsgActivity
import com.nornevia.app.ui.work.target.TargetDetailsActivity
import com.nornevia.app.unit.DateTimeUtil
import java.util.Date

/**
 * The message centre: the organisation's group chat row, the conversations, new invitations and
 * receipts.
 */
class ChatFragment : Fragment() {

    val vm by viewModels<ChatViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_chat, container, false)
        val rvConversation = view.findViewById<RecyclerView>(R.id.rv_conversation)
        val rvNewInv = view.findViewById<RecyclerView>(R.id.rv_new_inv)
        val rvOut = view.findViewById<RecyclerView>(R.id.rv_out)
        // A RecyclerView lays out no rows until it has a layout manager, so all three lists get a
        // vertical LinearLayoutManager before any adapter arrives.
        listOf(rvConversation, rvNewInv, rvOut).forEach { it.layoutManager = LinearLayoutManager(context) }

        vm.orgName.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.tv_org_name).text = it
        }
        view.findViewById<View>(R.id.c_org).setOnClickListener {
            startActivity(Intent(activity, OrgMsgActivity::class.java))
        }
        // Each orgConversations value subscribes to the IM conversation list, and every IM update
        // is merged with that bean through upConversationList.
        vm.orgConversations.observe(viewLifecycleOwner) { bean ->
            MsgRep.getTIMConversation().observe(viewLifecycleOwner) { vm.upConversationList(it, bean) }
        }
        vm.conversationList.observe(viewLifecycleOwner) {
            // A new adapter replaces the old one on every change, so the whole list is rebound.
            rvConversation.adapter = ConversationAdapter(it)
        }
        InvRep.getNewInv().observe(viewLifecycleOwner) {
            rvNewInv.adapter = NewInvAdapter(requireActivity(), it)
        }
        // Receipts: the lists rows of the cards the user sent, which list holds.
        InvRep.getResponseList().observe(viewLifecycleOwner) { bean ->
            val sent = bean.data.list.map { it.invitationcard_id }
            // Keeps only the lists rows whose invitationcard_id occurs in list; for example, ids 3
            // and 5 in list keep rows 3 and 5 and drop a row 4, while copy leaves the other fields
            // unchanged.
            rvOut.adapter = ChatOutAdapter(requireContext(), bean.copy(data = bean.data.copy(lists = bean.data.lists.filter { it.invitationcard_id in sent })))
        }
        vm.loadData()
        return view
    }

    /**
     * This is an inner class so that rows can use the fragment's layoutInflater, activity and
     * startActivity.
     */
    inner class ConversationAdapter(val list: List<ConversationBean>) :
        RecyclerView.Adapter<ConversationAdapter.Holder>() {

        inner class Holder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemChatBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val c = list[position]
            holder.binding.run {
                Glide.with(root).load(c.avatar).into(ivMsg)
                tvName.text = c.name
                // timestamp holds seconds while Date takes milliseconds, so 1700000000 becomes
                // 1700000000000; the multiplication is done in Long.
                tvNote.text = DateTimeUtil.getTimeFormatText(Date(c.timestamp * 1000), root.context)
                tvUserName.text = c.unreadCount
                // A row of any type other than "30" opens a one-to-one chat, passing the
                // conversation id and username as extras.
                cAll.setOnClickListener {
                    // A target's discussion ("30") is on its details screen.
                    if (c.type == "30") startActivity(Intent(activity, TargetDetailsActivity::class.java).putExtra(Org.groupId, c.id))
                    else startActivity(Intent(activity, CtoCActivity::class.java).putExtra(User.id, c.id).putExtra(User.name, c.username))
                }
            }
        }
    }
}
