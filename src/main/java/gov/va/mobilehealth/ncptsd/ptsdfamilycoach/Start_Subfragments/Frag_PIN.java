/*
 * Lets the user turn the app PIN on or off and change it. The screen state comes from
 * C_F_App.hasPIN and is refreshed in onResume, so it reflects any change made in the PIN
 * activities this fragment launches. The turn on/off row gets its click listener once in
 * onCreateView. The change row gets one only while a PIN exists.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin.Act_new_change_pin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_new_pin.Act_new_set_pin;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.Fragment_Tracking;

public class Frag_PIN extends Fragment_Tracking implements View.OnClickListener {

	private TextViewPlus txt_pin_on, txt_change_pin;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.frag_pin, container, false);

		txt_pin_on = (TextViewPlus) v.findViewById(R.id.pin_txt_turn_on_off);
		txt_change_pin = (TextViewPlus) v.findViewById(R.id.pin_txt_change);

		txt_pin_on.setOnClickListener(this);

		return v;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Re-reads the PIN state each time the fragment comes back to the foreground, for example
		// after Act_new_set_pin or Act_new_change_pin finishes.
		updatePINUI();
	}

	/**
	 * With a PIN, the first row reads turn off and the change row is black and clickable. Without
	 * one, the first row reads turn on, and the change row is gray, not clickable and announced
	 * with the disabled word. Each branch also sets its own tracking id on the first row.
	 */
	public void updatePINUI()
	{
		if (C_F_App.hasPIN(getActivity()))
		{
			txt_pin_on.setText(R.string.turn_pin_off);
			txt_pin_on.setTrackingId("15917");
			C_F.setTalkbackAddingButton(getActivity(), txt_pin_on, getString(R.string.turn_pin_off));

			// change pin, pin has been set
			txt_change_pin.setOnClickListener(this);
			txt_change_pin.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
			C_F.setTalkbackAddingButton(getActivity(), txt_change_pin, getString(R.string.change_pin));
		}
		else
		{
			txt_pin_on.setText(R.string.turn_pin_on);
			txt_pin_on.setTrackingId("15868");
			C_F.setTalkbackAddingButton(getActivity(), txt_pin_on, getString(R.string.turn_pin_on));

			// pin not set yet
			txt_change_pin.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.darker_gray));
			txt_change_pin.setOnClickListener(null);
			C_F.setTalkbackAddingButton(getActivity(), txt_change_pin,
					getString(R.string.change_pin) + " " + getString(R.string.disabled));
		}
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == txt_pin_on.getId())
		{
			Intent intent = new Intent(getActivity(), Act_new_set_pin.class);
			// The add extra is true when no PIN exists yet and false when one does.
			if (C_F_App.hasPIN(getActivity()))
				intent.putExtra("add", false);
			else
				intent.putExtra("add", true);
			startActivity(intent);
		}
		// Checks hasPIN again, so the change screen opens only while a PIN exists, whatever
		// listener is attached at the moment.
		if (v.getId() == txt_change_pin.getId() && C_F_App.hasPIN(getActivity()))
		{
			Intent intent = new Intent(getActivity(), Act_new_change_pin.class);
			startActivity(intent);
		}
	}

}
