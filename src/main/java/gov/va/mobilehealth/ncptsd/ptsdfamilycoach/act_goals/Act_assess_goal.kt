/*
 * Lets the user rate today's success on a goal from a seek bar, for either an existing goal passed
 * as the serializable "goal" extra or a new goal built from the "text" extra. onCreate picks the
 * mode, seeds curProgress and draws the labels and ring. onProgressChanged then keeps curProgress,
 * the labels and the ring colour in step as the bar moves. On submit, an existing goal either
 * overwrites its latest success (same-day edit) or appends a new one and may show a streak dialog
 * before saving. A new goal is inserted with a single success. Editing the goal text round-trips
 * through Act_new_goal and comes back in onActivityResult.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.GoalSuccess
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActAssessGoalBinding
import java.util.ArrayList
import java.util.Calendar

class Act_assess_goal : BaseActivityWithPinTracked(), SeekBar.OnSeekBarChangeListener {
    companion object {
        /**
         * Request code sent with the Act_new_goal launch and matched in onActivityResult.
         */
        const val REQ_EDIT = 121
    }
    private var goal: Goal? = null
    private var goalTxt: String? = null
    /**
     * Set only by setIsSameDay; when true, submit overwrites the latest success instead of
     * appending one.
     */
    private var onSameDay: Boolean = false
    private lateinit var binding: ActAssessGoalBinding
    /**
     * Shared between the seek bar callback, which writes it, and the submit handler, which saves
     * it.
     */
    private var curProgress = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent == null) finish()
        goal = intent.getSerializableExtra("goal") as? Goal
        goalTxt = intent.getStringExtra("text")

        binding = ActAssessGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.assessGoalTxtGoalTxt.text = C_F.fromHtml(getString(R.string.today_how_successfull))

        val circleParams = binding.assessGoalCview.layoutParams
        // The ring is sized from screen width, e.g. 1080 px / 1.7 gives 635 px for width and
        // height.
        circleParams.width = (C_F.getScreenWidth(this) /1.7).toInt()
        binding.assessGoalCview.layoutParams.height = (C_F.getScreenWidth(this)/1.7).toInt()

        // add status bar heigth to margin top of toolbar
        val lp = binding.assessGoalToolbar.layoutParams
        (lp as? LinearLayout.LayoutParams)?.setMargins(0, C_F.getStatusBarHeight(applicationContext), 0, 0)

        // Existing goal: the bar starts at the last recorded percentage, so successes must hold at
        // least one entry here.
        if (goal != null) {
            // goal        -> indicates continue editing last success
            curProgress = goal!!.successes[goal!!.successes.size - 1].perc
            val s = goal!!.content
            setGoalViews(s)
            setIsSameDay()
        } else if (goalTxt != null) {
            // goal text   -> indicates create new goal
            curProgress = 50
            setGoalViews(goalTxt)
            // A new goal has nothing stored to edit yet, so the edit control is hidden.
            binding.assessGoalTxtEdT.visibility = View.GONE
        } else {
            // invalid
            Log.e(toString(), "Error getting goal and goal text")
        }

        // The listener is attached after setGoalViews set the initial progress, which is why
        // setGoalViews fills the labels and ring itself.
        binding.assessGoalSuccessSeekbar.setOnSeekBarChangeListener(this)

        binding.assessGoalBtnSubmit.setOnClickListener {
            // an existing goal is updated, otherwise a new one is created from the goal text
            var canClose = false
            if (goal != null) {
                // Same-day edits replace the newest entry, keeping one success per day.
                if (onSameDay) {
                    goal!!.successes[goal!!.successes.size - 1].perc = curProgress
                    goal!!.successes[goal!!.successes.size - 1].date = System.currentTimeMillis()
                    canClose = true
                } else {
                    val success = GoalSuccess(System.currentTimeMillis(), curProgress)
                    // The streak is computed before the new success is appended to the list.
                    val recent = C_F_App.checkForStreak(goal!!, success)
                    // The streak dialog finishes the screen when dismissed, so canClose stays
                    // false and finish is not called here as well.
                    if (recent > 1) {
                        showStreak(recent)
                    } else {
                        canClose = true
                    }
                    goal!!.successes?.add(success)
                }
                // goal edit
                goal!!.lastEdit = System.currentTimeMillis()
                // The goal is saved even while the streak dialog is still showing.
                val db = DbHelper(applicationContext)
                db.editGoal(goal)
                Toast.makeText(this, R.string.goal_edited_successfully, Toast.LENGTH_LONG).show()

                C_TrackingManager.trackGoalUpdated(goal!!.id, curProgress)
                if (canClose) finish()

            } else if(goalTxt != null){
                // createGoal
                val success = GoalSuccess(System.currentTimeMillis(), curProgress)
                val list = ArrayList<GoalSuccess>()
                // The stored entry is a separate GoalSuccess; the earlier success object only
                // supplies the tracked percentage.
                list.add(GoalSuccess(System.currentTimeMillis(), curProgress))

                val newgoal = Goal(goalTxt, list)
                val db = DbHelper(applicationContext)
                db.addGoal(newgoal)

                C_F.getSharedPreferencesEditor(applicationContext).putBoolean("rr_3", true).apply()

                Toast.makeText(this, R.string.goal_created_successfully, Toast.LENGTH_LONG).show()
                // The new id is read from the helper right after addGoal inserts the row.
                C_TrackingManager.trackGoalCreated(db.lastInsertedGoalId, success.perc)
                finish()
            } else {
                // invalid
                Log.e(toString(), "Error getting goal or goal text")
            }

            // The static Act_new_goal reference is finished too, so that screen does not reappear
            // after submitting.
            Act_new_goal.activity?.finish()
        }
        binding.assessGoalTxtEdT.setOnClickListener {
            val myIntent = Intent(applicationContext, Act_new_goal::class.java)
            myIntent.putExtra("goal", goal)
            // Act_new_goal edits the current goal; its result returns with REQ_EDIT.
            startActivityForResult(myIntent, REQ_EDIT)
        }
        setSupportActionBar(binding.assessGoalToolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)

            C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.assessGoalToolbar)
            // The close icon appears only for existing goals, matching the exit confirmation in
            // onOptionsItemSelected and onBackPressed.
            if(goal != null) {
                setHomeAsUpIndicator(R.drawable.icon_x_white)
                setHomeActionContentDescription(R.string.close)
            }
        }
    }

    /**
     * Draws the initial state without animation and uses getRoundColor, whose palette differs from
     * the one setColorAndText animates to.
     */
    private fun setGoalViews(s: String?) {
        binding.assessGoalTxtGoal.text = s
        binding.assessGoalSuccessSeekbar.progress = curProgress
        binding.assessGoalTxtPerc.text = "${binding.assessGoalSuccessSeekbar.progress}%"
        binding.assessGoalTxtResult.setText(getProgressText(binding.assessGoalSuccessSeekbar.progress))
        binding.assessGoalCview.strokeColor = getRoundColor(binding.assessGoalSuccessSeekbar.progress)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_EDIT ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data?.extras != null) {
                            // Only the goal title is refreshed from the returned goal; curProgress
                            // and the bar keep the user's current rating.
                            goal = data.getSerializableExtra("goal") as? Goal
                            binding.assessGoalTxtGoal?.let { it.text = goal?.content ?: "" }
                        }
                    }
                    // The edit screen's deleted result closes this screen too.
                    CONF.RESULT_DELETED -> finish()
                }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving an existing goal asks for confirmation, while a new-goal screen just
                // closes.
                if (goal != null)
                    showReallyExit()
                else
                    finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (goal != null)
            showReallyExit()
        else
            super.onBackPressed()
    }

    /**
     * "Yes" closes the screen without saving, and "No" only dismisses the dialog.
     */
    fun showReallyExit() {
        C_F.getAlertDialogBuilder(this, getString(R.string.lose_unsaved_really_exit))
            .setPositiveButton(R.string.yes) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.create().show()
    }

    /**
     * Runs for every progress change, keeping curProgress and the visible labels in sync for
     * submit.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, b: Boolean) {
        curProgress = progress
        binding.assessGoalTxtPerc.text = "$curProgress%"
        setColorAndText(curProgress)
        // The result text is spoken so screen-reader users hear the rating band as it changes.
        binding.assessGoalTxtResult.announceForAccessibility("${binding.assessGoalTxtResult.text}")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    /**
     * For a streak of 3, the message is the two strings with "3" between them; both OK and any
     * dismissal finish the screen.
     */
    private fun showStreak(streak: Int) {
        val text = "${getString(R.string.you_updated_goal)} $streak ${getString(R.string.days_in_a_row_streak)}"
        C_F.getAlertDialogBuilder(this, text).setPositiveButton(R.string.ok) {  _, _ -> finish() }
            .setOnDismissListener { finish() }.create().show()
    }

    private fun setColorAndText(progress: Int) {
        binding.assessGoalTxtResult.setText(getProgressText(progress))
        // The description reads as two lines, e.g. "45%" followed by the "some success" text.
        binding.assessGoalSuccessSeekbar.contentDescription =
            """
            $progress%
            ${getString(getProgressText(progress))}
        """.trimIndent()

        // Colours step in ten-point bands, e.g. 45 falls in 40..49 and gives (226, 220, 110); -1
        // gets grey, and values outside -1..100 use the else colour.
        val colour = when(progress) {
            -1 ->  Color.rgb(226, 226, 226)
            in 0..9 -> Color.rgb(151, 19, 19)
            in 10..19  -> Color.rgb(212, 82, 82)
            in 20..29 -> Color.rgb(255, 103, 103)
            in 30..39  -> Color.rgb(255, 151, 103)
            in 40..49 -> Color.rgb(226, 220, 110)
            in 50..59  -> Color.rgb(132, 202, 98)
            in 60..69  -> Color.rgb(132, 224, 42)
            in 70..79  -> Color.rgb(68, 202, 82)
            in 80..89  -> Color.rgb(68, 176, 130)
            in 90..99  -> Color.rgb(68, 160, 162)
            100 -> Color.rgb(50, 124, 166)
            else -> Color.rgb(13, 84, 198)
        }
        // The animation starts from the ring's current stroke colour, so rapid changes blend from
        // wherever the last one left off.
        this.animateColor(binding.assessGoalCview.strokeColor, colour)
    }

    private fun setIsSameDay() {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        // With a null lastEdit the time is the epoch start, which does not match today, so the
        // flag stays false.
        cal2.timeInMillis = goal?.lastEdit ?: 0L
        val isSameDay = C_F.sameDay(cal1, cal2)

        // The flag is only ever set to true here and is never reset to false.
        if (isSameDay) {
           onSameDay = true
        }
    }

    private fun animateColor(colorFrom: Int, colorTo: Int) {
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        // The 150 ms transition is short enough to keep up with the bar being dragged.
        colorAnimation.duration = 150
        colorAnimation.addUpdateListener { animator ->
            binding.assessGoalCview.strokeColor = animator.animatedValue as Int
        }
        colorAnimation.start()
    }

    /**
     * Returns a string resource id rather than text, e.g. 72 falls in 70..79 and gives
     * very_succesful.
     */
    private fun getProgressText(progress: Int): Int {
        return when(progress) {
            -1 -> R.string.completely_unsuccessful
            in 0..9 -> R.string.completely_unsuccessful
            in 10..19  -> R.string.tiny_success
            in 20..29 -> R.string.a_little_success
            in 30..39  -> R.string.some_success
            in 40..49 -> R.string.some_success
            in 50..59  -> R.string.successful
            in 60..69  -> R.string.successful
            in 70..79  -> R.string.very_succesful
            in 80..89  -> R.string.highly_succesful
            in 90..99  -> R.string.highly_succesful
            100 -> R.string.completely_successful
            else -> R.string.completely_unsuccessful
        }
    }

    /**
     * Everything below 30 and everything above 100 falls to the else colour; e.g. 55 gives (255,
     * 202, 120).
     */
    private fun getRoundColor(progress: Int) : Int {
        return when(progress) {
            in 30..39 -> Color.rgb(255, 151, 103)
            in 40..49 ->  Color.rgb(255, 181, 110)
            in 50..59 ->  Color.rgb(255, 202, 120)
            in 60..69 ->  Color.rgb(242, 255, 135)
            in 70..79 ->  Color.rgb(229, 255, 125)
            in 80..89 ->  Color.rgb(189, 255, 133)
            in 90..99 ->  Color.rgb(128, 255, 239)
            100 ->  Color.rgb(57, 116, 235)
            else -> Color.rgb(255, 103, 103)
        }
    }
}
