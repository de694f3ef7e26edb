/*
 * Wraps the views of the frag_export_data layout in one object with a typed field per view, so
 * callers reach the four layouts, four switches and the export button without repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind. bind looks up each required
 * child by id and stops at the first one it cannot find, throwing; otherwise it builds the binding
 * through the private constructor. getRoot then gives back the LinearLayout that bind received,
 * for a fragment to return as its view.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.ButtonPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import valrodor.Components.LinearLayoutTracking;

// ViewBinding class
public final class FragExportDataBinding
implements ViewBinding {
    /**
     * Root of the bound tree; kept private and reached only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Each public view field is assigned once in the constructor and is non-null in any built
     * instance, because bind throws before constructing whenever a child is missing.
     */
    public final LinearLayoutTracking exportGoalsLayout;
    public final SwitchCompat exportGoalsSwitch;
    public final LinearLayoutTracking exportLovedOneLayout;
    public final SwitchCompat exportLovedOneSwitch;
    public final LinearLayoutTracking exportSafetyPlanLayout;
    public final SwitchCompat exportSafetyPlanSwitch;
    public final ButtonPlus exportWellBeingBtnExport;
    public final LinearLayoutTracking exportWellBeingLayout;
    public final SwitchCompat exportWellBeingSwitch;

    /**
     * Private, so every instance comes through bind and so has all nine views filled in.
     */
    private FragExportDataBinding(LinearLayout rootView, LinearLayoutTracking exportGoalsLayout, SwitchCompat exportGoalsSwitch, LinearLayoutTracking exportLovedOneLayout, SwitchCompat exportLovedOneSwitch, LinearLayoutTracking exportSafetyPlanLayout, SwitchCompat exportSafetyPlanSwitch, ButtonPlus exportWellBeingBtnExport, LinearLayoutTracking exportWellBeingLayout, SwitchCompat exportWellBeingSwitch) {
        this.rootView = rootView;
        this.exportGoalsLayout = exportGoalsLayout;
        this.exportGoalsSwitch = exportGoalsSwitch;
        this.exportLovedOneLayout = exportLovedOneLayout;
        this.exportLovedOneSwitch = exportLovedOneSwitch;
        this.exportSafetyPlanLayout = exportSafetyPlanLayout;
        this.exportSafetyPlanSwitch = exportSafetyPlanSwitch;
        this.exportWellBeingBtnExport = exportWellBeingBtnExport;
        this.exportWellBeingLayout = exportWellBeingLayout;
        this.exportWellBeingSwitch = exportWellBeingSwitch;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; use the three-argument form when a parent is known.
     */
    public static FragExportDataBinding inflate(LayoutInflater layoutInflater) {
        return FragExportDataBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
     * still takes layout params from viewGroup while the returned view stays the layout root.
     * viewGroup may be null only when attachToParent is false; otherwise addView throws a
     * NullPointerException.
     */
    public static FragExportDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_export_data, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragExportDataBinding.bind(view);
    }

    /**
     * Looks up the nine required children in a fixed order: goals, loved one and safety plan, each
     * layout before its switch, then the well-being button, layout and switch. The cast assumes
     * the given view is a LinearLayout; any other root type raises ClassCastException.
     */
    public static FragExportDataBinding bind(View view) {
        // Set by whichever branch meets the first missing view; ids after it are never checked.
        int missingId;
        LinearLayoutTracking exportGoalsLayout = ViewBindings.findChildViewById(view, R.id.export_goals_layout);
        if (exportGoalsLayout != null) {
            SwitchCompat exportGoalsSwitch = ViewBindings.findChildViewById(view, R.id.export_goals_switch);
            if (exportGoalsSwitch != null) {
                LinearLayoutTracking exportLovedOneLayout = ViewBindings.findChildViewById(view, R.id.export_loved_one_layout);
                if (exportLovedOneLayout != null) {
                    SwitchCompat exportLovedOneSwitch = ViewBindings.findChildViewById(view, R.id.export_loved_one_switch);
                    if (exportLovedOneSwitch != null) {
                        LinearLayoutTracking exportSafetyPlanLayout = ViewBindings.findChildViewById(view, R.id.export_safety_plan_layout);
                        if (exportSafetyPlanLayout != null) {
                            SwitchCompat exportSafetyPlanSwitch = ViewBindings.findChildViewById(view, R.id.export_safety_plan_switch);
                            if (exportSafetyPlanSwitch != null) {
                                ButtonPlus exportWellBeingBtnExport = ViewBindings.findChildViewById(view, R.id.export_well_being_btn_export);
                                if (exportWellBeingBtnExport != null) {
                                    LinearLayoutTracking exportWellBeingLayout = ViewBindings.findChildViewById(view, R.id.export_well_being_layout);
                                    if (exportWellBeingLayout != null) {
                                        SwitchCompat exportWellBeingSwitch = ViewBindings.findChildViewById(view, R.id.export_well_being_switch);
                                        if (exportWellBeingSwitch != null) {
                                            return new FragExportDataBinding((LinearLayout)view, exportGoalsLayout, exportGoalsSwitch, exportLovedOneLayout, exportLovedOneSwitch, exportSafetyPlanLayout, exportSafetyPlanSwitch, exportWellBeingBtnExport, exportWellBeingLayout, exportWellBeingSwitch);
                                        }
                                        missingId = R.id.export_well_being_switch;
                                    } else {
                                        missingId = R.id.export_well_being_layout;
                                    }
                                } else {
                                    missingId = R.id.export_well_being_btn_export;
                                }
                            } else {
                                missingId = R.id.export_safety_plan_switch;
                            }
                        } else {
                            missingId = R.id.export_safety_plan_layout;
                        }
                    } else {
                        missingId = R.id.export_loved_one_switch;
                    }
                } else {
                    missingId = R.id.export_loved_one_layout;
                }
            } else {
                missingId = R.id.export_goals_switch;
            }
        } else {
            missingId = R.id.export_goals_layout;
        }
        // For example, if export_goals_layout is found but export_goals_switch is not, missingId
        // is the switch id, and getResourceName turns it into its full package:type/entry name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Any missing child therefore fails here at once, instead of leaving a null field for
        // later code to hit.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the view passed to bind, which is the inflated layout root when the binding was
     * created through inflate.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
