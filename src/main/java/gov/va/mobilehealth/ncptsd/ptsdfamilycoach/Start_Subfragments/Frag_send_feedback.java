/*
 * Shows a feedback screen whose text is read from an assets file and laid out by ScreensParser. A
 * button opens an app chooser to compose a feedback email with a preset recipient and subject.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.CONF;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_send_feedback extends Fragment_Tracking {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View _view = inflater.inflate(R.layout.frag_send_feedback, container,
				false);

		// GET VIEWS
		LinearLayout layout_container = (LinearLayout) _view
				.findViewById(R.id.send_feedback_container);
		Button btnSend = (Button) _view.findViewById(R.id.send_feedback_btn);

		// The screen text comes from the asset CONF.FILE_SEND_FEEDBACK. It is rendered into the
		// container using the extra-normal text size, large padding and black colour resources
		// passed below.
		String content = C_F
				.readAssetsFile(getActivity(), CONF.FILE_SEND_FEEDBACK);
		ScreensParser.parseContentInLayout(getActivity(), getActivity()
				.getLayoutInflater(), layout_container, content,
				R.dimen.txt_xnormal, R.dimen.padding_large, android.R.color.black);

		// SET LISTENER
		btnSend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ACTION_SENDTO with a mailto: URI offers only apps that handle mailto links, and
				// the recipient is fixed in the URI.
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
						.fromParts("mailto", "feedback@app.example", null));
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subj));
				// The chooser titled "Send Email" makes the user pick an app each time instead of
				// using a default.
				startActivity(Intent.createChooser(emailIntent, "Send Email"));
			}
		});

		return _view;
	}
}
