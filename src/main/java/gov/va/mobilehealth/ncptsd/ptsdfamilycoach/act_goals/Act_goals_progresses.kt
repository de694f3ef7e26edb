/*
 * Displays progress charts for the goal list received in the "goals" extra, using two tabs that
 * each load a Frag_goals_graph for one time range. onCreate reads the list, inflates the layout,
 * builds the tabs and commits a two-month graph before configuring the toolbar. Each tab selection
 * records a tracking event and replaces the container's fragment with a new graph instance built
 * from the same goals list.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress.Frag_goals_graph
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActGoalsProgressesBinding
import valrodor.Controllers.NewTrackingManager

class Act_goals_progresses : BaseActivityWithPin() {

    private lateinit var binding: ActGoalsProgressesBinding
    private var goals: ArrayList<Goal>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules closing; onCreate keeps running, so with no extras goals stays
        // null and the screen is still built.
        if (intent.extras == null) finish()
        // The safe cast gives null when the extra is missing or not an ArrayList; element types
        // are not checked at runtime.
        goals = intent.getSerializableExtra("goals") as? ArrayList<Goal>

        binding = ActGoalsProgressesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val params = binding.goalsProgressesToolbar.layoutParams
        if (params is LinearLayout.LayoutParams) {
            params.setMargins(0, C_F.getStatusBarHeight(applicationContext), 0, 0)
        }
        setupTabs()
        // setupTabs has already selected tab 1, whose listener committed a two-month graph; this
        // commits another two-month instance that replaces it.
        replaceFragment(Frag_goals_graph.newInstance(goals, Frag_goals_graph.timing_2_months), "")
        initSupportActionBar()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.goalsProgressesToolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.goalsProgressesToolbar)
    }

    private fun setupTabs() {
        binding.goalsProgressesTablayout.addTab(
            binding.goalsProgressesTablayout.newTab().setText(R.string.current_week)
                .setContentDescription(R.string.current_week_tab)
        )
        binding.goalsProgressesTablayout.addTab(
            binding.goalsProgressesTablayout.newTab().setText(R.string.past_2_months)
                .setContentDescription(R.string.past_2_months_tab)
        )
        // The listener is attached after both tabs are added, so TabLayout's automatic selection
        // of the first added tab does not trigger it.
        binding.goalsProgressesTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is the current-week tab; any other position, i.e. 1, loads the
                // two-month range.
                if (tab.position == 0) {
                    NewTrackingManager.trackButtonPressed(applicationContext, "24121")
                    replaceFragment(Frag_goals_graph.newInstance(goals, Frag_goals_graph.timing_week), "")
                } else {
                    NewTrackingManager.trackButtonPressed(applicationContext, "24161")
                    replaceFragment(Frag_goals_graph.newInstance(goals, Frag_goals_graph.timing_2_months), "")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        // Selecting tab 1 fires the listener above, so opening the screen records the two-month
        // tab event and shows that range by default.
        binding.goalsProgressesTablayout.getTabAt(1)?.select()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                NewTrackingManager.trackBack()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        NewTrackingManager.trackBack()
        super.onBackPressed()

    }

    /**
     * A null fragment is ignored; title becomes the fragment tag, which every caller here passes
     * as an empty string. commit() runs the replacement asynchronously.
     */
    fun replaceFragment(fragment: Fragment?, title: String?) {
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.goalsProgressesContainer.id, fragment, title).commit()
        }

    }
}
