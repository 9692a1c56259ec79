/*
 * Shows one member's profile. The user id arrives as an intent extra, and a Fuel POST sends it
 * with the stored organisation id; Gson parses the reply into a UserInfoBean. A code of 1 fills
 * the avatar, phone, name and introduction and connects the message button to CtoCActivity, while
 * a request failure shows its error in a toast.
 */
package com.nornevia.app.ui.user

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.databinding.ActivityUserInfoBinding
import com.nornevia.app.logic.model.user.UserInfoBean
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.contact.CtoCActivity
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

class UserInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityUserInfoBinding
    var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "成员信息"
        // A missing extra gives null, and toString() turns it into "null", so userId is never
        // empty.
        userId = intent.getStringExtra(User.id).toString()
        initView()
    }

    private fun initView() {
        binding.ivAddBack.setOnClickListener{
            finish()
        }
        // The path has no host, so it only resolves against a base path configured on Fuel; both
        // values are sent as form parameters.
        Fuel.post("/organizationinfo/userinfo", listOf("organization_id" to Units.getData("organizationId"), "user_id" to userId))
            .responseObject(object: ResponseDeserializable<UserInfoBean> {
                override fun deserialize(reader: Reader): UserInfoBean? {
                    return Gson().fromJson(reader,object: TypeToken<UserInfoBean>(){}.type)
                }
            }){ _, _, result->
                when(result){
                    is Result.Success->{
                        // Any other code leaves the fields blank and the message button without a
                        // listener, and nothing is shown to the user.
                        if(result.value.code == 1){
                            // Glide.with(this) ties the image load to this activity, and
                            // circleCropTransform makes the avatar round.
                            Glide.with(this).load(result.value.data.avatar).centerCrop().apply(
                                RequestOptions.circleCropTransform()).into(binding.ivTouxiang)
                            binding.tvPhone.setText(result.value.data.phone.toString())
                            binding.tvName.setText(result.value.data.username)
                            binding.tvPs.setText(result.value.data.user_Introduction)
                            // Set only after a successful load, so earlier taps do nothing; the
                            // chat screen gets the same userId plus the loaded name.
                            binding.btnMsg.setOnClickListener {
                                var intent = Intent(this, CtoCActivity::class.java)
                                Log.e("helper",userId)
                                intent.putExtra(User.id,userId)
                                intent.putExtra(User.name,result.value.data.username)
                                startActivity(intent)
                            }
                        }
                    }
                    is Result.Failure->{
                        val error = result.error
                        // When the error has no message, toString() makes the toast read "null".
                        RxToast.error(error.message.toString())
                    }
                }
            }
    }
}
