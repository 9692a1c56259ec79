/*
 * Shows a back arrow and a web view that loads the privacy page from a fixed address as soon as
 * the screen is created.
 */
package com.nornevia.app.ui.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nornevia.app.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {
    lateinit var binding:ActivityPrivacyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener{
            finish()
        }
        binding.privacyWeb.loadUrl("http://app.example:133/index/index/privacy.html?id=2")
    }
}
