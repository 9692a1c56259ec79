/*
 * Shows one invitation card whose id arrives as an Inv.id string extra. onCreate posts that id
 * with Fuel and parses the reply into InvDetailsBean with Gson. It fills the screen only when the
 * reply's code is 1. For card types "30" and "40" it hides the code and QR views and shows the
 * first responder's status; for any other type it shows the code, a QR image of it and the list of
 * people who accepted. A failed request shows its error message in a toast, and ImageLoader lets
 * the XPopup viewer load the QR bitmap or fetch it as a file through Glide.
 */
package com.nornevia.app.ui.invite

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anet.channel.util.Utils
import com.bumptech.glide.Glide
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.BaseActivity
import com.nornevia.app.R
import com.nornevia.app.logic.model.invitation.InvDetailsBean
import com.nornevia.app.logic.vals.Inv
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.tamsiree.rxfeature.tool.RxQRCode
import com.tamsiree.rxkit.view.RxToast
import java.io.File
import java.io.Reader

class InvBackDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inv)
        // The extra may be null if it was never put; it is used only as the invitationcard_id form
        // field of the request below.
        var id = intent.getStringExtra(Inv.id);
        findViewById<ImageView>(R.id.iv_codein_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish();
            }
        });
        // The request runs asynchronously, so the views are filled after onCreate has returned,
        // while the back icon and OK button are wired up whatever the reply.
        Fuel.post(
            "/response/responseDetails", listOf(
                "invitationcard_id" to id,
            )
        ).responseObject(object : ResponseDeserializable<InvDetailsBean> {
            override fun deserialize(reader: Reader): InvDetailsBean {
                // The TypeToken gives Gson the full InvDetailsBean type to build from the stream.
                return Gson().fromJson(reader, object : TypeToken<InvDetailsBean>() {}.type)
            }
        }) { request, response, result ->
            when (result) {
                is Result.Success -> {
                    val data = result.get()
                    // Any other code leaves the layout as inflated and shows no message.
                    if (data.code == 1) {
                        findViewById<TextView>(R.id.tv_org_name).setText(data.data.invitationcard.organization_id)
                        findViewById<TextView>(R.id.tv_end_time).setText("有效截止时间:" + data.data.invitationcard.expiretime)
                        when (data.data.invitationcard.type) {
                            "30", "40" -> {
                                findViewById<TextView>(R.id.textView49).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_code).visibility = View.GONE
                                findViewById<ImageView>(R.id.iv_ma).visibility = View.GONE
                                // Only the first entry of response is used; an empty list leaves
                                // the title and status text as they are in the layout.
                                if (data.data.response.size > 0) {
                                    findViewById<TextView>(R.id.tv_inv_tltles).text =
                                        "我邀请[" + data.data.response[0].userid + "]"
                                    // Statuses "20" and "30" get their own texts, and any other
                                    // value, null included, gets the not-yet-handled text.
                                    when (data.data.response[0].status) {
                                        "20" -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                "对方已接受"

                                        }
                                        "30" -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                "对方已拒绝"
                                        }
                                        else -> {
                                            findViewById<TextView>(R.id.tv_num).text =
                                                "对方暂未处理"
                                        }
                                    }

                                }
                            }
                            else -> {
                                findViewById<TextView>(R.id.tv_code).text = data.data.invitationcard.code
                                // The code is encoded into a QR bitmap with 800 as the size
                                // argument; the same bitmap is shown here and passed to the
                                // full-screen viewer on tap.
                                val qrcode: Bitmap = RxQRCode.creatQRCode(data.data.invitationcard.code, 800)
                                Glide.with(this).load(qrcode)
                                    .into(findViewById<ImageView>(R.id.iv_ma))
                                findViewById<ImageView>(R.id.iv_ma).setOnClickListener(object :
                                    View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        XPopup.Builder(this@InvBackDetailsActivity)
                                            .asImageViewer(
                                                findViewById<ImageView>(R.id.iv_ma),
                                                qrcode,
                                                ImageLoader()
                                            )
                                            .show()
                                    }
                                })
                                // num is the accepted count from the reply, so a num of 3 gives
                                // "3人已经接受了你的邀请".
                                findViewById<TextView>(R.id.tv_num).text =
                                    data.data.num.toString() + "人已经接受了你的邀请"
                                findViewById<RecyclerView>(R.id.rv_num).layoutManager =
                                    LinearLayoutManager(this)
                                // InvNumAdapter is given the whole bean, not a list, and reads its
                                // rows from it.
                                findViewById<RecyclerView>(R.id.rv_num).adapter =
                                    InvNumAdapter(
                                        this,
                                        data
                                    )
                            }
                        }

                    }


                }
                is Result.Failure -> {
                    val ex = result.error
                    // message can be null, and toString then yields the text "null" in the toast.
                    RxToast.error(ex.message.toString())
                }
            }
        }
        // Like the back icon, this button only closes the screen.
        findViewById<Button>(R.id.btn_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })


    }

    /**
     * XPopup's image viewer calls this to display and fetch images; here the uri it receives is
     * the QR Bitmap passed to asImageViewer.
     */
    inner class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
            Glide.with(imageView).load(uri).into(imageView)
        }

        @SuppressLint("CheckResult")
        override fun getImageFile(
            context: Context,
            uri: Any
        ): File? {
            var file: File? = null
            try {
                // downloadOnly().submit().get() blocks until Glide has the file, so this path
                // can't run on the main thread; it uses Utils.context rather than the context
                // argument.
                file = Glide.with(Utils.context)
                    .downloadOnly()
                    .load(uri)
                    .submit()
                    .get()
            } catch (e: Exception) {
                // A failure is only printed, and the method then returns null, so the caller gets
                // no file.
                e.printStackTrace()
            }
            return file
        }
    }
}
