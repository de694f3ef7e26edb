/*
 * Holds typed references to the views of the frag_goal_graph layout: a LineChart, two container
 * layouts and a goal text view, under a NestedScrollView root. The inflate overloads build the
 * tree and pass it to bind. bind fetches each child by id and either constructs the binding or
 * throws, naming the first id it could not find; getRoot returns that scroll view.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.TextViewPlus;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

// ViewBinding class
public final class FragGoalGraphBinding
implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * Set once by the private constructor; bind only constructs after all four lookups return
     * non-null.
     */
    public final LineChart goalGraphGraph;
    public final LinearLayout goalGraphLayoutDetails;
    public final RelativeLayout goalGraphLayoutGraph;
    public final TextViewPlus goalGraphTxtGoal;

    private FragGoalGraphBinding(NestedScrollView rootView, LineChart goalGraphGraph, LinearLayout goalGraphLayoutDetails, RelativeLayout goalGraphLayoutGraph, TextViewPlus goalGraphTxtGoal) {
        this.rootView = rootView;
        this.goalGraphGraph = goalGraphGraph;
        this.goalGraphLayoutDetails = goalGraphLayoutDetails;
        this.goalGraphLayoutGraph = goalGraphLayoutGraph;
        this.goalGraphTxtGoal = goalGraphTxtGoal;
    }

    /**
     * With no parent the root gets no container layout params and stays detached.
     */
    public static FragGoalGraphBinding inflate(LayoutInflater layoutInflater) {
        return FragGoalGraphBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by addView after inflating rather than by the inflater, so viewGroup must
     * be non-null whenever attachToParent is true.
     */
    public static FragGoalGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.frag_goal_graph, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragGoalGraphBinding.bind(view);
    }

    /**
     * Checks goal_graph_graph, goal_graph_layout_details, goal_graph_layout_graph and
     * goal_graph_txt_goal in that order. The root must be a NestedScrollView, or the cast throws
     * ClassCastException.
     */
    public static FragGoalGraphBinding bind(View view) {
        int missingId;
        LineChart goalGraphGraph = ViewBindings.findChildViewById(view, R.id.goal_graph_graph);
        if (goalGraphGraph != null) {
            LinearLayout goalGraphLayoutDetails = ViewBindings.findChildViewById(view, R.id.goal_graph_layout_details);
            if (goalGraphLayoutDetails != null) {
                RelativeLayout goalGraphLayoutGraph = ViewBindings.findChildViewById(view, R.id.goal_graph_layout_graph);
                if (goalGraphLayoutGraph != null) {
                    TextViewPlus goalGraphTxtGoal = ViewBindings.findChildViewById(view, R.id.goal_graph_txt_goal);
                    if (goalGraphTxtGoal != null) {
                        return new FragGoalGraphBinding((NestedScrollView)view, goalGraphGraph, goalGraphLayoutDetails, goalGraphLayoutGraph, goalGraphTxtGoal);
                    }
                    missingId = R.id.goal_graph_txt_goal;
                } else {
                    missingId = R.id.goal_graph_layout_graph;
                }
            } else {
                missingId = R.id.goal_graph_layout_details;
            }
        } else {
            missingId = R.id.goal_graph_graph;
        }
        // If goal_graph_graph is present but goal_graph_layout_details is not, missingId holds the
        // details id, the last two ids are never searched, and the exception text ends with the
        // details id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
