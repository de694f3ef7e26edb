/*
 * Builds CSV exports of the app's stored data and returns a content URI for each file so it can be
 * shared: goals with their recorded successes, loved-one and well-being assessment results, and
 * the safety plan. Every method runs the same sequence. It makes sure the exports folder under the
 * external storage directory exists, builds a date-stamped filename, collects rows into a list of
 * string arrays, writes them all at once with CSVWriter, closes the writer, and wraps the file in
 * a FileProvider URI. On IOException each method prints the stack trace and returns null, so
 * callers must handle a null URI.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import au.com.bytecode.opencsv.CSVWriter;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SafetyPlan;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class C_F_Export {


    /**
     * Writes one row per recorded success, not per goal, so a goal with no successes adds no rows
     * at all. For example, a goal with three successes yields three rows, and only the first of
     * them carries the goal text.
     */
    public static Uri createCSVForGoals(final Activity activity, final DbHelper dbHelper) {
        try {
            File dir_e = new File(CONF.externalStorageDir(activity) + File.separator + CONF.FOLDER_EXPORTS);
            // The mkdirs result is not checked; if the folder still does not exist, the FileWriter
            // constructor throws an IOException and the method returns null.
            if (!dir_e.exists())
                dir_e.mkdirs();

            // The name holds only the formatted date, so if the same stamp comes up again,
            // FileWriter overwrites the earlier export at that path.
            String baseFilename = "PTSDFamilyCoachDataExport_Goals_" + C_F.getNowFormattedBasicDate() + ".csv";
            String filename = dir_e.toString() + File.separator + baseFilename;

            ArrayList<Goal> data = dbHelper.getAllGoals();


            CSVWriter wr = new CSVWriter(new FileWriter(filename));
            List<String[]> list = new ArrayList<>();
            // The header row comes from CONF and must stay in the same column order as the three
            // values filled in below.
            list.add(CONF.labels_csv_goals);
            Goal current;
            for (int i = 0; i < data.size(); i++) {
                current = data.get(i);
                int size = current.getSuccesses().size();
                String[] line;
                for (int j = 0; j < size; j++) {
                    line = new String[3];
                    // Later successes of the same goal leave the first column blank, so the goal
                    // text reads as a group heading over its rows.
                    if (j == 0)
                        line[0] = current.getContent();
                    else
                        line[0] = "";

                    line[1] = Integer.toString(current.getSuccesses().get(j).getPerc());
                    line[2] = C_F.formatDate(current.getSuccesses().get(j).getDate());
                    list.add(line);
                }
            }


            // All rows are buffered in memory and written in one call; the writer is closed before
            // the URI is built, so the shared file is complete.
            wr.writeAll(list);
            wr.close();
            // The authority is the package name plus a fixed suffix and must match a declared
            // FileProvider; otherwise getUriForFile throws IllegalArgumentException, which the
            // IOException handler does not catch.
            return FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext()
                            .getPackageName()
                            + ".gov.va.mobilehealth.ncptsd.ptsdfamilycoach.provider", new File(filename));

        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Writes one row per loved-one assessment under the CONF header, with the date first, then
     * each item's points, then the total score.
     */
    public static Uri createCSVForLovedOne(final Activity activity, final DbHelper dbHelper) {
        try {
            File dir_e = new File(CONF.externalStorageDir(activity) + File.separator + CONF.FOLDER_EXPORTS);
            if (!dir_e.exists())
                dir_e.mkdirs();

            String baseFilename = "PTSDFamilyCoachDataExport_LovedOne_" + C_F.getNowFormattedBasicDate() + ".csv";
            String filename = dir_e.toString() + File.separator + baseFilename;

            ArrayList<AssessmentResult> data = dbHelper.getAllAssessments(CONF.ASSESSMENT_TYPE_LOVED_ONE);


            CSVWriter wr = new CSVWriter(new FileWriter(filename));
            List<String[]> list = new ArrayList<>();
            list.add(CONF.labels_csv_loved_one);
            AssessmentResult current;
            for (int index = 0; index < data.size(); index++) {
                current = data.get(index);
                // The row has a fixed width of 22 columns: index 0 holds the date, indexes 1 to 20
                // hold item points in list order, and index 21 holds the score. Slots with no
                // point value stay null.
                String[] line = new String[22];
                // A null entry still adds a row with every slot null, so the row count always
                // matches the number of assessments returned.
                if (current != null) {
                    line[0] = C_F.formatDate(current.getDate());
                    int i = 0;
                    while (i < current.getPoints().size()) {
                        line[i + 1] = Integer.toString(current.getPoints().get(i).getPoints());
                        i++;
                    }
                    // The score is written after the points loop, so it fills the last column no
                    // matter how many points were listed.
                    line[21] = Integer.toString(current.getScore());
                }
                list.add(line);
            }


            wr.writeAll(list);
            wr.close();
            return FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext()
                            .getPackageName()
                            + ".gov.va.mobilehealth.ncptsd.ptsdfamilycoach.provider", new File(filename));

        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Same pattern as the loved-one export, but for well-being assessments with a 16-column row.
     */
    public static Uri createCSVForWellBeing(final Activity activity, final DbHelper dbHelper) {
        try {
            File dir_e = new File(CONF.externalStorageDir(activity) + File.separator + CONF.FOLDER_EXPORTS);
            if (!dir_e.exists())
                dir_e.mkdirs();

            String baseFilename = "PTSDFamilyCoachDataExport_WellBeing_" + C_F.getNowFormattedBasicDate() + ".csv";
            String filename = dir_e.toString() + File.separator + baseFilename;

            ArrayList<AssessmentResult> data = dbHelper.getAllAssessments(CONF.ASSESSMENT_TYPE_WELL_BEING);


            CSVWriter wr = new CSVWriter(new FileWriter(filename));
            List<String[]> list = new ArrayList<>();
            list.add(CONF.labels_csv_well_being);
            AssessmentResult current;
            for (int index = 0; index < data.size(); index++) {
                current = data.get(index);
                // Here index 0 holds the date, indexes 1 to 14 hold item points, and index 15
                // holds the score.
                String[] line = new String[16];
                if (current != null) {
                    line[0] = C_F.formatDate(current.getDate());
                    int i = 0;
                    while (i < current.getPoints().size()) {
                        line[i + 1] = Integer.toString(current.getPoints().get(i).getPoints());
                        i++;
                    }
                    line[15] = Integer.toString(current.getScore());
                }
                list.add(line);
            }


            wr.writeAll(list);
            wr.close();
            return FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext()
                            .getPackageName()
                            + ".gov.va.mobilehealth.ncptsd.ptsdfamilycoach.provider", new File(filename));

        } catch (java.io.IOException e) {
            e.printStackTrace();
            return null;
        }

    }


    /**
     * Unlike the other exports, there is no CONF header row. The plan is read from C_F_App rather
     * than the database, and each section is introduced by a literal title row.
     */
    public static Uri createCSVForSafetyPlan(final Activity activity) {
        try {
            File dir_e = new File(CONF.externalStorageDir(activity) + File.separator + CONF.FOLDER_EXPORTS);
            if (!dir_e.exists())
                dir_e.mkdirs();

            String baseFilename = "PTSDFamilyCoachDataExport_SafetyPlan_" + C_F.getNowFormattedBasicDate() + ".csv";
            String filename = dir_e.toString() + File.separator + baseFilename;

            SafetyPlan file = C_F_App.getSafetyPlanFile(activity);


            CSVWriter wr = new CSVWriter(new FileWriter(filename));
            List<String[]> list = new ArrayList<>();
            int i;

            // The contacts section is written only when the list is non-null and non-empty, with
            // each contact as a two-column name and phone row.
            if (file.getContacts() != null && !file.getContacts().isEmpty()) {
                list.add(new String[]{"CONTACTS"});
                for (i = 0; i < file.getContacts().size(); i++) {
                    SupportContact current = file.getContacts().get(i);
                    list.add(new String[]{current.getName(), current.getPhoneNumber()});
                }
            }
            // This blank separator row is added even when the contacts section was skipped.
            list.add(new String[]{""});


            // A section title is written whenever its list is non-empty, even if no item in it is
            // selected, so a title can appear with nothing under it. Only selected items are
            // listed, one title per row.
            if (file.getPack_list() != null && !file.getPack_list().isEmpty()) {
                list.add(new String[]{"BASIC ITEMS"});
                SPlanObj current;
                for (i = 0; i < file.getPack_list().size(); i++) {
                    current = file.getPack_list().get(i);
                    if (current.isSelected()) list.add(new String[]{current.getTitle()});
                }
            }

            if (file.getPaper_list() != null && !file.getPaper_list().isEmpty()) {
                list.add(new String[]{"IMPORTANT PAPERS"});
                SPlanObj current;
                for (i = 0; i < file.getPaper_list().size(); i++) {
                    current = file.getPaper_list().get(i);
                    if (current.isSelected()) list.add(new String[]{current.getTitle()});
                }
            }


            if (file.getChildren_list() != null && !file.getChildren_list().isEmpty()) {
                list.add(new String[]{"CHILDREN'S ITEMS"});
                SPlanObj current;
                for (i = 0; i < file.getChildren_list().size(); i++) {
                    current = file.getChildren_list().get(i);
                    if (current.isSelected()) list.add(new String[]{current.getTitle()});
                }
            }


            if (file.getPet_list() != null && !file.getPet_list().isEmpty()) {
                list.add(new String[]{"PET ITEMS"});
                SPlanObj current;
                for (i = 0; i < file.getPet_list().size(); i++) {
                    current = file.getPet_list().get(i);
                    if (current.isSelected()) list.add(new String[]{current.getTitle()});
                }
            }

            // The two location answers below are written unconditionally, each under its own
            // heading, so a null answer still produces a row.
            list.add(new String[]{""});

            list.add(new String[]{"WHERE YOU SAID YOU COULD GO IN YOUR HOUSE"});
            list.add(new String[]{file.getWhere_home()});
            list.add(new String[]{"WHERE YOU SAID YOU COULD OUT FROM YOUR HOUSE"});
            list.add(new String[]{file.getWhere_outside()});


            wr.writeAll(list);
            wr.close();

            // The URI is built with the same provider authority as in the other exports, after the
            // writer is closed.
            return FileProvider.getUriForFile(
                    activity,
                    activity.getApplicationContext()
                            .getPackageName()
                            + ".gov.va.mobilehealth.ncptsd.ptsdfamilycoach.provider", new File(filename));


        } catch (java.io.IOException e) {
            // Returning null here tells the caller that nothing can be shared; a partly written
            // file may be left in the exports folder.
            e.printStackTrace();
            return null;
        }

    }

}
