/*
 * Builds the work tab: on view creation it reads stored org and user values through Units.getData
 * to show or hide the file cards, work cards and management entries, and it gives each card a
 * click handler that starts an activity. upData observes WorkRep.getWorkPageInfo for the stored
 * organization id, fills the member name and per-status counts, and writes a combined count into
 * WorkViewModel.workNum. onAttach observes that same LiveData and puts the count on a badge in
 * MainActivity's bottom bar, so the view model carries the network result to the bar. onResume
 * loads the data again and reapplies the org-dependent visibility, relying on the lateinit views
 * set in onCreateView.
 */
package com.nornevia.app.ui.work

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nornevia.app.MainActivity
import com.nornevia.app.R
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.network.WorkRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.contact.OrgMeberActivity
import com.nornevia.app.ui.setinorg.SetInOrgActivity
import com.nornevia.app.ui.work.attendance.AddAttendanceActivity
import com.nornevia.app.ui.work.files.FilesActivity
import com.nornevia.app.ui.work.org.OrgManagementActivity
import com.nornevia.app.ui.work.target.AddTargetActivity
import com.nornevia.app.unit.Units
import nl.joery.animatedbottombar.AnimatedBottomBar

class WorkFragment : Fragment() {
    lateinit var tvWorkHomeTitle: TextView
    lateinit var orgSet: ConstraintLayout
    lateinit var vLine: View
    lateinit var rootView: View
    lateinit var cv_file: CardView
    lateinit var cv_work: CardView
    private val TAG = "WorkFragment"
    /**
     * Scoped to this fragment, so the observer added in onAttach and the writes in upData share
     * one workNum.
     */
    private val vm: WorkViewModel by viewModels()

    lateinit var nameInOrg: TextView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_work, container, false)
        nameInOrg = view.findViewById(R.id.tv_name_in_org)
        orgSet = view.findViewById(R.id.org_set)
        vLine = view.findViewById(R.id.v_line)
        cv_file = view.findViewById(R.id.cv_file)
        cv_work = view.findViewById(R.id.cv_work)
        tvWorkHomeTitle = view.findViewById(R.id.tv_room_nick)
        rootView = view
        // A stored value other than "0" shows the file and work cards and hides the no-org panel;
        // "0" hides the cards and the user and org entries, and shows the stored user name.
        if (Units.getData(Org.num) != "0") {
            cv_file.visibility = View.VISIBLE
            cv_work.visibility = View.VISIBLE
            view.findViewById<ConstraintLayout>(R.id.c_no_org).visibility = View.GONE

        } else {
            cv_file.visibility = View.GONE
            cv_work.visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_room_nick).setText("书房")
            orgSet.visibility = View.GONE
            vLine.visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.user_set).visibility = View.GONE
            nameInOrg.text = Units.getData(User.name)
        }
        // This check runs after the branch above, so it alone decides whether orgSet and vLine are
        // visible, whatever the org value was.
        if (Units.getData(User.isManage) == "20") {
            vLine.visibility = View.VISIBLE
            orgSet.visibility = View.VISIBLE
        } else {
            orgSet.visibility = View.GONE
            vLine.visibility = View.GONE
        }
        // Runs after both branches, so the title is always the stored org name by the time the
        // view is returned.
        tvWorkHomeTitle.text = Units.getData(Org.name)
        view.findViewById<ConstraintLayout>(R.id.user_set).setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    SetInOrgActivity::class.java
                )
            )
        }
        view.findViewById<ConstraintLayout>(R.id.org_set).setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    OrgManagementActivity::class.java
                )
            )
        }
        view.findViewById<ConstraintLayout>(R.id.c_target).setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    AddTargetActivity::class.java
                )
            )
        }
        view.findViewById<ConstraintLayout>(R.id.c_attendance).setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    AddAttendanceActivity::class.java
                )
            )
        }
        // The four file cards open the same FilesActivity and differ only in the "status" extra it
        // receives.
        view.findViewById<ConstraintLayout>(R.id.c_launch).setOnClickListener {
            val intent = Intent(activity, FilesActivity::class.java)
            intent.putExtra("status", "10")
            activity?.startActivity(
                intent
            )
        }
        view.findViewById<ConstraintLayout>(R.id.c_handling).setOnClickListener {
            val intent = Intent(activity, FilesActivity::class.java)
            intent.putExtra("status", "20")
            activity?.startActivity(
                intent
            )
        }
        view.findViewById<ConstraintLayout>(R.id.c_draft).setOnClickListener {
            val intent = Intent(activity, FilesActivity::class.java)
            intent.putExtra("status", "40")
            activity?.startActivity(
                intent
            )
        }
        view.findViewById<ConstraintLayout>(R.id.c_archives).setOnClickListener {
            val intent = Intent(activity, FilesActivity::class.java)
            intent.putExtra("status", "30")
            activity?.startActivity(
                intent
            )
        }
        view.findViewById<ConstraintLayout>(R.id.c_books).setOnClickListener {
            startActivity(Intent(activity, OrgMeberActivity::class.java))
        }
        // onResume calls upData again, so on first display the request is made twice.
        upData(view)
        return view
    }


    /**
     * Counts are fetched for the id stored under "organizationId" and are applied only when the
     * response code is 1; any other code leaves the screen unchanged.
     */
    private fun upData(root: View) {
        WorkRep.getWorkPageInfo(Units.getData("organizationId")).observe(viewLifecycleOwner) {
            Log.e(TAG, "upData: " + Units.getData("organizationId"))
            Log.e(TAG, "upData: $it")
            if (it.code == 1) {
                nameInOrg.text = it.data.username
                // Only nonzero counts are written; a zero leaves whatever text the view already
                // holds.
                if (it.data.launch != 0) {
                    root.findViewById<TextView>(R.id.tv_launch_num).text = it.data.launch.toString()
                }
                if (it.data.handling != 0) {
                    root.findViewById<TextView>(R.id.tv_handling_num).text =
                        it.data.handling.toString()
                }
                if (it.data.draft != 0) {
                    root.findViewById<TextView>(R.id.tv_draft_num).text = it.data.draft.toString()
                }
                if (it.data.archives != 0) {
                    root.findViewById<TextView>(R.id.tv_archives_num).text =
                        it.data.archives.toString()
                }
                // Badge value is launch plus handling, or total when both are zero; launch 2 and
                // handling 3 give 5, while 0 and 0 with total 7 give 7.
                vm.workNum.value =
                    if (it.data.launch == 0 && it.data.handling == 0) it.data.total else it.data.launch + it.data.handling
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // rootView is the root view built in onCreateView, so upData looks up the same views.
        upData(rootView)
        // Fills the member name from the org info response without checking a response code,
        // unlike upData.
        OrgRep.getInfoInOrg().observe(this) {
            nameInOrg.text = it.data.username
        }
        tvWorkHomeTitle.text = Units.getData(Org.name)
        // Card visibility is reapplied from the current "organizationId" value each time the
        // fragment resumes, so it follows changes to the stored id.
        if (Units.getData("organizationId") == "0") {
            cv_file.visibility = View.GONE
            cv_work.visibility = View.GONE
        } else {
            cv_file.visibility = View.VISIBLE
            cv_work.visibility = View.VISIBLE
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            // Shows the work count as a badge on the second tab. The bar is found when a count
            // comes, as a fragment restored with its activity is attached before the bar exists.
            vm.workNum.observe(this) {
                // The badge text is the raw count, so a count of 0 still shows a badge.
                val bar = (activity as MainActivity).findViewById<View>(R.id.bottom_bar) as AnimatedBottomBar
                bar.setBadgeAtTabIndex(1, AnimatedBottomBar.Badge(text = "$it"))
            }
        }
    }
}
