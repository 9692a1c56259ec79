/*
 * Shows one target's details and its group chat, both keyed by the group id passed in the starting
 * intent. Target data comes from TargetRep as LiveData and fills the title, completion time and
 * member row, and onResume fetches the title and members again. Chat messages from the Tencent IM
 * SDK come from three places: loaded history, live deliveries and this user's successful sends.
 * Each is turned into a Msg and appended to msgList, the one list that MsgAdapter displays. The
 * message listener is registered in initView and removed in onDestroy, so initView must have run
 * before the screen is destroyed.
 */
package com.nornevia.app.ui.work.target

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.generalextensionlibrary.util.format2DateString
import com.nornevia.app.BaseActivity
import com.nornevia.app.databinding.ActivityTargetDetailsBinding
import com.nornevia.app.logic.model.target.TargetBean
import com.nornevia.app.logic.network.TargetRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.ui.msg.Msg
import com.nornevia.app.ui.msg.MsgAdapter
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.nornevia.app.widget.MyAttach
import java.util.Calendar

/**
 * Every path that changes msgList appends and then notifies the adapter, so the adapter is created
 * in onCreate before any SDK callback can fire.
 */
class TargetDetailsActivity : BaseActivity() {
    private val vm by viewModels<TargetDetailsViewModel>()
    internal var adapter: MsgAdapter? = null
    /**
     * Shared by MsgAdapter, the history loader, the live listener and the send callback, and rows
     * are only ever appended, never removed or replaced.
     */
    internal val msgList = ArrayList<Msg>()
    lateinit var binding: ActivityTargetDetailsBinding
    var type = 0
    private val tm: V2TIMMessageManager = V2TIMManager.getMessageManager()
    private lateinit var msgListener: V2TIMAdvancedMsgListener
    var groupId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTargetDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required: the non-null assertion throws if the intent carries no group id,
        // before the chat is set up.
        groupId = intent.getStringExtra(Org.groupId)!!
        adapter = MsgAdapter(this@TargetDetailsActivity, msgList)
        binding.rvMsg.adapter = adapter
        val manager = LinearLayoutManager(this)
        // stackFromEnd makes rows fill from the bottom, so a short conversation sits next to the
        // input box.
        manager.stackFromEnd = true
        binding.rvMsg.layoutManager = manager
        // On each new touch (ACTION_DOWN) on the message list the keyboard is hidden, and
        // returning the superclass result leaves the gesture uninterrupted, so scrolling and item
        // clicks still work.
        binding.rvMsg.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    hideSoftInput(binding.inputText, this@TargetDetailsActivity)
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        adapter?.notifyItemInserted(msgList.size - 1)
        binding.rvMsg.scrollToPosition(msgList.size - 1)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // initMsg only starts the asynchronous history load, and initView then registers the live
        // listener, so live messages can be appended while history is still on its way.
        initMsg()
        initView()
        Units.setFocus(binding.inputText)
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The observer runs on every emission from the repository LiveData while this activity is
        // at least started, refreshing the header, time and members each time.
        TargetRep.getTargetByGroupId(groupId).observe(this, Observer { data: TargetBean ->
            val isLeader = data.data.is_groupleader
            // Stores the target id as a string under the "workId" key through Units.
            Units.savaData("workId", data.data.id.toString() + "")
            binding.tvTitle.text = data.data.content
            binding.tvTitle.setOnClickListener {
                if (isLeader == 1) {
                    XPopup.Builder(this)
                        .asInputConfirm("修改目标详情", "") { text: String? -> }
                        .show()
                }
            }
            // An empty completetime shows a prompt text. Any other value must parse as an Int, or
            // toInt throws NumberFormatException, before format2DateString formats it.
            binding.tvTime.text =
                if ((data.data.completetime == "")) "请设置完成时间" else data.data.completetime.toInt()
                    .format2DateString()
            binding.rvTarMember.layoutManager = layoutManager
            binding.rvTarMember.adapter = MemberTarAdapter(this, data)
            val manager = LinearLayoutManager(this)
            manager.stackFromEnd = true
            binding.rvMsg.layoutManager = manager
            binding.rvMsg.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        hideSoftInput(binding.inputText, this@TargetDetailsActivity)
                    }
                    return super.onInterceptTouchEvent(rv, e)
                }
            })
            binding.rvMsg.scrollToPosition(msgList.size - 1)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        })
        // Every text message the SDK delivers to this group, until the screen is destroyed, is
        // mapped to Msg and appended at the end of the list.
        msgListener = object : V2TIMAdvancedMsgListener() {
            // The SDK calls this for messages from any conversation, so the group id and element
            // type checks drop everything but text in this group.
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                Log.e("helper", "onRecvNewMessage: $msg")
                if (msg != null && msg.groupID == groupId && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    val nickName = msg.nickName
                    val content = msg.textElem.text
                    val isMy = if (msg.isSelf) Msg.TYPE_SENT else Msg.TYPE_RECEIVED
                    val headPic = msg.faceUrl
                    // SDK timestamps are in seconds, and multiplying by 1000 gives milliseconds,
                    // so 1500 becomes "1500000". Appending "" changes nothing.
                    val time = (msg.timestamp * 1000).toString() + ""
                    val received = Msg(nickName, content, isMy, headPic, time)
                    msgList.add(received)
                    adapter?.notifyItemInserted(msgList.size - 1)
                    binding.rvMsg.scrollToPosition(msgList.size - 1)
                }
            }
        }
        tm.addAdvancedMsgListener(msgListener)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvTodo.layoutManager = LinearLayoutManager(this)
        binding.time.setOnClickListener {
            val c = Calendar.getInstance()
            var mYear = c[Calendar.YEAR]
            var mMonth = c[Calendar.MONTH]
            var mDay = c[Calendar.DAY_OF_MONTH]
            DatePickerDialog(
                this, { datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    // monthOfYear is zero-based, hence the +1: month index 0 is written as 1,
                    // giving "year/1/day  00:00" with two spaces before the time.
                    val time = year.toString() + "/" + (monthOfYear + 1) + "/" + dayOfMonth + "  00:00"
                    // The picked date goes to TargetRep as this formatted string and replaces
                    // tvTime at once, without waiting for any result.
                    TargetRep.editEndTime(time)
                    binding.tvTime.text = time
                },
                mYear,
                mMonth,
                mDay
            )
                .show()
        }
        binding.ivAddMember.setOnClickListener {
            startActivity(Intent(this, AddMemberActivity::class.java))
        }
        binding.tvTodo.setOnClickListener {
            val dialog = XPopup.Builder(this)
                .atView(it)
                .asCustom(MyAttach(this))
            dialog.show()
        }
        binding.send.setOnClickListener {
            val content: String = binding.inputText.text.toString()
            // Empty input sends nothing, but whitespace-only text is still sent.
            if (content.isNotEmpty()) {
                val textMessage = tm.createTextMessage(content)
                // A null receiver together with the group id sends to the group. The 20 and false
                // are the priority and online-only arguments, and no offline push info is given.
                tm.sendMessage(textMessage, null, groupId, 20, false, null, object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {}
                    override fun onError(code: Int, desc: String?) {
                        RxToast.error(desc.toString())
                    }

                    // The message is appended and the input cleared only once the send succeeds.
                    // On error the toast shows the SDK description and the typed text stays for
                    // another try.
                    override fun onSuccess(message: V2TIMMessage?) {
                        if (message != null) {
                            val nickName = message.nickName
                            val sentContent = message.textElem.text
                            val isMy = if (message.isSelf) Msg.TYPE_SENT else Msg.TYPE_RECEIVED
                            val headPic = message.faceUrl
                            val time = (message.timestamp * 1000).toString() + ""
                            val msg = Msg(nickName, sentContent, isMy, headPic, time)
                            msgList.add(msg)
                            adapter?.notifyItemInserted(msgList.size - 1)
                            binding.rvMsg.scrollToPosition(msgList.size - 1)
                            binding.inputText.setText("")
                        }
                    }
                })

            }
        }
    }

    private fun initMsg() {
        val latestMessageList: MutableList<Msg> = arrayListOf<Msg>()
        // Asks for at most 100 group messages. A failure only shows a toast and leaves msgList
        // unchanged.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onError(code: Int, desc: String?) {
                RxToast.error(desc.toString())
            }

            override fun onSuccess(messageList: List<V2TIMMessage>?) {
                Log.e("helper", "onSuccess: $messageList")
                if (messageList != null) {
                    for (message in messageList) {
                        // Only text elements are kept, since each one's textElem is read below.
                        if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                            var content = message.textElem.text
                            val time = (message.timestamp * 1000).toString() + ""
                            val isMy = if (message.isSelf()) Msg.TYPE_SENT else Msg.TYPE_RECEIVED
                            val headPic = message.faceUrl
                            val nickName = message.nickName
                            val msg = Msg(nickName, content, isMy, headPic, time)
                            latestMessageList.add(msg)
                        }
                    }
                }
                // The batch is appended in reverse of the SDK's order. Since the history call
                // returns newest first, the newest message ends at the bottom beside live ones.
                for (msg in latestMessageList.reversed()) {
                    msgList.add(msg)
                }
                // notifyDataSetChanged rebinds all rows because the batch may add many at once.
                // With a null or text-free result it just redraws the current list.
                adapter?.notifyDataSetChanged()
                binding.rvMsg.scrollToPosition(msgList.size - 1)
                binding.inputText.setText("")
                Units.setFocus(binding.inputText)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the SDK from calling into this destroyed activity's views.
        // msgListener is lateinit, so this relies on initView having run in onCreate.
        tm.removeAdvancedMsgListener(msgListener)
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was forced open, and the view's window token
     * selects the window it is hidden from.
     */
    fun hideSoftInput(view: EditText, context: Context) {
        val manager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Also runs right after onCreate, so the first display fetches target data twice. This pass
     * refreshes only the stored id, title and member row, which also covers returning from
     * AddMemberActivity.
     */
    override fun onResume() {
        super.onResume()
        // This local value shadows the field but reads the same required extra.
        val groupId = intent.getStringExtra(Org.groupId)!!
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        TargetRep.getTargetByGroupId(groupId).observe(this, Observer { data: TargetBean ->
            Units.savaData("workId", data.data.id.toString() + "")
            binding.tvTitle.text = data.data.content
            binding.rvTarMember.layoutManager = layoutManager
            binding.rvTarMember.adapter = MemberTarAdapter(this, data)
        })
    }
}
