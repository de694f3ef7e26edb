/*
 * Shows the support menu, a list of six text entries that each open another screen. onCreateView
 * binds the entries, sends their clicks to this fragment and gives each a spoken description made
 * of its visible text plus the button string. onClick matches the tapped view's id. Three entries
 * open the shared content activity with a title and a content file. Emergency information and grow
 * your support open their own activities. The conversation entry first asks
 * C_F_App.isToShowCheckboxView with key "twitter" which of two screens to open.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_support;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_emergency_information;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_grow_your_support;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_support.Act_support_content;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter.Act_check_twitter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_twitter.Act_twitter;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_support extends Fragment_Tracking implements View.OnClickListener {

	private TextView txt_join_conversation, txt_outstanding_resources, txt_emergency_information, txt_treatment_loved_one, txt_connect_other_family_members, txt_grow_your_support;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment

		// inflating the view respective to the layout
		View v = inflater.inflate(R.layout.frag_support, container,false);
		// casting the object in the layout
		txt_join_conversation = (TextView) v.findViewById(R.id.support_txt_join_conversation);
		txt_outstanding_resources = (TextView) v.findViewById(R.id.support_txt_outstanding_resources);
		txt_emergency_information = (TextView) v.findViewById(R.id.support_txt_emergency_information);
		txt_treatment_loved_one = (TextView) v.findViewById(R.id.support_txt_treatment_loved_one);
		txt_connect_other_family_members = (TextView) v.findViewById(R.id.support_txt_connect_other_members);
		txt_grow_your_support = (TextView) v.findViewById(R.id.support_txt_grow_your_support);

		// On click Listener
		txt_outstanding_resources.setOnClickListener(this);
		txt_emergency_information.setOnClickListener(this);
		txt_treatment_loved_one.setOnClickListener(this);
		txt_connect_other_family_members.setOnClickListener(this);
		txt_grow_your_support.setOnClickListener(this);
		txt_join_conversation.setOnClickListener(this);

		// Talkback descriptions
		txt_outstanding_resources.setContentDescription(txt_outstanding_resources.getText() + " " + getString(R.string.button));
		txt_emergency_information.setContentDescription(txt_emergency_information.getText() + " " + getString(R.string.button));
		txt_treatment_loved_one.setContentDescription(txt_treatment_loved_one.getText() + " " + getString(R.string.button));
		txt_connect_other_family_members.setContentDescription(txt_connect_other_family_members.getText() + " " + getString(R.string.button));
		txt_grow_your_support.setContentDescription(txt_grow_your_support.getText() + " " + getString(R.string.button));
		txt_join_conversation.setContentDescription(txt_join_conversation.getText() + " " + getString(R.string.button));

		return v;
	}

	@Override
	public void onClick(View v) {
		// When isToShowCheckboxView returns true, the check screen opens first; otherwise the feed
		// screen opens directly.
		if (v.getId() == txt_join_conversation.getId()) {
			if (C_F_App.isToShowCheckboxView(getActivity(), "twitter"))
				startActivity(new Intent(getActivity(), Act_check_twitter.class));
			else
				startActivity(new Intent(getActivity(), Act_twitter.class));
		}
		if (v.getId() == txt_outstanding_resources.getId()) {
			// Act_support_content is shared by three entries; the "title" and "file" extras decide
			// what it shows, with the file taken from a CONF constant.
			Intent i = new Intent(getActivity(), Act_support_content.class);
			i.putExtra("title", getString(R.string.outstanding_resources));
			i.putExtra("file", CONF.SUPPORT_OUTSTANDING_RESOURCES);

			// Sets the "rr_10" flag before opening the page, and only for this entry; apply saves
			// it in the background.
			C_F.getSharedPreferencesEditor(getActivity()).putBoolean("rr_10", true).apply();

			startActivity(i);
		}
		// Emergency information gets no extras, as does grow your support below; each opens a
		// screen of its own.
		if (v.getId() == txt_emergency_information.getId()) {
			Intent i = new Intent(getActivity(), Act_emergency_information.class);
			startActivity(i);
		}
		if (v.getId() == txt_treatment_loved_one.getId()) {
			Intent i = new Intent(getActivity(), Act_support_content.class);
			i.putExtra("title", getString(R.string.get_ptsd_treatment));
			i.putExtra("file", CONF.SUPPORT_TREATMENT_LOVED_ONE);
			startActivity(i);
		}
		if (v.getId() == txt_connect_other_family_members.getId()) {
			Intent i = new Intent(getActivity(), Act_support_content.class);
			i.putExtra("title", getString(R.string.connect_with_others));
			i.putExtra("file", CONF.SUPPORT_CONNECT_FAMILY_MEMBERS);
			startActivity(i);
		}
		if (v.getId() == txt_grow_your_support.getId()) {
			Intent i = new Intent(getActivity(), Act_grow_your_support.class);
			startActivity(i);
		}
	}
}
