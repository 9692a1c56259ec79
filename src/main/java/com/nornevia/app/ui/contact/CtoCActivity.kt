/*
 * Runs a one-to-one text chat with the user whose id and name arrive in the launching intent,
 * using the Tencent IM SDK's message manager. History is loaded once through initMsg. After that,
 * messages are appended to msgList as they arrive through msgListener or as the send callback
 * confirms them, and each append is followed by an adapter notify and a scroll to the last row.
 * The listener is registered in onCreate and must be removed in onDestroy using the same instance.
 * Touching the list hides the keyboard through hideSoftInput.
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
import com.nornevia.app.databinding.ActivityCtoCactivityBinding
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.msg.Msg
import com.nornevia.app.ui.msg.MsgAdapter
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

class CtoCActivity : BaseActivity() {
    lateinit var binding: ActivityCtoCactivityBinding
    lateinit var userId: String
    lateinit var userName: String
    /**
     * Handed to MsgAdapter by reference in onCreate, so every add here must be followed by a
     * notify call for the rows to show it.
     */
    private val msgList = ArrayList<Msg>()
    private var adapter: MsgAdapter? = null
    /**
     * Fetched once when the activity is built and shared by listener registration, sending and
     * listener removal.
     */
    private val tm: V2TIMMessageManager = V2TIMManager.getMessageManager()
    /**
     * Kept as a field because onDestroy must remove the very object that was added.
     */
    private lateinit var msgListener: V2TIMAdvancedMsgListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtoCactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra comes back null and toString turns it into the text "null", which then
        // becomes the peer id used for filtering, sending and history.
        userId = intent.getStringExtra(User.id).toString()
        userName = intent.getStringExtra(User.name).toString()
        binding.tvTitle.text = userName
        binding.ivBack.setOnClickListener { finish() }
        adapter = MsgAdapter(this, msgList)
        binding.rvCtc.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        // Rows fill from the bottom, so a short conversation sits next to the input instead of at
        // the top.
        layoutManager.stackFromEnd = true
        binding.rvCtc.layoutManager = layoutManager
        binding.rvCtc.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                //先获取当前事件的action
                val action = e.action
                //当action等于ACTION_DOWN时处理，当action为其他时不做处理
                if (action == MotionEvent.ACTION_DOWN){
                    //点击recycleview时，如果软键盘是打开的，收起他
                    hideSoftInput(binding.inputText, this@CtoCActivity)
                }
                // Returning the default result lets the touch pass through, so scrolling and row
                // clicks still work after the keyboard is hidden.
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        adapter?.notifyItemInserted(msgList.size - 1)
        binding.rvCtc.scrollToPosition(msgList.size - 1)

        // Keeps the keyboard closed when the screen first opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        //获取历史消息
        initMsg()

        //收到消息, until the screen is destroyed
        msgListener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)

                Log.e("helper", "onRecvC2CReadReceipt: 1")
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)

                Log.e("helper", "onRecvC2CReadReceipt: 2")
            }

            // Called for new messages of any conversation, so the check below is what keeps other
            // chats out of this list.
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                Log.e("helper", "onRecvNewMessage: ${msg}", )
                // Only this conversation's text messages: from the peer, not to a group.
                if (msg != null && msg.groupID == null && msg.userID == userId && msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    // timestamp is in seconds; multiplying by 1000 gives milliseconds, e.g. 5
                    // becomes "5000". isSelf maps to TYPE_SENT for own messages and TYPE_RECEIVED otherwise.
                    val receivedMsg = Msg(
                        msg.nickName,
                        msg.textElem.text,
                        if (msg.isSelf) {
                            Msg.TYPE_SENT
                        } else {
                            Msg.TYPE_RECEIVED
                        },
                        msg.faceUrl,
                        (msg.timestamp*1000).toString()
                    )
                    msgList.add(receivedMsg)
                    adapter?.notifyItemInserted(msgList.size - 1)
                    binding.rvCtc.scrollToPosition(msgList.size - 1)
                }
            }
        }
        tm.addAdvancedMsgListener(msgListener)
        binding.send.setOnClickListener {
            val content = binding.inputText.text.toString()
            // Empty input sends nothing; text made only of spaces is not empty and still goes out.
            if (content.isNotEmpty()) {

                val createTextMessage: V2TIMMessage = tm.createTextMessage(content)
                // Addressed to userId with a null group ID, so it goes out as a one-to-one message.
                tm.sendMessage(
                    createTextMessage,
                    userId,
                    null,
                    20,
                    false,
                    null,
                    object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onError(code: Int, desc: String?) {
                            // The typed text stays in the field on failure, since only onSuccess
                            // clears it.
                            RxToast.error(desc.toString())
                        }

                        override fun onProgress(progress: Int) {

                        }

                        // The row is added only once the send is confirmed, and it is built from
                        // the returned message, so it shows the sender, avatar and timestamp
                        // recorded on it, with the same mapping as incoming messages.
                        override fun onSuccess(t: V2TIMMessage?) {
                            if (t != null) {
                                val msg = Msg(
                                    t.nickName,
                                    t.textElem.text,
                                    if (t.isSelf) {
                                        Msg.TYPE_SENT
                                    } else {
                                        Msg.TYPE_RECEIVED
                                    },
                                    t.faceUrl,
                                    (t.timestamp*1000).toString()
                                )
                                msgList.add(msg)
                                adapter?.notifyItemInserted(msgList.size - 1)
                                binding.rvCtc.scrollToPosition(msgList.size - 1)
                                binding.inputText.setText("")

                            }
                        }
                    })
            }
        }
    }

    /**
     * Loads up to 100 recent messages with userId; the null last-message argument starts from the
     * newest.
     */
    private fun initMsg() {
        // Collects the converted page first so it can be appended to msgList in reverse in one go.
        val list = ArrayList<Msg>()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>?> {
            // A failure leaves the history empty and is shown.
            override fun onError(code: Int, desc: String?) {
                RxToast.error(desc.toString())
            }

            // Runs the code after the null check even when t is null; in that case nothing is
            // added, but the view is still refreshed, cleared and focused.
            override fun onSuccess(t: List<V2TIMMessage>?) {
                if (t != null) {

                    for (element in t) {
                        // Only text elements become messages, since textElem is read below;
                        // all others are skipped.
                        if (element.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                            val msg = Msg(
                                element.nickName,
                                element.textElem.text,
                                if (element.isSelf) {
                                    Msg.TYPE_SENT
                                } else {
                                    Msg.TYPE_RECEIVED
                                },
                                element.faceUrl,
                                (element.timestamp*1000).toString()
                            )
                            list.add(msg)
                        }

                    }
                }

                // The page starts from the newest message, so reversing it puts the oldest first
                // and the newest last, at the bottom where stackFromEnd and the scroll keep the
                // view; for example, a page of C, B, A is appended as A, B, C.
                list.asReversed().forEach {
                    msgList.add(it)
                }
                // A whole batch was added at once, so the full data set is refreshed instead of
                // single inserts.
                adapter?.notifyDataSetChanged()
                binding.rvCtc.scrollToPosition(msgList.size - 1)
                binding.inputText.setText("")

                Units.setFocus(binding.inputText)

            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the SDK would keep delivering messages into this destroyed activity and
        // keep it reachable.
        tm.removeAdvancedMsgListener(msgListener)
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(view: EditText, context: Context) {
        val manager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the field's window token, so the keyboard is closed for the window that field
        // belongs to; the HIDE_NOT_ALWAYS flag leaves a keyboard opened with SHOW_FORCED in place.
        manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
