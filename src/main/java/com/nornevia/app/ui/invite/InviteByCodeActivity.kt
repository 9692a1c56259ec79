/*
 * Shows an invitation. onCreate posts the organization id and a type value to
 * /study/invitationCode and parses the reply with InvSentBeanDeserializer. On code 1 it fills the
 * labels and builds the share text in strings. The name label opens an input popup, and its
 * InviteNameConfirmListener rewrites both the label and the name entry of strings. The URL label
 * opens a browser, and the SMS and copy buttons join strings; until a successful reply arrives,
 * strings is empty, so both send empty text.
 */
package com.nornevia.app.ui.invite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.InvSentBean
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxClipboardTool
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.view.RxToast

class InviteByCodeActivity : BaseActivity() {
    /**
     * Share text in three segments: the prefix, the displayed name and the message body. Index 1
     * is the one the name popup replaces.
     */
    var strings = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_by_code)


        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The invitation image view stays hidden for the whole screen; nothing here shows it
        // again.
        findViewById<ImageView>(R.id.iv_inv_er).visibility = View.GONE
        //执行网络请求，请求赋值
        val gson = Gson()
        Fuel.post(
            "/study/invitationCode",
            listOf(
                "organization_id" to Units.getData("organizationId"),
                "type" to "10",
            )
        ).response(InvSentBeanDeserializer(gson)) { request, response, result ->
            when (result) {
                is Result.Failure -> {
                    val ex = result.error
                    // If the error has no message, toString on the null turns the toast text into
                    // the word null.
                    RxToast.error(ex.message.toString())
                }
                is Result.Success -> {
                    val invSentBean = result.get();
                    // Any other code leaves the labels unfilled and strings empty, and shows no
                    // message.
                    if (invSentBean.code == 1)//表示请求成功
                    {
                        //成功后赋值
                        findViewById<TextView>(R.id.tv_name).text = invSentBean.data.nickname + ","
                        findViewById<TextView>(R.id.tv_inv_bycode_content).setText(
                            "邀请你加入[" + invSentBean.data.organization_id + "],与我们携手同行"
                        )
                        findViewById<TextView>(R.id.tv_time_end).setText("有效截至时间:" + invSentBean.data.expiretime)
                        findViewById<TextView>(R.id.tv_url).text= invSentBean.data.url
                        findViewById<TextView>(R.id.tv_code).text= invSentBean.data.code

                        strings.add("我是")
                        // The name is read back from the label, so it keeps the trailing comma;
                        // for nickname Li this entry is "Li,".
                        strings.add(findViewById<TextView>(R.id.tv_name).text.toString())
                        strings.add("邀请你加入[" + invSentBean.data.organization_id + "],与我们携手同行,石刀下载地址" + invSentBean.data.url+"  邀请码是:" +invSentBean.data.code+ ",有效截至时间" + invSentBean.data.expiretime);

                    }
                }
            }
        }

        //点击按钮可以设置新的名字
        findViewById<TextView>(R.id.tv_name).setOnClickListener({
            XPopup.Builder(this)
                .asInputConfirm(
                    "输入展示名字", "请输入新名字",
                    InviteNameConfirmListener(this)
                )
                .show()
        });
        findViewById<TextView>(R.id.tv_url).setOnClickListener(View.OnClickListener
            {
            // Any exception from parsing the URL or starting the browser activity is caught and
            // only printed, so the tap just does nothing visible.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val uri: Uri = Uri.parse(findViewById<TextView>(R.id.tv_url).text.toString())
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                println("当前手机未安装浏览器")
            }

        });
        findViewById<ImageView>(R.id.iv_duanxin).setOnClickListener(View.OnClickListener
            {
                // Segments are joined with no separator, for example 我是 + Li, + body. An empty
                // string is passed as the phone number.
                var content: String = ""
                for (str in strings) {
                    content += str
                }
                RxDeviceTool.sendSms(this, "", content);

            }
            );

        findViewById<ImageView>(R.id.iv_fuzhi).setOnClickListener(View.OnClickListener
            {
                var content: String = ""
                for (str in strings) {
                    content += str
                }
                // Copies the same joined text as the SMS button, so it is also empty before a
                // successful reply.
                RxClipboardTool.copyText(this@InviteByCodeActivity, content)
                RxToast.info("复制文字到剪切板成功");

            }
            );
    }

}
