/*
 * Maps integer tool IDs to the Android screen that runs each tool, and starts that screen from an
 * Activity the caller passes in. Both startTool and startToolCheckingIntro end in switchForTools,
 * which picks the activity class. startToolCheckingIntro first asks C_F_App whether the intro
 * checkbox view should show for the tool's ID, passed as a string. When it should, tools that are
 * not listed there get Act_tool_intro instead, with the whole Tool attached. The class keeps no
 * state; its ID constants are the only shared data.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.content.Intent;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_find_treatment.Act_find_treatment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_i_messages.Act_i_messages;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_make_treatment_plan.Act_make_treatment_plan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_feelings.Act_my_feelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan.Act_my_safety_plan_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_negative_communications.Act_negative_communications;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_out_and_about_overhelping.Act_out_and_about_overhelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_seeing_my_strenghts.Act_my_strenghts;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_setting_limits.Act_setting_limits;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_showing_appreciation.Act_showing_appreciation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_emotional_check_up;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_content_refresher;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_managing_isolation_intro;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_mindfulness_menu;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_relaxation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_tool_time_out;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_treatment_locator.Act_treatment_locator;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;

//Switch for tools, intro and tool start grouped here
public class C_F_Tools {
	
	/** IDs of the tools, used to decide which screen to start. */
	public static final int TOOL_SETTINGS_LIMITS			= 10001;
	/**
	 * IDs are grouped by their leading digits, and each value must be distinct because
	 * switchForTools and startToolCheckingIntro use them as case labels; two equal constants used
	 * in one switch would not compile.
	 */
	public static final int TOOL_SHOWING_APPRECIATION		= 10002;
	public static final int TOOL_TOOLS_FOR_PTSD				= 10003;
	public static final int TOOL_MANAGING_EFFECTS			= 10004;
	public static final int TOOL_OVERHELPING				= 10005;
	
	public static final int TOOL_POSITIVE_COMMUNICATION 	= 20001;
	public static final int TOOL_DAILY_RITUALS 				= 20002;
	
	public static final int TOOL_PRACTICE_MINDFULNESS		= 30001;
	public static final int TOOL_EMOTIONAL_CHECK_UP			= 30002;
	public static final int TOOL_MY_FEELINGS				= 30003;
	public static final int TOOL_MY_STRENGHTS				= 30004;
	public static final int TOOL_HELP_SLEEPING				= 30005;
	public static final int TOOL_INSPIRING_QUOTES			= 30006;
	public static final int TOOL_CONNECT_OTHERS				= 30007;
	public static final int TOOL_RELAXATION					= 30008;
	
	public static final int TOOL_MANAGING_ISOLATION			= 50001;
	public static final int TOOL_OUT_AND_ABOUT				= 50002;
	
	public static final int TOOL_RECONNECTING				= 60001;
	public static final int TOOL_NCOMM						= 60002;
	
	/**
	 * Declaration order has no effect here: 70002 is listed before 70001, and the 4xxxx group is
	 * declared last.
	 */
	public static final int TOOL_PARENTING_ADULTS			= 70002;
	public static final int TOOL_TALKING_KIDS				= 70001;
	
	public static final int TOOL_FIGHTING_FAIR				= 80001;
	public static final int TOOL_TIME_OUT					= 80002;
	public static final int TOOL_I_MESSAGES					= 80003;
	
	public static final int TOOL_MY_SAFETY_PLAN				= 90001;
	public static final int TOOL_PROTECT_MYSELF				= 90002;
	
	/**
	 * These groups use six-digit values (100001 to 300002), while the others use five.
	 */
	public static final int TOOL_MAKE_TREATMENT_PLAN		= 100001;
	public static final int TOOL_UNDERSTANDING_TREATMENT	= 100002;
	
	public static final int TOOL_BEING_PART_CARE			= 200001;
	public static final int TOOL_TREATMENT_LOCATOR			= 200002;
	
	public static final int TOOL_HELP_DRINKING_DRUG			= 300001;
	public static final int TOOL_STRATEGIES_DRINKING_DRUG	= 300002;
	
	public static final int TOOL_LEARN_PTSD_TREATMENT		= 40001;
	public static final int TOOL_WHAT_YOU_SHOULD_KNOW		= 40002;
	
	
	/** Starts a tool directly.
	 * @param ctx
	 * @param toolId - ID of tool to determine which screen to start. */
	public static void startTool(Activity ctx, int toolId) {
		// Goes straight to the tool's screen and never checks the intro setting.
		switchForTools(ctx, toolId);
	}
	/**
	 * Starts a tool, showing its intro first when the user has not turned it off
	 * and the tool has no own starting screen.
	 * */
	public static void startToolCheckingIntro(Activity ctx, Tool t) {
		//first check if user wants to view the intro
		boolean cbkState=C_F_App.isToShowCheckboxView(ctx,Integer.toString(t.getId()));
		// True means the intro is still wanted. Even so, every tool listed below skips
		// Act_tool_intro and opens its own screen. For example, TOOL_RELAXATION (30008) opens
		// Act_tool_relaxation, while TOOL_DAILY_RITUALS (20002) falls to default and gets the
		// intro. TOOL_EMOTIONAL_CHECK_UP and TOOL_TIME_OUT are not listed, so with the intro on
		// they show it first.
		if(cbkState){
			switch(t.getId()){
			case TOOL_SETTINGS_LIMITS:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_PRACTICE_MINDFULNESS:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_RELAXATION:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_SHOWING_APPRECIATION:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_OUT_AND_ABOUT:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_NCOMM:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_MAKE_TREATMENT_PLAN:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_MANAGING_ISOLATION:
				switchForTools(ctx, t.getId());
				break;
			// Both IDs share one call here, but switchForTools still sends them to different
			// activities.
			case TOOL_HELP_DRINKING_DRUG:
			case TOOL_TREATMENT_LOCATOR:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_OVERHELPING:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_I_MESSAGES:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_MY_FEELINGS:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_MY_STRENGHTS:
				switchForTools(ctx, t.getId());
				break;
			case TOOL_MY_SAFETY_PLAN:
				switchForTools(ctx, t.getId());
				break;
			default:
				//Show the tool's intro first
				Intent i=new Intent(ctx,Act_tool_intro.class);
				// This putExtra call compiles only if Tool is Serializable or Parcelable. The
				// intro screen gets the full object under the key "tool", not just the ID.
				i.putExtra("tool", t);
				ctx.startActivity(i);
			}
		}else{

			// With the intro turned off, any ID that switchForTools does not list goes straight to
			// the content refresher.
			switchForTools(ctx, t.getId());
		}
	}
	/**
	 * Opens exactly one activity for each call, using ctx as the launching context. The caller is
	 * never finished, so the tool screen is pushed on top of it.
	 */
	public static void switchForTools(Activity ctx, int toolId){
		switch(toolId){
		case TOOL_SETTINGS_LIMITS:
			Intent i=new Intent(ctx, Act_setting_limits.class);
			ctx.startActivity(i);
			break;
		case TOOL_SHOWING_APPRECIATION:
			Intent i0=new Intent(ctx, Act_showing_appreciation.class);
			ctx.startActivity(i0);
			break;
		// Two IDs share one activity class. Only TOOL_OVERHELPING adds the boolean extra
		// "overhelping" set to true; TOOL_OUT_AND_ABOUT adds no extra at all.
		case TOOL_OUT_AND_ABOUT:
		case TOOL_OVERHELPING:
			Intent i1=new Intent(ctx, Act_out_and_about_overhelp.class);
			if(toolId==TOOL_OVERHELPING)
				i1.putExtra("overhelping", true);
			ctx.startActivity(i1);			
			break;
		case TOOL_MY_STRENGHTS:
			Intent i2=new Intent(ctx, Act_my_strenghts.class);
			ctx.startActivity(i2);	
			break;
		case TOOL_I_MESSAGES:
			Intent i4=new Intent(ctx, Act_i_messages.class);
			ctx.startActivity(i4);			
			break;
		case TOOL_MY_FEELINGS:
			Intent i5=new Intent(ctx, Act_my_feelings.class);
			ctx.startActivity(i5);			
			break;
			case TOOL_NCOMM:
			Intent i6=new Intent(ctx, Act_negative_communications.class);
			ctx.startActivity(i6);			
			break;
		case TOOL_RELAXATION:
			ctx.startActivity(new Intent(ctx,Act_tool_relaxation.class));
			break;
		case TOOL_PRACTICE_MINDFULNESS:
			ctx.startActivity(new Intent(ctx,Act_tool_mindfulness_menu.class));
			break;
		case TOOL_EMOTIONAL_CHECK_UP:
			ctx.startActivity(new Intent(ctx,Act_emotional_check_up.class));
			break;
		case TOOL_MANAGING_ISOLATION:
			Intent i7=new Intent(ctx, Act_tool_managing_isolation_intro.class);
			ctx.startActivity(i7);
			break;
		// The locator has its own screen here, separate from TOOL_HELP_DRINKING_DRUG, which opens
		// Act_find_treatment further down.
		case TOOL_TREATMENT_LOCATOR:
			Intent i9=new Intent(ctx, Act_treatment_locator.class);
			ctx.startActivity(i9);	
			break;
		case TOOL_MY_SAFETY_PLAN:
			Intent i10=new Intent(ctx, Act_my_safety_plan_intro.class);
			ctx.startActivity(i10);	
			break;
		case TOOL_TIME_OUT:
			Intent i11=new Intent(ctx, Act_tool_time_out.class);
			ctx.startActivity(i11);	
			break;
		case TOOL_MAKE_TREATMENT_PLAN:
			Intent i12=new Intent(ctx, Act_make_treatment_plan.class);
			ctx.startActivity(i12);
			break;
		case TOOL_HELP_DRINKING_DRUG:
			Intent i13=new Intent(ctx, Act_find_treatment.class);
			ctx.startActivity(i13);
			break;

			// This branch catches every ID not listed above, including values that match no
			// constant, such as 0 or a negative number. None of them is checked here; the raw int
			// is passed under "tool_id" for the refresher screen to resolve.
			default://Other tools show their content by tool ID
				Intent i20=new Intent(ctx, Act_tool_content_refresher.class);
				i20.putExtra("tool_id", toolId);
				ctx.startActivity(i20);
				break;
		}
	}
	
	

}
