/*
 * Shows the saved safety plan read-only, rebuilding the whole screen from the stored plan on every
 * resume and closing the screen when no plan can be loaded. updateUI fills one contact section and
 * four packing sections; each shows either its rows or its placeholder text. The 911 button opens
 * the dialer, a contact row opens that contact, and the edit button sends the current plan to the
 * creation screen. setContacts and setItems only append views and read the plan field, so they
 * depend on updateUI clearing the layouts first and on onResume having set the plan.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Act_things_to_try.Act_my_safety_plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.BaseActivityWithPinTracked;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_App;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F_VERTICAL;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SafetyPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.util.ArrayList;

public class Act_my_safety_plan_review extends BaseActivityWithPinTracked {

    private Toolbar toolbar;
    /**
     * Set in onResume rather than onCreate, so it is null until the first resume and is replaced
     * by a fresh copy each time the screen returns.
     */
    private SafetyPlan plan;
    private Button btn_911, btn_edit;

    //layouts for the contacts and the pack list
    private LinearLayout layout_contacts;
    private LinearLayout layout_basic_items, layout_papers, layout_children_items, layout_pet_items;

    //texts
    private TextView txt_no_contacts;
    private TextView txt_no_basic_items, txt_no_papers, txt_no_children_items, txt_no_pet_items;
    private TextView txt_where_house, txt_where_outside;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_safety_plan_review);

        toolbar = (Toolbar) findViewById(R.id.my_safety_plan_review_toolbar);
        btn_911 = (Button) findViewById(R.id.my_safety_plan_review_btn_911);
        btn_edit = (Button) findViewById(R.id.my_safety_plan_review_btn_edit);

        layout_contacts = (LinearLayout) findViewById(R.id.my_safety_plan_review_layout_contacts);
        layout_basic_items = (LinearLayout) findViewById(R.id.my_safety_plan_review_layout_basic_items);
        layout_papers = (LinearLayout) findViewById(R.id.my_safety_plan_review_layout_papers);
        layout_children_items = (LinearLayout) findViewById(R.id.my_safety_plan_review_layout_children_items);
        layout_pet_items = (LinearLayout) findViewById(R.id.my_safety_plan_review_layout_pet_items);

        txt_no_contacts = (TextView) findViewById(R.id.my_safety_plan_review_txt_no_contacts);
        txt_no_basic_items = (TextView) findViewById(R.id.my_safety_plan_review_txt_no_basic_items);
        txt_no_papers = (TextView) findViewById(R.id.my_safety_plan_review_txt_no_papers);
        txt_no_children_items = (TextView) findViewById(R.id.my_safety_plan_review_txt_no_children_items);
        txt_no_pet_items = (TextView) findViewById(R.id.my_safety_plan_review_txt_no_pet_items);
        txt_where_house = (TextView) findViewById(R.id.my_safety_plan_review_txt_place_house);
        txt_where_outside = (TextView) findViewById(R.id.my_safety_plan_review_txt_place_outside);


        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call, so no call permission is needed.
        btn_911.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "911", null));
                startActivity(intent);
            }
        });

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Act_my_safety_plan_creation.class);
                // Sends the plan as it was at the last onResume; putExtra with an object compiles
                // only because SafetyPlan is Serializable or Parcelable.
                intent.putExtra("plan", plan);
                startActivity(intent);
            }
        });


        //setToolBar
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        C_F_VERTICAL.applyFontForToolbarTitle(getApplicationContext(), toolbar);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in onCreate means edits saved in the creation screen
        // show up on return.
        plan = C_F_App.getSafetyPlanFile(getApplicationContext());
        // With no plan the screen closes instead of rendering, since updateUI and the click
        // handlers dereference plan.
        if (plan == null) {
            finish();
            return;
        }

        updateUI();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Views are removed first because setContacts and setItems only add rows; without this, each
     * resume would duplicate every section.
     */
    public void updateUI() {

        //clearing
        layout_contacts.removeAllViews();
        layout_basic_items.removeAllViews();
        layout_papers.removeAllViews();
        layout_children_items.removeAllViews();
        layout_pet_items.removeAllViews();

        //contacts
        if (plan.getContacts().isEmpty()) {
            layout_contacts.setVisibility(View.GONE);
            txt_no_contacts.setVisibility(View.VISIBLE);
        } else {
            txt_no_contacts.setVisibility(View.GONE);
            layout_contacts.setVisibility(View.VISIBLE);
            setContacts();
        }

        //basic items
        if (!hasSelected(plan.getPack_list())) {
            layout_basic_items.setVisibility(View.GONE);
            txt_no_basic_items.setVisibility(View.VISIBLE);
        } else {
            txt_no_basic_items.setVisibility(View.GONE);
            layout_basic_items.setVisibility(View.VISIBLE);
            setItems(layout_basic_items, plan.getPack_list());
        }

        //paper items
        if (!hasSelected(plan.getPaper_list())) {
            layout_papers.setVisibility(View.GONE);
            txt_no_papers.setVisibility(View.VISIBLE);
        } else {
            txt_no_papers.setVisibility(View.GONE);
            layout_papers.setVisibility(View.VISIBLE);
            setItems(layout_papers, plan.getPaper_list());
        }

        //children items
        if (!hasSelected(plan.getChildren_list())) {
            layout_children_items.setVisibility(View.GONE);
            txt_no_children_items.setVisibility(View.VISIBLE);
        } else {
            txt_no_children_items.setVisibility(View.GONE);
            layout_children_items.setVisibility(View.VISIBLE);
            setItems(layout_children_items, plan.getChildren_list());
        }

        //pet items
        if (!hasSelected(plan.getPet_list())) {
            layout_pet_items.setVisibility(View.GONE);
            txt_no_pet_items.setVisibility(View.VISIBLE);
        } else {
            txt_no_pet_items.setVisibility(View.GONE);
            layout_pet_items.setVisibility(View.VISIBLE);
            setItems(layout_pet_items, plan.getPet_list());
        }

        //text were you go
        txt_where_house.setText(plan.getWhere_home());
        txt_where_outside.setText(plan.getWhere_outside());
    }

    /**
     * Adds one tappable row per contact, in the plan's list order, to layout_contacts; it does not
     * clear the layout itself.
     */
    public void setContacts() {

        for (int i = 0; i < plan.getContacts().size(); i++) {
            //obtaining the component
            final SupportContact item = plan.getContacts().get(i);
            View v = getLayoutInflater().inflate(R.layout.item_contact_w_img, null);

            //obtaining the layout
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.item_contact_layout);
            TextView txt_name = (TextView) v.findViewById(R.id.item_contact_txt_name);
            CircleImageView img = (CircleImageView) v.findViewById(R.id.item_contact_img);

            //setting the width and height
            int width = C_F.getScreenWidth(this) / 8;
            img.getLayoutParams().width = width;
            img.getLayoutParams().height = width;

            //setting the values
            txt_name.setText(item.getName());

            //setting the onclick
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The stored contact id is appended to the contacts content URI, so the row
                    // opens that entry in the system contacts viewer.
                    intent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(item.getId())));
                    startActivity(intent);
                }
            });

            // Without a stored image URI the avatar keeps whatever the item layout defines.
            if (item.getUri() != null) {
                Glide.with(getApplicationContext()).load(Uri.parse(item.getUri())).into(img);
            }

            //adding the elements
            layout_contacts.addView(v);
        }


    }

    /**
     * Returns true at the first selected item; an empty list gives false.
     */
    private boolean hasSelected(ArrayList<SPlanObj> arrayList) {
        for (SPlanObj item : arrayList) {
            if (item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a row only for selected items and skips the rest; the single params object is shared by
     * every row, giving each a 2 px bottom gap.
     */
    public void setItems(LinearLayout layout, ArrayList<SPlanObj> arrayList) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 2);

        for (int i = 0; i < arrayList.size(); i++) {

            //obtaining the item
            SPlanObj item = arrayList.get(i);

            //checking if selected
            if (item.isSelected()) {

                //getting the element
                View v = getLayoutInflater().inflate(R.layout.item_splan_obj, null);

                //getting the text view
                ((TextView) v.findViewById(R.id.item_splan_obj_txt)).setText(item.getTitle());

                //setting the parameteres
                v.setLayoutParams(params);

                //adding it
                layout.addView(v);

            }

        }


    }

}
