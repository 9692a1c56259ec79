/*
 * Shows the attendance details screen: onCreate inflates its ViewBinding, keeps it in the lateinit
 * field and sets the binding's root as content, with no further wiring.
 */
package com.nornevia.app.ui.work.attendance

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nornevia.app.databinding.ActivityAttendanceDetailsBinding

class AttendanceDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAttendanceDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
