/*
 * Shows the family goals stored through DbHelper, either as a RecyclerView list or, when there are
 * none, as explanatory text read from an asset file. onCreate sets up the views, the toolbar and
 * the add button, which opens Act_new_goal. onResume reloads the goals each time the screen comes
 * back, so goals added elsewhere appear. The loaded list is kept in goals and sent to
 * Act_goals_progresses when the chart menu item is tapped. The chart item is shown only while at
 * least one goal exists, and both menu creation and every list refresh update that.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Controllers.Item_goals_adapter
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActGoalsBinding
import valrodor.Controllers.NewTrackingManager

class Act_goals : BaseActivityWithPinTracked() {

    private lateinit var binding: ActGoalsBinding
    /**
     * Kept so updateList can show or hide the chart item; it is null until onCreateOptionsMenu
     * runs, which can be after the first onResume, hence the safe calls.
     */
    private var itemChart: MenuItem? = null
    private var adapter: Item_goals_adapter? = null
    /**
     * The last result of updateList, possibly null or empty, and passed unchanged as the chart
     * screen's extra.
     */
    private var goals: ArrayList<Goal>? = null
    private var helper: DbHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        helper = DbHelper(applicationContext)


        //setup the views
        val layoutManager = LinearLayoutManager(this)
        binding.goalsRview.layoutManager = layoutManager
        binding.goalsRview.setHasFixedSize(true)

        // Pushes the toolbar below the status bar; the margin is set only when the toolbar's
        // params are LinearLayout params, otherwise nothing changes.
        val params = binding.goalsToolbar.layoutParams
        if (params is LinearLayout.LayoutParams) {
            params.setMargins(0, C_F.getStatusBarHeight(applicationContext), 0, 0)
        }

        //fill explanatory txt.
        val txtGoalsExpl = C_F.readAssetsFile(this, CONF.WHY_SET_GOAL)
        val inflater: LayoutInflater = layoutInflater
        // Renders the asset text into goalsExplConainer, which updateList shows only when there
        // are no goals.
        ScreensParser.parseContentInLayout(
            this,
            inflater,
            binding.goalsExplConainer,
            txtGoalsExpl,
            R.dimen.txt_xnormal,
            R.dimen.padding_medium,
            android.R.color.black
        )

        binding.goalsFabAdd.setOnClickListener {
            val addGoal = Intent(applicationContext, Act_new_goal::class.java)
            startActivity(addGoal)
        }
        initSupportActionBar()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.goalsToolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.goalsToolbar)
        C_F_VERTICAL.setActivityTitle(this, getString(R.string.my_family_goals))
        supportActionBar?.setTitle(R.string.my_family_goals)


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.act_menu_goals, menu)
        itemChart = menu.findItem(R.id.action_goals_chart)
        // Reads the database directly instead of goals, so the initial visibility does not depend
        // on whether updateList has already run.
        if (helper != null && helper!!.allGoals!!.isEmpty()) itemChart?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_goals_chart -> {
                val showProgress = Intent(applicationContext, Act_goals_progresses::class.java)
                // ArrayList is Serializable, so the whole list travels in the Intent; if goals is
                // null the receiving screen gets a null list.
                showProgress.putExtra("goals", goals)
                startActivity(showProgress)
                return true
            }
            android.R.id.home -> {
                NewTrackingManager.trackBack()
                // RESULT_OK is set only on the toolbar up path; the system back path in
                // onBackPressed leaves the result unset.
                setResult(RESULT_OK)
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        NewTrackingManager.trackBack()
        super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        // Runs on first start and on every return, e.g. after Act_new_goal finishes, so the list
        // and chart item match the database.
        updateList()
    }

    private fun updateList() {
        val all_goals: ArrayList<Goal>? = helper?.allGoals

        if (!all_goals.isNullOrEmpty()) {
            // A new adapter is built on each refresh rather than updating the old one.
            adapter = Item_goals_adapter(this, all_goals)
            binding.goalsRview.adapter = adapter
            binding.goalsTxtTryToUpdate.visibility = View.VISIBLE
            binding.goalsRview.visibility = View.VISIBLE
            binding.goalsExplConainer.visibility = View.GONE
            itemChart?.isVisible = true

        } else {
            binding.goalsTxtTryToUpdate.visibility = View.GONE
            binding.goalsRview.visibility = View.GONE
            binding.goalsExplConainer.visibility = View.VISIBLE
            itemChart?.isVisible = false
        }
        // Stored even when null or empty, so the chart extra always reflects the latest load.
        goals = all_goals
    }
}
