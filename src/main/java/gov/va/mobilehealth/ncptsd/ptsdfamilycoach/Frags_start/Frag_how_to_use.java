/*
 * Shows the how-to-use text. onCreateView inflates the consultation layout and reads the asset
 * file named by CONF.FILE_HOW_TO_USE with C_F.readAssetsFile. ScreensParser.parseContentInLayout
 * then turns that text into views inside layout_content.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frags_start;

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

/**
 *
 * This screen shows a short description on how to use the app, read from an assets file
 *
 */
public class Frag_how_to_use extends Fragment_Tracking {

    private LinearLayout layout_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the frag_consultation layout; only its content container is looked up and filled.
        View view = inflater.inflate(R.layout.frag_consultation, container, false);

        layout_content = (LinearLayout) view.findViewById(R.id.consultation_layout_content);

        String text_content = C_F.readAssetsFile(getActivity(), CONF.FILE_HOW_TO_USE);

        // Text size and padding go in as dimension resource ids and the text colour as a colour
        // resource id, not as raw values.
        ScreensParser.parseContentInLayout(getActivity(), getActivity().getLayoutInflater(), layout_content, text_content, R.dimen.txt_xnormal, R.dimen.padding_medium, android.R.color.black);

        return view;
    }
}
