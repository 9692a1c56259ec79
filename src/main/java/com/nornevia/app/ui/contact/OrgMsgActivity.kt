/*
 * Shows one group chat and sends text messages to it through the Tencent IM SDK. onCreate reads
 * the group id, sets up the views and send button in initView, then asks for history in initMsg.
 * After that it attaches a MsgAdapter over msgList. The history callback and the send callback
 * both turn SDK messages into Msg entries, append them to msgList and notify the adapter, so
 * msgList is the state they share with the list on screen.
 */
package com.nornevia.app.ui.contact

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nornevia.app.BaseActivity
import com.nornevia.app.databinding.ActivityOrgMsgBinding
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.ui.msg.Msg
import com.nornevia.app.ui.msg.MsgAdapter
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

class OrgMsgActivity : BaseActivity() {

    /**
     * Backing list handed to the adapter in onCreate; entries are only ever appended, and the
     * adapter is notified after each append.
     */
    val msgList = ArrayList<Msg>()

    var adapter: MsgAdapter? = null
    lateinit var binding: ActivityOrgMsgBinding
    private val TAG = "OrgMsgActivity"
    /**
     * Used by the send button, while initMsg fetches its own reference from V2TIMManager.
     */
    private val tm: V2TIMMessageManager = V2TIMManager.getMessageManager()
    lateinit var groupId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrgMsgBinding.inflate(layoutInflater)

        // Read before initView and initMsg because both use groupId, and reading a lateinit before
        // it is set would throw.
        groupId = Units.getData(Org.groupId)
        setContentView(binding.root)
        initView()
        initMsg()

        Units.setFocus(binding.inputText)
        adapter = MsgAdapter(this, msgList)
        binding.rvMsg.adapter = adapter

        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps the newest messages at the bottom; this layout manager replaces the
        // one set in initView.
        layoutManager.stackFromEnd = true
        binding.rvMsg.layoutManager = layoutManager


        binding.rvMsg.addOnItemTouchListener(object :
            RecyclerView.SimpleOnItemTouchListener() {
            // Each ACTION_DOWN in the list hides the keyboard; returning the superclass result
            // (false) leaves the touch to the list, so scrolling and item clicks still work.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> this@OrgMsgActivity.hideSoftInput(
                        binding.inputText,
                        this@OrgMsgActivity
                    )
                }
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        binding.rvMsg.scrollToPosition(msgList.size - 1)
        // 进入界面时始终隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

    }

    private fun initView() {

        binding.ivBack.setOnClickListener { this@OrgMsgActivity.finish() }
        binding.rvMsg.layoutManager = LinearLayoutManager(this)
        binding.tvTitle.text = Units.getData(Org.name)
        binding.send.setOnClickListener {
            val text = binding.inputText.text.toString()
            // Only an empty string is skipped; whitespace-only text is still sent.
            if (text.isNotEmpty()) {
                // With a null receiver and groupId set, the message goes to the group; offline
                // push info is null.
                val createTextMessage = tm.createTextMessage(text)
                // 发送消息
                tm.sendMessage(createTextMessage, null, this.groupId, 20, false,
                    null, object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                            // The input is cleared only here, so after a failed send the typed
                            // text stays in the box.
                            if (v2TIMMessage != null) {
                                // Timestamp is in seconds; times 1000 gives milliseconds as a
                                // string, e.g. 5 becomes "5000". isSelf maps to TYPE_SENT, otherwise TYPE_RECEIVED.
                                val msg = Msg(v2TIMMessage.nickName,v2TIMMessage.textElem.text,
                                    if (v2TIMMessage.isSelf) Msg.TYPE_SENT else Msg.TYPE_RECEIVED,v2TIMMessage.faceUrl,
                                    (v2TIMMessage.timestamp * 1000).toString())
                                msgList.add(msg)
                                // The new item is at index size - 1, e.g. the sixth message is at
                                // position 5.
                                adapter?.notifyItemInserted(msgList.size - 1)
                                binding.rvMsg.scrollToPosition(msgList.size - 1)
                                binding.inputText.setText("")
                            }
                        }

                        override fun onProgress(progress: Int) {
                        }

                        override fun onError(code: Int, desc: String?) {
                            //发送失败
                            RxToast.error(desc.toString())
                        }
                    })
            }
        }
    }

    private fun initMsg() {
        val msgs = ArrayList<Msg>()
        V2TIMManager.getMessageManager().apply {
            // Asks for up to 100 messages starting from the latest, since the last-message
            // argument is null.
            getGroupHistoryMessageList(
                groupId, 100, null, object : V2TIMValueCallback<List<V2TIMMessage?>?> {
                    override fun onSuccess(v2TIMMessageList: List<V2TIMMessage?>?) {
                        Log.e("helper", "onSuccess: "+v2TIMMessageList )
                        v2TIMMessageList?.forEach {
                            if (it != null) {
                                // Null entries and non-text messages are dropped; only text
                                // elements become Msg items.
                                if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                    msgs.add(Msg(it.nickName, it.textElem.text, if (it.isSelf) Msg.TYPE_SENT else Msg.TYPE_RECEIVED, it.faceUrl, (it.timestamp * 1000).toString()))

                                }
                            }

                        }
                        // Appended in reverse of the returned order, after any messages already in
                        // msgList, e.g. a returned [C, B, A] shows as A, B, C.
                        msgs.reversed().forEach {
                            msgList.add(it)
                        }
                        adapter?.notifyDataSetChanged()
                        binding.rvMsg.scrollToPosition(msgList.size - 1)
                        binding.inputText.setText("")
                        Units.setFocus(binding.inputText)

                    }

                    override fun onError(code: Int, desc: String) {

                    }
                })
        }
    }



    /**
     * Hides the keyboard for the window that holds view; HIDE_NOT_ALWAYS keeps it open if it was
     * shown with SHOW_FORCED.
     */
    fun hideSoftInput(view: EditText, context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)

    }
}
