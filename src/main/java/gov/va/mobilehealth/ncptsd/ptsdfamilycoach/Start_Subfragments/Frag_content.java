/*
 * Renders a text asset into this fragment's layout. newInstance stores the asset path in the
 * arguments bundle, and onCreate reads it back. onCreateView then loads the asset text through C_F
 * and hands it to ScreensParser, which builds the views inside the content layout.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Start_Subfragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ScreensParser;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

public class Frag_content extends Fragment {

	private LinearLayout layout;
	private String file;

	/**
	 * @param file The file to parse
	 * @return A new instance of this fragment with some parameters filled.
	 */
	public static Frag_content newInstance(String file)
	{
		Frag_content fragment = new Frag_content();
		Bundle args = new Bundle();
		args.putString("file", file);
		// Keeping the path in the arguments lets it be restored when the system recreates the
		// fragment.
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments()!=null)
			file = getArguments().getString("file");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.frag_content, container, false);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.content_content_layout);

		String text = null;
		try {
			text = C_F.getStringFromAssets(getActivity(), file);
		}	catch (Exception e)	{
			e.printStackTrace();
		}
		// If reading the asset throws, the error is printed, text stays null and the layout is
		// left empty.
		if (text != null)
			ScreensParser.parseContentInLayout(getActivity(), getLayoutInflater(), layout, text, R.dimen.txt_xnormal,
					R.dimen.padding_large, android.R.color.black);

		return v;
	}	
}
