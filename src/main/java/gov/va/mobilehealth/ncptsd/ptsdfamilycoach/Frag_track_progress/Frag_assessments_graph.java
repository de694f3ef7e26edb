/*
 * Shows a list of assessment results as a white line chart, with a table of dated score rows below
 * it, over either the last seven calendar days or the last 56 days. newInstance packs the results,
 * the window choice and the top of the y axis into the fragment arguments, and onCreate reads them
 * back. onCreateView inflates the layout, styles the chart, builds the seven day keys and their
 * labels for the week window, then calls updateUI. updateUI turns the results inside the window
 * into chart entries, sets the x-axis range and label formatter, and adds one table row per
 * plotted result, newest first.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Frag_track_progress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC.C_F;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import valrodor.Components.Fragment_Tracking;

/**
 * The chart, the table and the day lists are fields set in onCreateView and read by updateUI, so
 * updateUI needs onCreateView to have run first.
 */
public class Frag_assessments_graph extends Fragment_Tracking {

    /**
     * The same keys are written in newInstance and read in onCreate, so a rename must change both.
     */
    private static final String ARG_RESULTS = "results";
    private static final String ARG_TIMING = "timing";
    private static final String ARG_MAX = "max";

    /**
     * updateUI tests only for timing_week; any other value, including timing_2_months, takes the
     * 56-day path.
     */
    public static final int timing_week = 1;
    public static final int timing_2_months = 2;

    private RelativeLayout layout_chart;
    private LineChart chart;
    private TableLayout layout_details;

    private LineData data;

    /**
     * Holds the full list from the arguments; updateUI picks out the results that fall in the
     * chosen window.
     */
    private ArrayList<AssessmentResult> results;

    private int timing;
    /**
     * Sets the top of the y axis. A value of 70 also moves the bottom to 14 and uses 7 labels; any
     * other value keeps the bottom at 0 and uses 11 labels.
     */
    private int max;

    /**
     * Holds seven day keys, oldest first, and slot j becomes the x value j. Each key is year*1000
     * + day of year, so day 33 of year Y gives Y*1000+33. Day of year stays below 1000, so keys
     * from different years never match. The list is filled only in week mode.
     */
    private ArrayList<Integer> daysOfTheYear;
    /**
     * Holds the MM/dd text for each slot, at the same index as daysOfTheYear, and is read by the
     * week-axis formatter.
     */
    private ArrayList<String> labels;

    public Frag_assessments_graph() {
    }

    /**
     * The inputs go into the argument bundle rather than into fields, so onCreate can read them
     * again when the system recreates the fragment.
     */
    public static Frag_assessments_graph newInstance(ArrayList<AssessmentResult> results, int timing, int max) {
        Frag_assessments_graph fragment = new Frag_assessments_graph();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESULTS, results);
        args.putInt(ARG_TIMING, timing);
        args.putInt(ARG_MAX, max);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the fields keep their defaults: timing is 0, which takes the
            // 56-day path, and max is 0.
            results = (ArrayList<AssessmentResult>) getArguments().getSerializable(ARG_RESULTS);
            timing = getArguments().getInt(ARG_TIMING);
            max = getArguments().getInt(ARG_MAX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_assessment_graph, container, false);

        layout_chart = (RelativeLayout) v.findViewById(R.id.assessment_graph_layout_graph);
        chart = (LineChart) v.findViewById(R.id.assessment_graph_graph);
        layout_details = (TableLayout) v.findViewById(R.id.assessment_graph_layout_details);

        // The chart area's height is the value from C_F.getSWidth divided by 1.1, so 1100 gives
        // 1000.
        layout_chart.getLayoutParams().height = (int) (C_F.getSWidth(getActivity()) / 1.1);

        // All touch handling is off, so the chart is a fixed picture and a tap never highlights a
        // point.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.getLegend().setEnabled(false);
        // An empty Description replaces the library's default corner text, so no text is drawn
        // there.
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

        // With setLabelCount(n, true) the labels are spread evenly from the minimum to the
        // maximum. For example, max 100 with minimum 0 and 11 labels puts a label at 0, 10, ...
        // 100, while max 70 gives 7 labels spread evenly from 14 to 70.
        chart.getAxisLeft().setAxisMaximum(max);
        if (max == 70) {
            chart.getAxisLeft().setAxisMinimum(14);
            chart.getAxisLeft().setLabelCount(7, true);
        }
        else {
            chart.getAxisLeft().setAxisMinimum(0);
            chart.getAxisLeft().setLabelCount(11, true);
        }



        chart.getXAxis().setGridColor(Color.WHITE);
        chart.getXAxis().setTextColor(Color.WHITE);
        chart.getXAxis().setAxisLineColor(Color.WHITE);
        chart.getAxisLeft().setGridColor(Color.WHITE);
        chart.getAxisLeft().setTextColor(Color.WHITE);
        chart.getAxisLeft().setAxisLineColor(Color.WHITE);

        // Setting the time to midnight makes the loop below step through whole calendar days. Only
        // the year, the day of year and the label are read from it.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");

        daysOfTheYear = new ArrayList<>();
        labels = new ArrayList<>();

        // The loop starts six days before today's midnight and steps one day at a time for seven
        // slots. Slot 0 is therefore six days ago and slot 6 is today, matching the 0..6 x range
        // set in updateUI.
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

        // updateUI runs last because it reads chart, layout_details, daysOfTheYear and labels,
        // which are all set above.
        updateUI();

        return v;
    }

    /**
     * Builds the chart data and the detail rows from results for the window chosen by timing. Each
     * call adds rows to layout_details and does not remove any.
     */
    public void updateUI() {

        ArrayList<Entry> entry_data = new ArrayList<>();

        if (timing == timing_week) {
            ArrayList<AssessmentResult> results_short = new ArrayList<>();
            // The x range is pinned to 0..6, so all seven day slots show even when only some of
            // them hold points.
            chart.getXAxis().setAxisMinimum(0);
            chart.getXAxis().setAxisMaximum(6);
            for (int i = 0; i < results.size(); i++) {
                AssessmentResult result = results.get(i);
                Calendar inputDate = Calendar.getInstance();
                inputDate.setTimeInMillis(result.getDate());
                int inputDay = inputDate.get(Calendar.YEAR) * 1000 + inputDate.get(Calendar.DAY_OF_YEAR);
                // A result goes to the slot whose year and day of year equal its own. Its x is the
                // slot index, not a time, so two results on one day share an x.
                for (int j = 0; j < daysOfTheYear.size(); j++) {
                    int day = daysOfTheYear.get(j);
                    if (day == inputDay) {
                        entry_data.add(new Entry(j, result.getScore()));
                        results_short.add(result);
                    }
                }
            }

            // When no result falls in the week, no data set is built and setData is not called,
            // and results_short stays empty, so no rows are added either.
            if (!entry_data.isEmpty()) {

                // Entries arrive in the order of the results list, but MPAndroidChart line data
                // sets expect ascending x, so they are sorted by slot index.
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
                set1.setCircleRadius(5f);
                set1.setCircleHoleRadius(3f);
                set1.setDrawValues(false);

                data = new LineData(set1);

                // The table lists the newest result first. Entries and results_short grow
                // together, so this sort runs whenever there are rows to show.
                Collections.sort(results_short, new Comparator<AssessmentResult>() {
                    @Override
                    public int compare(final AssessmentResult object1, final AssessmentResult object2) {
                        return Long.compare(object2.getDate(), object1.getDate());
                    }
                });

                // The axis value is truncated to a slot index. The axis spans 0..6, so the index
                // falls within the seven labels.
                chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        int int_val = (int) value;
                        return labels.get(int_val);
                    }
                });

                chart.setData(data);
            }

            // Dates are shown in the default locale's LONG style, and C_F.capitalize is applied to
            // the text.
            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

            LayoutInflater l = getActivity().getLayoutInflater();
            for (int i = 0; i < results_short.size(); i++) {
                AssessmentResult result = results_short.get(i);
                View v = l.inflate(R.layout.item_graph_goal_detail_row, null);
                LinearLayout p = (LinearLayout) v.findViewById(R.id.item_graph_detail_layout);
                TextView txt_date = (TextView) v.findViewById(R.id.item_graph_txt_1);
                TextView txt_score = (TextView) v.findViewById(R.id.item_graph_txt_2);
                txt_date.setText(C_F.capitalize(df.format(result.getDate())));
                txt_score.setText(Integer.toString(result.getScore()));
                // The row's spoken description joins "on", the date text from
                // C_F.getFormattedDateForTalkback, the score and "points", so a screen reader
                // reads each row as one phrase.
                p.setContentDescription(getString(R.string.on) + " " + C_F.getFormattedDateForTalkback(result.getDate()) + " " + Integer.toString(result.getScore()) + " " + getString(R.string.points));
                layout_details.addView(v);
            }
        }
        else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");

            // limit points to only those from the last 56 days
            ArrayList<AssessmentResult> tmp = new ArrayList<>();
            Calendar cal = Calendar.getInstance();
            // The cutoff is now minus 56 days at the current time of day, not at midnight, and the
            // strict > drops a result stamped exactly at the cutoff.
            cal.add(Calendar.DAY_OF_YEAR, -56);
            long timeInMillis = cal.getTimeInMillis();
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i).getDate() > timeInMillis) {
                    tmp.add(results.get(i));
                }
            }
            // Sorting oldest first makes the entries come out in time order, and reversing later
            // gives newest first for the table.
            Collections.sort(tmp, new Comparator<AssessmentResult>() {
                @Override
                public int compare(final AssessmentResult object1, final AssessmentResult object2) {
                    return Long.compare(object1.getDate(), object2.getDate());
                }
            });

            long endTimeInMillis = System.currentTimeMillis();
            // The x values are whole seconds since the epoch. The axis runs from the cutoff to
            // now, so 56 days span 4,838,400 seconds.
            float startTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis);
            float endTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(endTimeInMillis);

            chart.getXAxis().setAxisMinimum(startTimeInSeconds);
            chart.getXAxis().setAxisMaximum(endTimeInSeconds);

            // Five forced labels leave four equal gaps of 14 days, at the cutoff, +14, +28 and +42
            // days, and now.
            chart.getXAxis().setLabelCount(5, true);

            for (int i = 0; i < tmp.size(); i++) {
                long date = tmp.get(i).getDate();
                // Each point sits at its true time in seconds, so results on the same day get
                // their own x values instead of sharing a slot.
                entry_data.add(new Entry(TimeUnit.MILLISECONDS.toSeconds(date), tmp.get(i).getScore()));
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
                set1.setCircleRadius(5f);
                set1.setCircleHoleRadius(3f);
                set1.setDrawValues(false);

                data = new LineData(set1);

                // The formatter turns the axis value back from seconds to milliseconds before
                // formatting it as MM/dd.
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

            // tmp is ascending after the sort above, so reversing it makes the table list the
            // newest result first.
            Collections.reverse(tmp);

            DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

            LayoutInflater l = getActivity().getLayoutInflater();
            for (int i = 0; i < tmp.size(); i++) {
                AssessmentResult result = tmp.get(i);
                View v = l.inflate(R.layout.item_graph_goal_detail_row, null);
                LinearLayout p = (LinearLayout) v.findViewById(R.id.item_graph_detail_layout);
                TextView txt_date = (TextView) v.findViewById(R.id.item_graph_txt_1);
                TextView txt_score = (TextView) v.findViewById(R.id.item_graph_txt_2);
                txt_date.setText(C_F.capitalize(df.format(result.getDate())));
                txt_score.setText(Integer.toString(result.getScore()));
                p.setContentDescription(getString(R.string.on) + " " + C_F.getFormattedDateForTalkback(result.getDate()) + " " + Integer.toString(result.getScore()) + " " + getString(R.string.points));
                layout_details.addView(v);
            }
        }
    }

}
