/*
 * Builds a QR-code invitation screen. On creation it posts the stored organization id and type
 * "20" to the invitation-code endpoint, and Gson parses the reply into InvSentBean. When the reply
 * has code 1, the labels are filled, the returned url is drawn as an 800-pixel QR bitmap, and the
 * shareable text parts are stored in strings. The SMS and copy buttons join those parts when
 * tapped, so they carry nothing until a successful reply has arrived. Tapping the QR image opens
 * it full screen through the inner ImageLoader.
 */
package com.nornevia.app.ui.invite

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import anet.channel.util.Utils

import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.R
import com.nornevia.app.databinding.ActivityInviteByCodeBinding
import com.nornevia.app.logic.model.invitation.InvSentBean
import com.nornevia.app.unit.Units
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.tamsiree.rxfeature.tool.RxQRCode
import com.tamsiree.rxkit.RxClipboardTool
import com.tamsiree.rxkit.RxDeviceTool
import com.tamsiree.rxkit.view.RxToast


import java.io.File
import java.io.Reader

class InviteByErActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInviteByCodeBinding
    /**
     * Holds the three text parts added by a successful response, and is read only by the SMS and
     * copy handlers.
     */
    var strings: ArrayList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteByCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The result callback runs when the reply arrives, while the click handlers below are
        // registered at once, so a tap can come before strings is filled.
        Fuel.post(
            "/study/invitationCode",
            listOf(
                "organization_id" to Units.getData("organizationId"), "type" to "20"
            )
        ).response(object : ResponseDeserializable<InvSentBean> {
            override fun deserialize(reader: Reader): InvSentBean {
                return Gson().fromJson(reader, object : TypeToken<InvSentBean>() {}.type)
            }

        }) { _, _, result ->
            when (result) {
                is Result.Success -> {
                    val bean = result.value
                    // Only code 1 counts as success; any other code shows bean.msg as an error
                    // toast and leaves the labels unfilled.
                    if (bean.code == 1) {
                        binding.tvInvTitle.text = "二维码邀请"
                        // The label keeps a trailing comma, and that text is later copied into
                        // strings, so nickname N is shared as "N,".
                        binding.tvName.text = bean.data.nickname + ","
                        binding.tvInvBycodeContent.text = "邀请你加入[" + bean.data.organization_id + "],与我们携手同行"
                        binding.tvTimeEnd.text = "有效截至时间:" + bean.data.expiretime
                        // The code and url views are hidden; the code and url reach the user only
                        // through the shared text.
                        binding.tvCode.visibility = View.GONE
                        binding.tvUrl.visibility = View.GONE
                        binding.tvYaoqingma.visibility = View.GONE
                        // The bitmap may be null; the same value goes to Glide here and to the
                        // image viewer below.
                        val er: Bitmap? = RxQRCode.creatQRCode(bean.data.url, 800)

                        Glide.with(this)
                            .load(er)
                            .into(binding.ivInvEr)
                        // The viewer is given the QR image view as its source and the same bitmap,
                        // which it loads through ImageLoader.
                        binding.ivInvEr.setOnClickListener {
                            XPopup.Builder(this)
                                .asImageViewer(
                                    findViewById(R.id.iv_inv_er),
                                    er,
                                    ImageLoader()
                                )
                                .show()
                        }
                        // These parts are joined in order with no separator. tv_name is read at this
                        // moment, so a later rename through its dialog does not change the shared
                        // text. Any other code shares nothing and shows the server's msg.
                        strings.add("我是")
                        strings.add(binding.tvName.text.toString())
                        strings.add(
                            "邀请你加入[" + bean.data.organization_id + "],与我们携手同行,石刀下载地址" +
                                    bean.data.url + "  邀请码是:" + bean.data.code +
                                    ",有效截至时间" + bean.data.expiretime
                        )
                    } else RxToast.error(bean.msg)

                }
                is Result.Failure -> {
                    // Request or parsing failures arrive here; a null message becomes the text
                    // "null" in the toast.
                    val ex = result.error
                    RxToast.error(ex.message.toString())
                }
            }
        }
        // The confirmed text replaces the label as typed, without the trailing comma added from
        // the response.
        binding.tvName.setOnClickListener {
            XPopup.Builder(this)
                .asInputConfirm(
                    "输入展示名字",
                    "请输入新名字"
                ) { text -> binding.tvName.text = text }
                .show()
        }
        binding.tvUrl.setOnClickListener {
            //打开浏览器
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // The view's current text is parsed as it is; any exception from starting the
                // activity, such as no app to handle it, is caught and only printed.
                val uri = Uri.parse(binding.tvUrl.text.toString())
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                println("当前手机未安装浏览器")
            }
        }
        binding.ivDuanxin.setOnClickListener {
            // The parts are concatenated in insertion order; before a successful response the list
            // is empty, so the content is empty too.
            var content = ""
            strings.forEach {
                content += it
            }
            RxDeviceTool.sendSms(this@InviteByErActivity, "", content)

        }//发短信
        binding.ivFuzhi.setOnClickListener {
            var content = ""
            strings.forEach {
                content += it
            }
            // Copies the same joined text that the SMS button sends.
            RxClipboardTool.copyText(this, content)
            RxToast.info("复制文字到剪切板成功")
        }
        //复制
    }

    @SuppressLint("CheckResult")
    inner class ImageLoader() : XPopupImageLoader {
        /**
         * Loads whatever the viewer passes as uri, which here is the QR bitmap.
         */
        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
            Glide.with(imageView).load(uri).into(imageView)
        }

        /**
         * Blocks on get() until Glide finishes the download; any failure is printed and the method
         * returns null.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                Glide.with(Utils.context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }
}
