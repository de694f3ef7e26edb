/*
 * Plots a goal's recorded success percentages as a white line chart over either the last seven
 * calendar days or the last 56 days, with the goal's text above the chart and a list of dated
 * percentage rows below it. newInstance stores the goal and the window choice as fragment
 * arguments, and onCreate reads them back. onCreateView styles the chart on a fixed 0 to 100 y
 * axis, builds the seven day keys and labels for the week window, and calls updateUI. updateUI
 * takes the successes from goal.getSuccesses(), keeps those in the window, plots them and adds one
 * row per plotted success, newest first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.GoalSuccess;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

/**
 * onCreateView sets the chart, list and day-list fields that updateUI then reads, so updateUI
 * needs onCreateView to have run first.
 */
public class Frag_goal_graph extends Fragment {

    /**
     * The same keys are written in newInstance and read in onCreate.
     */
    private static final String ARG_GOAL = "goal";
    private static final String ARG_TIMING = "timing";

    /**
     * updateUI tests only for timing_week; every other value, timing_2_months included, uses the
     * 56-day path.
     */
    public static final int timing_week = 1;
    public static final int timing_2_months = 2;

    private RelativeLayout layout_chart;
    private LineChart chart;
    private LinearLayout layout_details;

    private LineData data;

    /**
     * Supplies the text shown above the chart and the list of successes that updateUI plots.
     */
    private Goal goal;

    private int timing;

    /**
     * Holds one key per day slot, year*1000 + day of year, oldest first, with the index used as
     * the x value. It is filled only when timing is timing_week.
     */
    private ArrayList<Integer> daysOfTheYear;
    private ArrayList<String> labels;

    private TextView txt_goal;

    public Frag_goal_graph() {
    }

    /**
     * The goal and the timing are kept in the argument bundle so onCreate can read them again
     * after the fragment is recreated.
     */
    public static Frag_goal_graph newInstance(Goal goal, int timing) {
        Frag_goal_graph fragment = new Frag_goal_graph();
        Bundle args = new Bundle();
        args.putSerializable(ARG_GOAL, goal);
        args.putInt(ARG_TIMING, timing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, goal stays null and timing stays 0.
            goal = (Goal) getArguments().getSerializable(ARG_GOAL);
            timing = getArguments().getInt(ARG_TIMING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_goal_graph, container, false);

        layout_chart = (RelativeLayout) v.findViewById(R.id.goal_graph_layout_graph);
        chart = (LineChart) v.findViewById(R.id.goal_graph_graph);
        layout_details = (LinearLayout) v.findViewById(R.id.goal_graph_layout_details);
        txt_goal = (TextView) v.findViewById(R.id.goal_graph_txt_goal);

        // The chart area's height is the value from C_F.getSWidth divided by 1.1.
        layout_chart.getLayoutParams().height = (int) (C_F.getSWidth(getActivity()) / 1.1);
        txt_goal.setText(goal.getContent());

        // Dragging, zooming and tap or drag highlighting are all off, so the chart cannot be moved
        // or have its points selected.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.getLegend().setEnabled(false);
        Description desc = new Description();
        desc.setText("");
        chart.setDescription(desc);
        chart.getAxisLeft().setAxisLineWidth(2);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setAxisLineWidth(2);
        chart.getXAxis().disableGridDashedLine();
        int extraSpace = 30;
        chart.setExtraTopOffset(extraSpace);
        // add top space so the points are not cropped

        chart.getAxisLeft().setDrawGridLines(true);
        chart.getXAxis().setDrawGridLines(true);

        // The y axis is fixed at 0 to 100 with 11 evenly spaced labels, one every 10 percent.
        chart.getAxisLeft().setAxisMaximum(100);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setLabelCount(11, true);

        chart.getXAxis().setGridColor(Color.WHITE);
        chart.getXAxis().setTextColor(Color.WHITE);
        chart.getXAxis().setAxisLineColor(Color.WHITE);
        chart.getAxisLeft().setGridColor(Color.WHITE);
        chart.getAxisLeft().setTextColor(Color.WHITE);
        chart.getAxisLeft().setAxisLineColor(Color.WHITE);

        // Setting the time to midnight makes the loop below step through whole calendar days.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");

        daysOfTheYear = new ArrayList<>();
        labels = new ArrayList<>();

        // The loop starts six days before today and adds one day per pass, so slot 0 is six days
        // ago and slot 6 is today, matching the 0..6 x range used in updateUI.
        if (timing == timing_week) {
            chart.setVisibleXRangeMaximum(6);
            c.add(Calendar.DATE, -6);
            for (int i = 0; i < 7; i++) {
                daysOfTheYear.add(c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR));
                String label = sdf.format(c.getTimeInMillis());
                labels.add(label);
                c.add(Calendar.DATE, 1);
            }
        }

        // updateUI is called after the views and day lists are set, because it reads all of them.
        updateUI();

        return v;
    }

    /**
     * Turns the goal's successes inside the chosen window into chart entries and detail rows. Each
     * call appends rows to layout_details without clearing it.
     */
    public void updateUI() {
        ArrayList<Entry> entry_data = new ArrayList<>();
        ArrayList<GoalSuccess> successes = goal.getSuccesses();
        if (timing == timing_week) {
            // The x range is pinned to 0..6 so the whole week shows even when only some days hold
            // points.
            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(6);
            ArrayList<GoalSuccess> successes_short = new ArrayList<>();
            for (int i = 0; i < successes.size(); i++) {
                GoalSuccess goalSuccess = successes.get(i);
                Calendar inputDate = Calendar.getInstance();
                inputDate.setTimeInMillis(goalSuccess.getDate());
                // A success lands in the slot whose key equals its own, and its x is the slot
                // index. Two successes on one day therefore share an x, and both get a row.
                int inputDay = inputDate.get(Calendar.YEAR) * 1000 + inputDate.get(Calendar.DAY_OF_YEAR);
                for (int j = 0; j < daysOfTheYear.size(); j++) {
                    int day = daysOfTheYear.get(j);
                    if (day == inputDay) {
                        entry_data.add(new Entry(j, goalSuccess.getPerc()));
                        successes_short.add(goalSuccess);
                    }
                }
            }

            // With no success in the week the chart receives no data, and successes_short is
            // empty, so no rows are added.
            if (!entry_data.isEmpty()) {

                // MPAndroidChart line data sets expect entries in ascending x, so the entries are
                // sorted by slot index.
                Collections.sort(entry_data, new Comparator<Entry>() {
                    @Override
                    public int compare(final Entry object1, final Entry object2) {
                        return Float.compare(object1.getX(), object2.getX());
                    }
                });

                LineDataSet set1 = new LineDataSet(entry_data, "");
                set1.setLineWidth(2);
                set1.setCircleColor(Color.WHITE);
                set1.setColor(Color.WHITE);
                set1.setCircleColorHole(Color.GRAY);
                set1.setCircleHoleRadius(3f);
                set1.setCircleRadius(5f);
                set1.setDrawValues(false);

                data = new LineData(set1);

                // This sorts successes newest first for the detail list.
                Collections.sort(successes_short, new Comparator<GoalSuccess>() {
                    @Override
                    public int compare(final GoalSuccess object1, final GoalSuccess object2) {
                        return Long.compare(object2.getDate(), object1.getDate());
                    }
                });

                // The axis value is truncated to a slot index into labels, and the 0..6 range
                // keeps it inside the seven labels.
                chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        int int_val = (int) value;
                        return labels.get(int_val);
                    }
                });

                chart.setData(data);
            }

            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

            LayoutInflater l = getActivity().getLayoutInflater();
            for (int i = 0; i < successes_short.size(); i++) {
                GoalSuccess success = successes_short.get(i);
                View v = l.inflate(R.layout.item_graph_goal_detail_row, null);
                LinearLayout p = (LinearLayout) v.findViewById(R.id.item_graph_detail_layout);
                TextView txt_date = (TextView) v.findViewById(R.id.item_graph_txt_1);
                TextView txt_score = (TextView) v.findViewById(R.id.item_graph_txt_2);
                txt_date.setText(C_F.capitalize(df.format(success.getDate())));
                // The row shows the percentage with a "%" suffix.
                txt_score.setText(Integer.toString(success.getPerc()) + "%");
                // The spoken description reads as "on", the date from
                // C_F.getFormattedDateForTalkback, the percent and "progress".
                p.setContentDescription(getString(R.string.on) + " " + C_F.getFormattedDateForTalkback(success.getDate()) + " " + Integer.toString(success.getPerc()) + "% " + getString(R.string.progress));
                layout_details.addView(v);
            }
        }
        else {
            // Only the MM/dd pattern is set here; the formatter below captures this sdf.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");

            // limit points to only those from the last 56 days
            ArrayList<GoalSuccess> tmp = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            // The cutoff is 56 days before the current moment, not before midnight, and a success
            // stamped exactly at the cutoff is left out by the strict >.
            cal.add(Calendar.DAY_OF_YEAR, -56);
            long timeInMillis = cal.getTimeInMillis();
            for (int i = 0; i < successes.size(); i++) {
                if (successes.get(i).getDate() > timeInMillis) {
                    tmp.add(successes.get(i));
                }
            }
            // Sorting oldest first puts the entries in time order, and the later reverse turns the
            // list newest first.
            Collections.sort(tmp, new Comparator<GoalSuccess>() {
                @Override
                public int compare(final GoalSuccess object1, final GoalSuccess object2) {
                    return Long.compare(object1.getDate(), object2.getDate());
                }
            });

            long endTimeInMillis = System.currentTimeMillis();
            // The axis is measured in whole seconds since the epoch, from the cutoff to now, a
            // span of 4,838,400 seconds for 56 days.
            float startTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
            float endTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(endTimeInMillis);

            chart.getXAxis().setAxisMinimum(startTimeInSeconds);
            chart.getXAxis().setAxisMaximum(endTimeInSeconds);

            // Five forced labels split the 56 days into four gaps of 14 days each.
            chart.getXAxis().setLabelCount(5, true);

            for (int i = 0; i < tmp.size(); i++) {
                long date = tmp.get(i).getDate();
                // Each point's x is its own time in seconds, so its spacing on the chart follows
                // the real gaps between successes.
                entry_data.add(new Entry(TimeUnit.MILLISECONDS.toSeconds(date), tmp.get(i).getPerc()));
            }

            if (entry_data.size() != 0) {

                Collections.sort(entry_data, new Comparator<Entry>() {
                    @Override
                    public int compare(final Entry object1, final Entry object2) {
                        return Float.compare(object1.getX(), object2.getX());
                    }
                });

                LineDataSet set1 = new LineDataSet(entry_data, "");
                set1.setLineWidth(2);
                set1.setCircleColor(Color.WHITE);
                set1.setColor(Color.WHITE);
                set1.setCircleColorHole(Color.GRAY);
                set1.setCircleHoleRadius(3f);
                set1.setCircleRadius(5f);
                set1.setDrawValues(false);

                data = new LineData(set1);

                // The formatter turns the axis value from seconds back into milliseconds and
                // formats it as MM/dd.
                chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        long long_value = (long) value;
                        long longVal = TimeUnit.SECONDS.toMillis(long_value);
                        return sdf.format(longVal);
                    }
                });

                chart.setData(data);
            }

            // Reversing the oldest-first list makes the detail rows run newest first.
            Collections.reverse(tmp);

            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

            LayoutInflater l = getActivity().getLayoutInflater();
            for (int i = 0; i < tmp.size(); i++) {
                GoalSuccess success = tmp.get(i);
                View v = l.inflate(R.layout.item_graph_goal_detail_row, null);
                LinearLayout p = (LinearLayout) v.findViewById(R.id.item_graph_detail_layout);
                TextView txt_date = (TextView) v.findViewById(R.id.item_graph_txt_1);
                TextView txt_score = (TextView) v.findViewById(R.id.item_graph_txt_2);
                txt_date.setText(C_F.capitalize(df.format(success.getDate())));
                txt_score.setText(Integer.toString(success.getPerc()) + "%");
                p.setContentDescription(getString(R.string.on) + " " + C_F.getFormattedDateForTalkback(success.getDate()) + " " + Integer.toString(success.getPerc()) + "% " + getString(R.string.progress));
                layout_details.addView(v);
            }
        }
    }
}
