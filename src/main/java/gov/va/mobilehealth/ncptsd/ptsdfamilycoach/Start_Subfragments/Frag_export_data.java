/*
 * Lets the user pick which data sets to export and sends them as attachments through a chooser.
 * Four switches, each paired with a tappable row, select goals, loved-one progress, well-being and
 * the safety plan. Each switch change is logged through NewTrackingManager and updates the row's
 * spoken description. doExport checks that something is selected, shows a disclaimer and, below
 * Android 13, makes sure storage permissions are granted before it calls createFiles. createFiles
 * asks C_F_Export for one CSV URI per chosen set and puts them in an ACTION_SEND_MULTIPLE intent.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_Export;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.DbHelper;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

import valrodor.Components.Fragment_Tracking;
import valrodor.Components.LinearLayoutTracking;
import valrodor.Controllers.NewTrackingManager;

/**
 * Lets user choose between data that needs to be exported.
 * 
 */
public class Frag_export_data extends Fragment_Tracking {

	/**
	 * Each switch holds one export choice. doExport, the permission callback and createFiles all
	 * read these switches, and they are the only record of the selection.
	 */
	private SwitchCompat switch_goals, switch_loved_one, switch_well_being, switch_safety_plan;
	/**
	 * Rows around the switches; tapping a row flips its switch, which in turn fires that switch's
	 * change listener.
	 */
	private LinearLayoutTracking layout_goals, layout_loved_one, layout_well_being, layout_safety_plan;
	private Button btn_export;
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
	 */
	private static final int REQ_PERMISSION_READ_STORAGE = 998;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.frag_export_data, container, false);
		switch_goals = (SwitchCompat) v.findViewById(R.id.export_goals_switch);
		switch_loved_one = (SwitchCompat) v.findViewById(R.id.export_loved_one_switch);
		switch_well_being = (SwitchCompat) v.findViewById(R.id.export_well_being_switch);
		switch_safety_plan = (SwitchCompat)v.findViewById(R.id.export_safety_plan_switch);

		layout_goals = (LinearLayoutTracking)v.findViewById(R.id.export_goals_layout);
		layout_loved_one = (LinearLayoutTracking)v.findViewById(R.id.export_loved_one_layout);
		layout_well_being = (LinearLayoutTracking)v.findViewById(R.id.export_well_being_layout);
		layout_safety_plan = (LinearLayoutTracking)v.findViewById(R.id.export_safety_plan_layout);

		btn_export = (Button) v.findViewById(R.id.export_well_being_btn_export);

		// Row clicks go through setChecked, so the switch listeners below still run and keep
		// tracking and descriptions in step.
		layout_goals.setOnClickListener(v1 -> switch_goals.setChecked(!switch_goals.isChecked()));
		layout_loved_one.setOnClickListener(v12 -> switch_loved_one.setChecked(!switch_loved_one.isChecked()));
		layout_well_being.setOnClickListener(v13 -> switch_well_being.setChecked(!switch_well_being.isChecked()));
		layout_safety_plan.setOnClickListener(v14 -> switch_safety_plan.setChecked(!switch_safety_plan.isChecked()));
		btn_export.setOnClickListener(v15 -> doExport());

		// These first descriptions always end with the on word, whatever state the switches start
		// in.
		layout_goals.setContentDescription(getString(R.string.my_family_goals) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
		layout_loved_one.setContentDescription(getString(R.string.my_loved_one_progress) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
		layout_well_being.setContentDescription(getString(R.string.my_well_being) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));
		layout_safety_plan.setContentDescription(getString(R.string.my_safety_plan) + " " + getString(R.string.is_switch) + " " + getString(R.string.on));

		// When checked, the description becomes the label, is_switch and on; when unchecked, the
		// final word is dropped. The tracking call gets the label and the new state.
		switch_goals.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked)
			{
				NewTrackingManager.addAction(getString(R.string.my_family_goals), true, true);
				layout_goals.setContentDescription(getString(R.string.my_family_goals) + " " + getString(R.string.is_switch)
						+ " " + getString(R.string.on));
			}
			else
			{
				NewTrackingManager.addAction(getString(R.string.my_family_goals), false, true);
				layout_goals.setContentDescription(getString(R.string.my_family_goals) + " " + getString(R.string.is_switch));
			}
		});
		switch_loved_one.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked)
			{
				NewTrackingManager.addAction(getString(R.string.my_loved_one_progress), true, true);
				layout_loved_one.setContentDescription(getString(R.string.my_loved_one_progress) + " " + getString(R.string.is_switch)
						+ " " + getString(R.string.on));
			}
			else
			{
				NewTrackingManager.addAction(getString(R.string.my_loved_one_progress), false, true);
				layout_loved_one.setContentDescription(getString(R.string.my_loved_one_progress) + " "
						+ getString(R.string.is_switch));
			}
		});
		switch_well_being.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked)
			{
				NewTrackingManager.addAction(getString(R.string.my_well_being), true, true);
				layout_well_being.setContentDescription(getString(R.string.my_well_being) + " " + getString(R.string.is_switch)
						+ " " + getString(R.string.on));
			}
			else
			{
				NewTrackingManager.addAction(getString(R.string.my_well_being), false, true);
				layout_well_being.setContentDescription(getString(R.string.my_well_being) + " " + getString(R.string.is_switch));
			}
		});
		switch_safety_plan.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked)
			{
				NewTrackingManager.addAction(getString(R.string.my_safety_plan), true, true);
				layout_safety_plan.setContentDescription(getString(R.string.my_safety_plan) + " " + getString(R.string.is_switch)
						+ " " + getString(R.string.on));
			}
			else
			{
				NewTrackingManager.addAction(getString(R.string.my_safety_plan), false, true);
				layout_safety_plan.setContentDescription(getString(R.string.my_safety_plan) + " " + getString(R.string.is_switch));
			}
		});

		return v;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		// Only the first entry of grantResults is checked; an empty array, as after a cancelled
		// prompt, counts as denied.
		if (requestCode == REQ_PERMISSION_READ_STORAGE)
		{
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// The switches are read again here, so the export uses their state at the moment
				// the user answers the permission prompt.
				boolean goals = switch_goals.isChecked();
				boolean loved_one = switch_loved_one.isChecked();
				boolean well_being = switch_well_being.isChecked();
				boolean safety_plan = switch_safety_plan.isChecked();
				if (goals || loved_one || well_being || safety_plan)
					createFiles(goals, loved_one, well_being, safety_plan);
			} else {
				// A denied or cancelled request shows an error dialog and exports nothing.
				C_F.showAlertDialogForError(getActivity(), getString(R.string.need_permission_read_storage_to_use_function));
			}
		}
	}

	public void doExport()
	{
		boolean goals = switch_goals.isChecked();
		boolean loved_one = switch_loved_one.isChecked();
		boolean well_being = switch_well_being.isChecked();
		boolean safety_plan = switch_safety_plan.isChecked();

		// With nothing selected, an error is shown and no disclaimer or permission request
		// follows.
		if (!goals && !loved_one && !well_being && !safety_plan)
		{
			C_F.showAlertDialogForError(getActivity(), getString(R.string.choose_something_to_export));
		}
		else
		{
			// The switch values were captured before this dialog opened, so the createFiles calls
			// inside it use the selection made when Export was tapped.
			C_F.getAlertDialogBuilder(getActivity(), getString(R.string.export_disclamer))

					.setPositiveButton(R.string.go_on, (dialog, which) -> {
						// Below API 33 (TIRAMISU), both read and write external storage must be
						// granted. If either is missing, the request is made and the export waits
						// for onRequestPermissionsResult. On API 33 and above, files are created
						// without any check.
						if(Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU) {
							if (ContextCompat.checkSelfPermission(getActivity(),
									Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
									ContextCompat.checkSelfPermission(getActivity(),
											Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
							) {
								createFiles(goals, loved_one, well_being, safety_plan);
							} else {
								requestPermissions(C_F.permissions(), REQ_PERMISSION_READ_STORAGE);
							}
						}else {
							//new permissions
							createFiles(goals, loved_one, well_being, safety_plan);
						}
						// The dialog is dismissed after either branch, including when only a
						// permission request was started.
						dialog.dismiss();
					})
					.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
					.create()
					.show();
		}
	}

	public void createFiles(boolean goals, boolean loved_one, boolean well_being, boolean safety_plan)
	{
		// Builds one URI per selected set, in the order goals, loved one, well-being, safety plan.
		// For example, goals plus well-being gives a two-entry list.
		DbHelper dbHelper = new DbHelper(getActivity());
		ArrayList<Uri> files = new ArrayList<>();
		if (goals)
			files.add(C_F_Export.createCSVForGoals(getActivity(), dbHelper));
		if (loved_one)
			files.add(C_F_Export.createCSVForLovedOne(getActivity(), dbHelper));
		if (well_being)
			files.add(C_F_Export.createCSVForWellBeing(getActivity(), dbHelper));
		// The safety plan is added only when C_F_App.isFileSPlanPresent returns true; otherwise
		// that choice is skipped without a message.
		if(safety_plan && C_F_App.isFileSPlanPresent(getActivity()))
			files.add(C_F_Export.createCSVForSafetyPlan(getActivity()));

		Intent intent;
		intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
		// The message/rfc822 type points the chooser toward email apps; the subject is fixed text
		// and the body comes from a string resource.
		intent.setType("message/rfc822");
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Family Coach Data");
		intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.export_email_body));
		// createChooser shows the picker every time instead of going straight to a default app.
		startActivity(Intent.createChooser(intent, getString(R.string.send_user_data_via_email)));
	}
}
