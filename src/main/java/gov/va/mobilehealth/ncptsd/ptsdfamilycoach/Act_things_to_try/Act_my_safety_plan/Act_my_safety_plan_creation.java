/*
 * Runs the multi-step safety-plan wizard: each step is a fragment swapped into one container, and
 * a back-stack listener keeps the Next/Done label, the toolbar title and the back behaviour in
 * step with whichever step is showing. The Next button does not advance anything itself; it
 * broadcasts CONF.ACTION_NEXT so that a receiver can react. The plan's contacts, item lists and
 * two location strings live in this activity and are exposed through public getters and setters.
 * They start empty, are preloaded from a passed or saved plan, and saveAndExit writes them to the
 * safety-plan file.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_TrackingManager;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SafetyPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan.Frag_contacts_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_safety_plan.Frag_end_sp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Controllers.NewTrackingManager;

public class Act_my_safety_plan_creation extends BaseActivityWithPin
{
	private Toolbar		toolbar;
	private FrameLayout	container;
	private TextView	txt_next;


	/**
	 * True while the first step (or no stacked step) is showing; back and Up then ask before
	 * leaving instead of popping a step.
	 */
	private boolean onFirstScreen = true;
	/**
	 * Set only when the plan came in through the launching intent; it picks the edit event over
	 * the save event in saveAndExit.
	 */
	private boolean onEdit = false;


	/**
	 * These empty values stand for a new plan and are replaced as a whole when a plan is loaded.
	 */
	private ArrayList<SupportContact>	contacts	= new ArrayList<>();
	private ArrayList<SPlanObj>			pack_list	= new ArrayList<>();
	private ArrayList<SPlanObj>			paper_list	= new ArrayList<>();
	private ArrayList<SPlanObj>			children_list	= new ArrayList<>();
	private ArrayList<SPlanObj>			pet_list		= new ArrayList<>();
	private String						where_home		= "";
	private String						where_outside	= "";


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_my_safety_plan_creation);

		toolbar 	= (Toolbar) findViewById(R.id.my_safety_plan_creation_toolbar);
		container 	= (FrameLayout) findViewById(R.id.my_safety_plan_creation_container);
		txt_next	= (TextView) findViewById(R.id.my_safety_plan_creation_txt_next);


		FragmentManager.OnBackStackChangedListener stepChanged = new FragmentManager.OnBackStackChangedListener()
		{
			@Override
			public void onBackStackChanged()
			{
				// A value of -1 means the back stack is empty, so the first step is showing,
				// because it is committed without addToBackStack.
				final int index = getSupportFragmentManager().getBackStackEntryCount() - 1;

				if (index >= 0)
				{
					// Each step replaces the previous one in the single container, so the first
					// listed fragment is taken as the current step.
					Fragment frag = getSupportFragmentManager().getFragments().get(0);

					if (frag != null)
					{
						if (frag.getClass().equals(Frag_contacts_intro.class))
						{
							onFirstScreen = true;
							txt_next.setText(R.string.next);
						}
						else
						{
							if (frag.getClass().equals(Frag_end_sp.class))
							{
								txt_next.setText(R.string.done);
							}
							else
							{
								txt_next.setText(R.string.next);
							}
							onFirstScreen = false;
						}

						// The tag is the one given to addFragmentToStack, and it doubles as the
						// step title; a step added without a tag keeps the previous title.
						String tag = frag.getTag();

						if (tag != null)
						{
							C_F_VERTICAL.setActivityTitle(Act_my_safety_plan_creation.this, tag);
							getSupportActionBar().setTitle(tag);
						}
					}
				}
				else
				{
					onFirstScreen = true;
				}
				// The window-change event and the toolbar focus let screen reader users hear the
				// new step.
				getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
				C_F_VERTICAL.focusTalkbackOn(toolbar);	
			}
		};
		getSupportFragmentManager().addOnBackStackChangedListener(stepChanged);


		txt_next.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Tracks the label as currently shown, so it is "Next" on most steps and "Done" on
				// the end step.
				NewTrackingManager.trackButtonPressed(txt_next.getText().toString());
				Intent intent = new Intent(CONF.ACTION_NEXT);
				sendBroadcast(intent);

			}
		});

		//set first screen, unless the screen is rebuilt and its step comes back by itself
		if (savedInstanceState == null)
		{
			// Replacing without adding to the back stack makes a pop back to this step leave a
			// count of 0, which the listener treats as the first screen.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(container.getId(), new Frag_contacts_intro());
			transaction.commitAllowingStateLoss();
		}

		//set toolbar
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);
		// The listener does not fire for the first step, so its title is set here.
		C_F_VERTICAL.setActivityTitle(this, getString(R.string.who_to_contact));
		getSupportActionBar().setTitle(R.string.who_to_contact);

		// A plan passed under "plan" replaces the empty defaults and switches to edit mode. A rebuilt
		// screen takes the plan as it stood from its saved state instead.
		if (getIntent().getExtras() != null || savedInstanceState != null)
		{
			// getSerializable returns null when no "plan" key exists, and that case is skipped
			// below.
			SafetyPlan splan = (SafetyPlan) (savedInstanceState != null ? savedInstanceState.getSerializable("plan") : getIntent().getSerializableExtra("plan"));

			if (splan != null)
			{
				contacts 		= splan.getContacts();
				pack_list 		= splan.getPack_list();
				paper_list 		= splan.getPaper_list();
				children_list 	= splan.getChildren_list();
				pet_list 		= splan.getPet_list();
				where_home		= splan.getWhere_home();
				where_outside	= splan.getWhere_outside();

				// This reads the intent even on a rebuild, so a plan being edited stays in edit
				// mode after a configuration change.
				onEdit = getIntent().hasExtra("plan");
			}
		}

		// A rebuilt screen shows its step's title and button, and back pops that step again.
		if (savedInstanceState != null)
			stepChanged.onBackStackChanged();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// All seven fields go into one SafetyPlan, so onCreate can restore them together under the
		// same key.
		outState.putSerializable("plan", new SafetyPlan(contacts, pack_list, paper_list, children_list, pet_list, where_home, where_outside));
	}

	
	@Override
	public void onBackPressed()
	{
		// On the first step a plain back would close the wizard and drop the entered data, so the
		// user is asked first.
		if (onFirstScreen)
		{
			reallyExit();
		}
		else
			super.onBackPressed();

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId())
		{
		// Up mirrors back: on the first step it asks to exit, and on later steps it only pops one
		// step rather than leaving.
		case android.R.id.home:
			if (onFirstScreen)
			{
				reallyExit();
			}
			else
				super.onBackPressed();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}




	/**
	 * Replaces the current step with frag, using the tag as the title the listener shows. Adding
	 * the step to the back stack lets back return to the previous step with the pop animations.
	 */
	public void addFragmentToStack(Fragment frag, String tag)
	{
		getSupportFragmentManager().beginTransaction()
		.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
		.replace(container.getId(), frag, tag)
		.addToBackStack(null)
		.commit();

	}


	/**
	 * Only "yes" finishes the activity, and nothing is saved; cancel just closes the dialog.
	 */
	public void reallyExit()
	{
		C_F.getAlertDialogBuilder(this, getString(R.string.lose_unsaved_really_exit))
				.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
						finish();
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id)
					{
						dialog.dismiss();
					}
				}).create().show();
	}


	/**
	 * Builds a plan from the current fields, tracks it as an edit or a new save depending on
	 * onEdit, writes it to CONF.FILE_SAFETY_PLAN and closes the wizard.
	 */
	public void saveAndExit()
	{
		SafetyPlan plan = new SafetyPlan(contacts, pack_list, paper_list, children_list, pet_list, where_home, where_outside);

		if (onEdit)
			C_TrackingManager.trackEditToolElement(getApplicationContext(), "Safety Plan", null, -1);
		else
			C_TrackingManager.trackSaveToolElement(getApplicationContext(), "Safety Plan", null, -1);
		

		C_F.saveToFile(getApplicationContext(), plan, CONF.FILE_SAFETY_PLAN);
		finish();
	}


	/**
	 * The getters return the live lists, not copies, so any change a caller makes goes straight
	 * into the plan that is saved later.
	 */
	public ArrayList<SupportContact> getContacts()
	{
		return contacts;
	}

	public ArrayList<SPlanObj> getPack_list()
	{
		return pack_list;
	}

	public ArrayList<SPlanObj> getPaper_list()
	{
		return paper_list;
	}

	public ArrayList<SPlanObj> getChildren_list()
	{
		return children_list;
	}

	public ArrayList<SPlanObj> getPet_list()
	{
		return pet_list;
	}

	public String getWhere_home()
	{
		return where_home;
	}

	public String getWhere_outside()
	{
		return where_outside;
	}

	public void setContacts(ArrayList<SupportContact> contacts)
	{
		this.contacts = contacts;
	}

	public void setPack_list(ArrayList<SPlanObj> pack_list)
	{
		this.pack_list = pack_list;
	}

	public void setPaper_list(ArrayList<SPlanObj> paper_list)
	{
		this.paper_list = paper_list;
	}

	public void setChildren_list(ArrayList<SPlanObj> children_list)
	{
		this.children_list = children_list;
	}

	public void setPet_list(ArrayList<SPlanObj> pet_list)
	{
		this.pet_list = pet_list;
	}

	public void setWhere_home(String where_home)
	{
		this.where_home = where_home;
	}

	public void setWhere_outside(String where_outside)
	{
		this.where_outside = where_outside;
	}

	public TextView getTxt_next()
	{
		return txt_next;
	}

	public void setTxt_next(TextView txt_next)
	{
		this.txt_next = txt_next;
	}

}
