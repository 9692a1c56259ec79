/*
 * Inflates the fragment_contract layout and returns it as this fragment's view, with attachToRoot
 * false so the fragment manager attaches it to the container.
 */
package com.nornevia.app.ui.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.nornevia.app.R

class ContractFragment : Fragment() {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_contract, container, false)
        val textView: TextView = root.findViewById(R.id.text_notifications)
        return root
    }

}
