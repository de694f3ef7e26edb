/*
 * Renders the project team text, read from an assets file, into a content container through
 * ScreensParser. The screen has no buttons or listeners.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_team extends Fragment_Tracking {

	/**
	 * Set only in onCreateView, so it is null until the view is created.
	 */
	private LinearLayout layout_content;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reuses the frag_consultation layout rather than a team-specific one. Any change to that
		// layout or to its consultation_layout_content id also affects this screen.
		View _view = inflater.inflate(R.layout.frag_consultation, container,
				false);

		// GET VIEWS
		layout_content = (LinearLayout) _view
				.findViewById(R.id.consultation_layout_content);

		String content = C_F.readAssetsFile(getActivity(), CONF.FILE_PROJECT_TEAM);
		// Uses medium padding, where the feedback screen uses large padding, with the same text
		// size and colour.
		ScreensParser.parseContentInLayout(getActivity(), getActivity()
				.getLayoutInflater(), layout_content, content,
				R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);


		return _view;
	}
}
