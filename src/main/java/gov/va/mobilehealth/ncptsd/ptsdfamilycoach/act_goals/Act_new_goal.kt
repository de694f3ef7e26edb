/*
 * Lets the user write a goal, either editing one passed in through the "goal" intent extra or
 * starting a new one. onCreate builds the layout, fills the examples area from an asset, attaches
 * the text watcher and click handlers, then reads the extra before initSupportActionBar, which
 * needs goal already set to switch into edit mode. Saving an existing goal writes it through
 * DbHelper and returns it with RESULT_OK. Saving a new one hands the text to Act_assess_goal and
 * leaves this screen open. Deleting and leaving both ask for confirmation first, and the companion
 * field tracks the live instance.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.act_goals

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding.ActNewGoalBinding


/**
 * Screen for creating a new goal or editing an existing one.
 */
class Act_new_goal : BaseActivityWithPinTracked() {

    private lateinit var binding: ActNewGoalBinding
    /**
     * Stays null in create mode; it is assigned from the intent extra near the end of onCreate,
     * and the save and delete handlers read it when clicked.
     */
    private var goal: Goal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActNewGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is pushed below the status bar only when its params are
        // LinearLayout.LayoutParams; any other parent type keeps its margins unchanged.
        var lp = binding.newGoalToolbar.layoutParams
        if (lp is LinearLayout.LayoutParams) {
            lp.setMargins(0, C_F.getStatusBarHeight(applicationContext), 0, 0)
        }

        parseContent()

        // The watcher is attached before initSupportActionBar fills in an existing goal, so
        // loading that text also runs onTextChanged and turns the save label white and active.
        binding.newGoalEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.isEmpty()) {
                    val description = getString(R.string.save) + " " + getString(R.string.button) + " " + getString(R.string.disabled);
                    binding.newGoalTxtSave.setContentDescription(description)
                    binding.newGoalTxtSave.setTextColor(ContextCompat.getColor(applicationContext, android.R.color.darker_gray))
                    binding.newGoalTxtSave.setActivated(false)
                } else {
                    val description = getString(R.string.save) + " " + getString(R.string.button);
                    binding.newGoalTxtSave.setContentDescription(description)
                    binding.newGoalTxtSave.setTextColor(ContextCompat.getColor(applicationContext, android.R.color.white))
                    binding.newGoalTxtSave.setActivated(true)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        binding.newGoalTxtSave.setOnClickListener {
            // This guard works apart from the activated flag, so tapping the greyed label does
            // nothing.
            if (binding.newGoalEdt.getText().toString().isEmpty()) {
                return@setOnClickListener
            }
            if (goal != null) {
                goal!!.setContent(binding.newGoalEdt.getText().toString())
                val dbHelper = DbHelper(applicationContext)
                // The edited goal object itself is then put on the result intent under "goal", so
                // the caller gets the new content.
                dbHelper.editGoal(goal)
                val intent = Intent()
                intent.putExtra("goal", goal)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // No goal means create mode: the typed text goes to Act_assess_goal, and this
                // activity does not finish.
                handleNullGoal()
            }
        }

        binding.newGoalBtnDelete.setOnClickListener {
            C_F.getAlertDialogBuilder(
                this@Act_new_goal,
                getString(R.string.really_delete_goal)
            )
                .setPositiveButton(R.string.yes) { dialog, which ->
                    val id = goal?.getId()
                    if (id != null) {
                        DbHelper(applicationContext).deleteGoal(id)
                    }
                    // RESULT_DELETED tells the caller the goal was removed. It is returned even
                    // when there was no goal id to delete.
                    setResult(CONF.RESULT_DELETED)
                    finish()
                    // finish() comes before dismiss(), so the dialog is closed while the activity
                    // is already finishing.
                    dialog.dismiss()
                    Unit
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    dialog.dismiss()
                    Unit
                }.create().show()
        }

        // Shows a Done action on the keyboard and uses plain text input
        binding.newGoalEdt.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.newGoalEdt.setRawInputType(InputType.TYPE_CLASS_TEXT)

        val extras = getIntent().getExtras()
        if (extras != null) {
            // Any extra that is not a Goal leaves goal null, so the screen stays in create mode.
            val extra = getIntent().getSerializableExtra("goal")
            goal = if (extra is Goal) {
                extra
            } else {
                null
            }
        }

        // This must run after goal is assigned above, because edit mode is chosen from it.
        initSupportActionBar()

        // Publishes this instance through the companion; onDestroy clears it again.
        activity = this
    }

    /**
     * Sets up the toolbar; when an existing goal is passed in, switches the screen to edit mode.
     */
    private fun initSupportActionBar() {
        setSupportActionBar(binding.newGoalToolbar)

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true)
            ab.setHomeButtonEnabled(true)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeAsUpIndicator(R.drawable.icon_x_white)
            ab.setHomeActionContentDescription(R.string.close)
        }

        C_F_VERTICAL.applyFontForToolbarTitle(applicationContext, binding.newGoalToolbar)

        // Set the text in text area
        val goal: Goal? = goal
        if (goal != null) {
            binding.newGoalTxtSave.setText(R.string.done)
            binding.newGoalTxtSave.setContentDescription(getString(R.string.done))
            // setText triggers the watcher, which replaces the "done" description set just above
            // with the save-button description and sets the label's colour and active state from
            // whether the content is empty.
            binding.newGoalEdt.setText(goal.getContent())
            C_F_VERTICAL.setActivityTitle(this, getString(R.string.edit_goal))
            supportActionBar?.setTitle(R.string.edit_goal)
            binding.newGoalBtnDelete.setVisibility(View.VISIBLE)

            // Only tracks for edits
            binding.newGoalTxtSave.setTrackingId("22293")
        }
    }

    /**
     * Starts Act_assess_goal with the current text under "text" instead of saving here.
     */
    private fun handleNullGoal() {
        val intent = Intent(applicationContext, Act_assess_goal::class.java)
        intent.putExtra("text", binding.newGoalEdt.getText().toString())
        startActivity(intent)
    }

    /**
     * Any failure while reading the examples asset or parsing it is only printed, and the examples
     * area stays as the layout defined it.
     */
    private fun parseContent() {
        try {
            val content = C_F.getStringFromAssets(applicationContext, CONF.EXAMPLES_GOALS)
            val inflater = layoutInflater
            ScreensParser.parseContentInLayout(
                this, inflater, binding.newGoalLayoutExamples,
                content, R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The toolbar's close icon goes through the same confirmation as the back button.
            android.R.id.home -> {
                showReallyExit()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so the activity closes only if the user answers Yes.
        showReallyExit()
    }

    /**
     * The prompt appears every time, even when nothing was typed or changed.
     */
    fun showReallyExit() {
        C_F.getAlertDialogBuilder(
            this@Act_new_goal,
            getString(R.string.lose_unsaved_really_exit)
        )
            .setPositiveButton(R.string.yes) { dialog, which ->
                dialog.dismiss()
                finish()
                Unit
            }
            .setNegativeButton(R.string.no) { dialog, which ->
                dialog.dismiss()
                Unit
            }.create().show()
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance that has already replaced the field from being
        // cleared.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Holds the most recently created screen until that screen is destroyed; it is null at all
         * other times.
         */
        var activity: Act_new_goal? = null
    }
}
