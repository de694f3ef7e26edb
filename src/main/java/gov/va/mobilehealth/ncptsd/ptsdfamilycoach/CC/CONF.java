/*
 * Central constants for the app: numeric result and type codes, preference key strings, web
 * address templates with %s slots for String.format, relative asset paths, label arrays for days,
 * months and CSV headers, and two helpers that return storage directories. Each composed path is
 * built once, during class initialization, by joining DIR_ fields with File.separator, so a DIR_
 * field must be declared above every path that uses it; Java rejects a forward reference by simple
 * name. Many fields are non-final and so act as shared mutable state that any class can reassign.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CONF {

    public static final int RESULT_DELETED = 1005;

    public static final long SPLASHTIME = 1500;
    /**
     * REALLYSHITDEVICE is below SHITDEVICE, so any value under the first threshold is also under
     * the second; a check against both should test the lower one first.
     */
    public static final long REALLYSHITDEVICE = 390214400;
    public static final long SHITDEVICE = 550214400;

    /**
     * VIDEO_FILE and IMG_FILE must stay distinct, or code that branches on them cannot tell the
     * two kinds apart.
     */
    public static final int VIDEO_FILE = 96 ;
    public static final int IMG_FILE = 95 ;

    public static final boolean ENABLE_TWITTER = true;

    public static final String PROFESSIONAL_ORGANIZATIONS = "porgan";
    public static final String RESOURCES_PHONE = "1-800-662-4357";
    /**
     * Holds one %s slot for the sAddr query value, so String.format(TREATMENT_SERVICES_NEAR_SITE,
     * "X") yields the locator address ending in sAddr=X&submit=Go.
     */
    public static final String TREATMENT_SERVICES_NEAR_SITE = "https://findtreatment.samhsa.gov/locator?sAddr=%s&submit=Go";
    /**
     * Has no format slot: the string ends at "search=", so the search term is appended by
     * concatenation rather than String.format.
     */
    public static final String MH_PROVIDERS_SITE = "https://therapists.psychologytoday.com/rms/prof_results.php?search=";
    /**
     * Currently the same string as TREATMENT_SERVICES_NEAR_SITE, so both produce identical
     * addresses for the same argument.
     */
    public static final String COMMUNITY_MH_PROVIDERS_SITE = "https://findtreatment.samhsa.gov/locator?sAddr=%s&submit=Go";
    public static final String FIND_GROUPS_NEAR_SITE = "https://www.addictionhelp.com/recovery/meeting-finder/";
    /**
     * The body's onload handler submits the form named frm1, so rendering this page sends a
     * multipart POST with the single %s value as the hidden sAddr field and no user action. It is
     * non-final, so any code can replace the markup.
     */
    public static String SAHMSA_HTML =    "<!DOCTYPE html><html>" +
                                                "<body onload='document.frm1.submit()'>"+
                                                "<form action='https://findtreatment.samhsa.gov/locatorw' method='post' name='frm1' encType='multipart/form-data'> " +
                                                " <input type='hidden' name='sAddr' value='%s'><br>"+
                                                "</form>" +
                                                "</body></html>";
    public static String SAHMSA_WEBVIEW = "https://findtreatment.samhsa.gov/locator/widget/260";

    /**
     * Each of these three templates takes three %s arguments in order: address, latitude,
     * longitude. For example, String.format(VA_VETCENTER, "X", "1.5", "2.5") fills inputaddress=X,
     * latitude=1.5 and longitude=2.5; passing fewer than three arguments throws
     * MissingFormatArgumentException.
     */
    public static final String VA_ALCOHOL_DRUG_SITE = "https://www.va.gov/directory/guide/FindSUDprogram.cfm?program=0&inputaddress=%s&statusok=1&latitude=%s&longitude=%s&SEARCH_CRITERIA=1&country=us";
    public static final String VA_CAREGIVER = "https://www.caregiver.va.gov/help_results.asp?inputaddress=%s&statusok=1&latitude=%s&longitude=%s&SEARCH_CRITERIA=2&country=us";
    public static final String VA_VETCENTER = "https://www.va.gov/directory/guide/FindVetCenter.cfm?inputaddress=%s&statusok=1&latitude=%s&longitude=%s&SEARCH_CRITERIA=2&country=us";

    /**
     * A final boolean is a compile-time constant, which Java inlines into every class that reads
     * it, so changing it takes effect only after those classes are rebuilt.
     */
    public static final boolean LOG = false;
    public static final int ASSESSMENT_TYPE_LOVED_ONE = 0;
    public static final int ASSESSMENT_TYPE_WELL_BEING = 1;

    /**
     * Non-final, so the value any reader sees is whatever was last assigned, starting at 10000.
     */
    public static int TIME_OUT_TASK = 10000;

    public static final int ANIM_SLIDE = 1;
    public static final int ANIM_FADE = 2;
    public static final int ANIM_FADE_TO_WHITE = 3;
    /**
     * Both patterns are identical and follow SimpleDateFormat letters: a four-digit year, then a
     * two-digit month and day joined by hyphens. Uppercase MM is month; lowercase mm would mean
     * minutes.
     */
    public static final String DATETIME_FORMAT = "yyyy-MM-dd";
    public static final String DATETIME_BASIC_FORMAT = "yyyy-MM-dd";


    public static final String PROPERTY_USAGE_DATA_ENABLED = "usage_data_enabled";
    public static final String PROPERTY_ACCESS_TOKEN = "access_token";
    public static final String PROPERTY_TW_UID = "twuid";
    public static final String PROPERTY_REFRESH_TOKEN = "refresh_token";
    public static final String PROPERTY_ANIM_SLIDESHOW = "anim_slideshow";
    public static final String PROPERTY_RECC_INDEX = "recc_index";
    public static final String PROPERTY_SET_INITIAL_CUSTOMIZATION = "set_initial_customization";
    public static final String PROPERTY_SEATED_DURATION_SELECTED = "seated_duration_selected";
    public static final String PROPERTY_SEATED_TONE_SELECTED = "seated_tone_selected";
    public static final String PROPERTY_FIRST_TIME = "firsttime";
    public static final String PROPERTY_USER_ID = "acq_id";
    public static final String PROPERTY_ACCESSES = "accesses";
    public static final String PROPERTY_SHOW_RECCOMANDATION = "show_recc";//show/hide recc card
    public static final String PROPERTY_SLIDESHOW_TIME = "anim_slideshow_time";
    public static final String PROPERTY_NEED_TO_LOGOUT = "need_to_logout";
    public static final String TWITTER_CHECKBOX = "twitter";
    /**
     * The trailing underscore marks this and the deleted_ key as prefixes rather than complete
     * preference keys.
     */
    public static final String PROPERTY_CHECKBOX_VIEW = "cheboxview_";//store check/uncheck states in customization view
    public static final String PROPERTY_LOVED_ONE_NICKNAME = "loved_one_nickname";
    public static final String PROPERTY_DELETED_IMG = "deleted_";//mark images as deleted in slideshow
    public static final String PROPERTY_CUR_TTT_TAB = "cur_ttt_tab";
    public static final String PROPERTY_CUR_TTK_TAB = "cur_ttk_tab";
    /**
     * Unlike the PROPERTY_ keys above, these two contain spaces and are non-final.
     */
    public static String LAST_UPDATE_WELL_BEING = "last update well being";
    public static String LAST_UPDATE_MY_LOVED_ONE = "last update my loved one";



    public static String NO_TONE = "notone";


    public static final String PROPERTY_CUSTOMIZATION = "customization";

    //Files + Folders
    public static String DIR_SUPPORT = "support";
    /**
     * Changing one of these directory names after class initialization does not alter the paths
     * below, which were already composed from the earlier value.
     */
    public static String DIR_ASSESSMENT = "assessment";
    public static String DIR_THINGS_TO_KNOW = "things_to_know";
    public static String DIR_THINGS_TO_TRY = "things_to_try";
    public static String DIR_THINGS_TO_TRY_INTRO = "things_to_try_intro";
    public static String DIR_HELP = "help";
    public static String DIR_TONES = "tones";
    public static String DIR_MISC = "misc";
    public static String DIR_AUDIO_TOOLS = "audio";

    /**
     * On Android File.separator is "/", so this resolves to "assessment/questions_loved_one.json".
     */
    public static String ASSESSMENT_LOVED_ONE = DIR_ASSESSMENT + File.separator + "questions_loved_one.json";
    public static String ASSESSMENT_WELL_BEING = DIR_ASSESSMENT + File.separator + "questions_well_being.json";

    public static String DIR_ASSESSMENT_RESULT_LOVED_ONE = "results_loved_one";
    /**
     * Three levels deep, for example "assessment/results_loved_one/no_history.json".
     */
    public static String ASSESSMENT_RESULTS_LOVED_ONE_NO_HISTORY = DIR_ASSESSMENT + File.separator + DIR_ASSESSMENT_RESULT_LOVED_ONE + File.separator + "no_history.json";
    public static String ASSESSMENT_RESULTS_LOVED_ONE_HISTORY = DIR_ASSESSMENT + File.separator + DIR_ASSESSMENT_RESULT_LOVED_ONE + File.separator + "history.json";
    public static String ASSESSMENT_RESULTS_LOVED_ONE_HISTORY_DETAILS = DIR_ASSESSMENT + File.separator + DIR_ASSESSMENT_RESULT_LOVED_ONE + File.separator + "history_details.json";
    public static String ASSESSMENT_RESULTS_LOVED_ONE_HISTORY_CHANGE = DIR_ASSESSMENT + File.separator + DIR_ASSESSMENT_RESULT_LOVED_ONE + File.separator + "history_change.json";

    /**
     * The well-being results folder has only no-history and history files, with no details or
     * change counterparts like the loved-one folder.
     */
    public static String DIR_ASSESSMENT_RESULT_WELL_BEING = "results_well_being";
    public static String ASSESSMENT_RESULTS_WELL_BEING_NO_HISTORY = DIR_ASSESSMENT + File.separator + DIR_ASSESSMENT_RESULT_WELL_BEING + File.separator + "no_history.json";
    public static String ASSESSMENT_RESULTS_WELL_BEING_HISTORY = DIR_ASSESSMENT + File.separator + DIR_ASSESSMENT_RESULT_WELL_BEING + File.separator + "history.json";

    /**
     * All of these live directly under DIR_HELP, for example "help/h_track.json".
     */
    public static String HELP_MY_PHOTOS = DIR_HELP + File.separator + "h_my_photos.json";
    public static String HELP_TRACK = DIR_HELP + File.separator + "h_track.json";
    public static String HELP_TRY = DIR_HELP + File.separator + "h_try.json";
    public static String I_MESSAGE_AFFECT_HELP = DIR_HELP + File.separator + "im_affect_help.json";
    public static String I_MESSAGE_FEEL_HELP = DIR_HELP + File.separator + "im_feel_help.json";
    public static String I_MESSAGE_BECAUSE_HELP = DIR_HELP + File.separator + "im_because_help.json";
    public static String NCOMM_CHANGE_HELP = DIR_HELP + File.separator + "ncomm_change_help.json";
    public static String WHY_SET_GOAL = DIR_HELP + File.separator + "why_set_goal.json";
    public static String OUT_AND_ABOUT_WHAT_HELP = DIR_HELP + File.separator + "oaa_what.json";
    public static String OUT_AND_ABOUT_STRESS_HELP = DIR_HELP + File.separator + "oaa_stress.json";
    public static String APPRECIATION_HELP = DIR_HELP + File.separator + "appreciation_content.json";
    public static String NEW_STR_HELP = DIR_HELP + File.separator + "n_str_help.json";
    public static String OVERHELPING_WHAT_HELP = DIR_HELP + File.separator + "overhelping_what_help.json";
    public static String OVERHELPING_STRESS_HELP = DIR_HELP + File.separator + "overhelping_stress_help.json";
    public static String T_PLAN_FTHING_DISCUSS_HELP = DIR_HELP + File.separator + "t_plan_discuss_help.json";
    public static String T_PLAN_FTHING_DO_HELP = DIR_HELP + File.separator + "t_plan_do_help.json";
    public static String T_PLAN_FTHING_LOVED_CAN_DO_HELP = DIR_HELP + File.separator + "t_plan_loved_can_do_help.json";



    /**
     * All of these live directly under DIR_SUPPORT, for example "support/feeling_alone.json".
     */
    public static String SUPPORT_OUTSTANDING_RESOURCES = DIR_SUPPORT + File.separator + "outstanding_resources.json";
    public static String SUPPORT_TREATMENT_LOVED_ONE = DIR_SUPPORT + File.separator + "treatment_loved_one.json";
    public static String SUPPORT_CONNECT_FAMILY_MEMBERS = DIR_SUPPORT + File.separator + "connect_family_members.json";
    public static String SUPPORT_PROFESSIONAL_HELP = DIR_SUPPORT + File.separator + "professional_help.json";
    public static String SUPPORT_SOMEONE_YOU_TRUST = DIR_SUPPORT + File.separator + "someone_you_trust.json";
    public static String SUPPORT_FEELING_ALONE = DIR_SUPPORT + File.separator + "feeling_alone.json";
    public static String SUPPORT_CONNECT_OTHERS = DIR_SUPPORT + File.separator + "why_connect_with_others.json";
    public static String SUPPORT_TIPS_FOR_CONNECTING = DIR_SUPPORT + File.separator + "tips_for_connecting.json";
    public static String SUPPORT_1_MINUTE_ACTION = DIR_SUPPORT + File.separator + "1_minute_action.json";

    /**
     * Most entries below sit directly under DIR_MISC; the make_change entries further down add one
     * more folder level.
     */
    public static String MISC_GOALS = DIR_MISC + File.separator + "goals.json";
    public static String INTRO_SETTING_LIMITS = DIR_MISC + File.separator + "setting_limits_intro.json";
    public static String INTRO_MY_STRENGHTS = DIR_MISC + File.separator + "my_strenghts_intro.json";
    public static String INTRO_I_MESSAGES = DIR_MISC + File.separator + "i_messages_intro.json";
    public static String INTRO_NEGATIVE_COMMUNICATION = DIR_MISC + File.separator + "ncomm_intro.json";
    public static String INTRO_OUT_AND_ABOUT = DIR_MISC + File.separator + "out_and_about_intro.json";
    public static String END_OUT_AND_ABOUT = DIR_MISC + File.separator + "out_and_about_end.json";
    public static String INTRO_SHOWING_APPRECIATION = DIR_MISC + File.separator + "showing_appreciation_intro.json";
    public static String INTRO_OVERHELPING = DIR_MISC + File.separator + "overheping_intro.json";
    public static String END_OVERHELPING = DIR_MISC + File.separator + "overheping_end.json";
    public static String INTRO_TWITTER = DIR_MISC + File.separator + "intro_twitter.json";




    public static String LEARN_MORE_TWITTER = DIR_MISC + File.separator + "learn_more_twitter.json";


    public static String EXAMPLES_SETTING_LIMITS = DIR_MISC + File.separator + "setting_limits_examples.json";
    public static String EXAMPLES_STRENGHTS = DIR_MISC + File.separator + "strenghts_examples.json";
    public static String EXAMPLES_GOALS = DIR_MISC + File.separator + "goals_examples.json";
    public static String SET_A_LIMIT_HELP = DIR_MISC + File.separator + "set_a_limit.json";
    public static String DECIDE_CONSEQUENCES_HELP = DIR_MISC + File.separator + "decide_consequences.json";
    public static String SETTING_LIMITS_DISCUSSION = DIR_MISC + File.separator + "setting_limits_discussion.json";
    public static String INTRO_MY_FEELINGS = DIR_MISC + File.separator + "intro_my_feelings.json";
    /**
     * These two have no directory prefix, unlike their neighbours, so they are bare file names
     * resolved against whatever base the caller supplies.
     */
    public static String FILE_EXPL_ASSESS_LOVED_ONE = "expl_assessment_loved_one.json";
    public static String FILE_EXPL_ASSESS_MY_WELL_BEING = "expl_assessment_my_well_being.json";
    public static String INTRO_T_PLAN = DIR_MISC + File.separator + "intro_t_plan.json";
    public static String END_T_PLAN = DIR_MISC + File.separator + "end_t_plan.json";
    public static String INTRO_SP_CONTACTS = DIR_MISC + File.separator + "intro_sp_contacts.json";
    public static String INTRO_SP_PACK_LIST = DIR_MISC + File.separator + "intro_sp_pack_list.json";
    public static String INTRO_SP_CHILDREN = DIR_MISC + File.separator + "intro_sp_children.json";
    public static String INTRO_SP_WHERE_TO_GO = DIR_MISC + File.separator + "intro_sp_where.json";
    public static String INTRO_SP_WHERE_HOME = DIR_MISC + File.separator + "intro_sp_where_home.json";
    public static String INTRO_SP_WHERE_OUTSIDE = DIR_MISC + File.separator + "intro_sp_where_outside.json";
    public static String END_SP = DIR_MISC + File.separator + "end_sp.json";
    /**
     * These four add a make_change subfolder, for example
     * "misc/make_change/criticizing_help.json".
     */
    public static String HELP_CRITICIZING = DIR_MISC + File.separator + "make_change" + File.separator + "criticizing_help.json";
    public static String HELP_DEFENDING = DIR_MISC + File.separator + "make_change" + File.separator + "defending_help.json";
    public static String HELP_NOT_TREATING_RESPECT = DIR_MISC + File.separator + "make_change" + File.separator + "not_treating_respect_help.json";
    public static String HELP_AVOID_SHUTTING = DIR_MISC + File.separator + "make_change" + File.separator + "avoid_shutting.json";


    /**
     * DIR_AUDIO_TOOLS also holds the two VIDEO_ entries at the end of this group.
     */
    public static String AUDIO_MINDFUL_BREATHING = DIR_AUDIO_TOOLS + File.separator + "mindful_breathing.json";
    public static String AUDIO_MINDFUL_WALKING = DIR_AUDIO_TOOLS + File.separator + "mindful_walking.json";
    public static String AUDIO_OBSERVE_THOUGHTS = DIR_AUDIO_TOOLS + File.separator + "observe_thoughts.json";
    public static String AUDIO_EMOTIONAL_DISCOMFORT = DIR_AUDIO_TOOLS + File.separator + "emotional_discomfort.json";
    public static String AUDIO_LOVING_KINDNESS = DIR_AUDIO_TOOLS + File.separator + "loving_kindness.json";
    public static String AUDIO_MANAGING_ISOLATION = DIR_AUDIO_TOOLS + File.separator + "managing_isolation.json";
    public static String AUDIO_POSITIVE_BEACH = DIR_AUDIO_TOOLS + File.separator + "pimagery_beach.json";
    public static String AUDIO_POSITIVE_COUNTRY = DIR_AUDIO_TOOLS + File.separator + "pimagery_country_road.json";
    public static String AUDIO_POSITIVE_FOREST = DIR_AUDIO_TOOLS + File.separator + "pimagery_forest.json";
    public static String VIDEO_DEEP_BREATHING = DIR_AUDIO_TOOLS + File.separator + "deep_breathing.json";
    public static String VIDEO_MUSCLE_RELAXATION = DIR_AUDIO_TOOLS + File.separator + "muscle_relaxation.json";

    /**
     * Folder names containing spaces; FOLDER_PTSD is read each time legacyExternalStorageDir runs,
     * so reassigning it changes where that method points.
     */
    public static String FOLDER_PTSD = "PTSD Family";
    public static String FOLDER_EXPORTS = "PTSD Family Exports";
    /**
     * From here to FILE_SAFETY_PLAN the names carry no directory prefix. license.txt and
     * calm_chime.mp3 are the only non-JSON files, and splan has no extension.
     */
    public static String FILE_CUSTOMIZE = "customization.json";
    public static String FILE_WELCOME = "welcome.json";
    public static String FILE_PRIVACY = "privacy_policy.json";
    public static String FILE_HOW_TO_USE = "how_to_use.json";
    public static String FILE_INSPIRING_QUOTES = "inspiring_quotes.json";
    public static String FILE_RECOMMENDATIONS = "recommendations.json";
    public static String FILE_LICENSE = "license.txt";
    public static String FILE_REFERENCES = "references.json";
    public static String FILE_SEND_FEEDBACK = "send_feedback.json";
    public static String FILE_PROJECT_TEAM = "project_team.json";
    public static String FILE_CALM_CHIME = "calm_chime.mp3";
    public static String FILE_TOPIC_CATEGORIES = "things_to_know_cats.json";
    public static String FILE_TOOL_CATEGORIES = "things_to_try_cats.json";
    public static String FILE_TOOL_CATEGORIES_SUGGESTIONS = "things_to_try_suggestion.json";
    public static String FILE_TTRY_NO_CUST = "tttry_no_customization.json";
    public static final String FILE_SAFETY_PLAN = "splan";

    /**
     * Position i holds the java.util.Calendar day constant for labels_days[i], where Calendar
     * numbers SUNDAY as 1 through SATURDAY as 7. For example, index 0 is 2, Calendar.MONDAY, and
     * index 6 is 1, Calendar.SUNDAY.
     */
    public static final Integer[] days = {2,3,4,5,6,7,1};
    public static final String[] labels_days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    /**
     * January sits at index 0, matching Calendar.JANUARY, so a Calendar.MONTH value can index this
     * array directly; for example, 11 gives "December".
     */
    public static final String[] labels_months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};

    /**
     * Address of the project's feed server; Task_getTweets adds SKIP/TAKE to it.
     */
    public static String TWEETS_URL = "https://api.example/api/projects/2/tweets/";
    /**
     * Each action string carries the full package name; a sender and a receiver match only when
     * they use exactly the same string.
     */
    public static String ACTION_GET_TWEETS = "gov.va.mobilehealth.ncptsd.ptsdfamilycoach.ACTION_GET_TWEETS";
    public static String ACTION_NEXT = "gov.va.mobilehealth.ncptsd.ptsdfamilycoach.ACTION_NEXT";
    public static final String ACTION_TOPIC_TIPS = "gov.va.mobilehealth.ncptsd.ptsdfamilycoach.ACTION_TOPIC_TIPS";

    public static  String TW_CONSUMER = "YOUR_TWITTER_CONSUMER_KEY";
    public static  String TW_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

    /**
     * Concatenates the shared storage root's path with File.separator and FOLDER_PTSD. Creating a
     * File only builds a path object, so the folder may not exist, and the caller must create or
     * check it before use.
     */
    public  static File legacyExternalStorageDir() {
        return new File(Environment.getExternalStorageDirectory() + File.separator + FOLDER_PTSD);
    }

    /**
     * Passing null returns the root of the app-specific external files directory rather than a
     * typed subfolder. Android can return null when shared storage is unavailable, so callers must
     * check the result before using it.
     */
    public  static File externalStorageDir(Context con){
        return con.getExternalFilesDir(null);
    }

    public static String USERFILE = "userfile";
    /**
     * There are 29 entries: index i holds day i+1 for i below 28. The numbers stop at 28, the
     * length of the shortest month, and the final entry is "Last day".
     */
    public static final String[] labels_days_numbers =  {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","Last day"};
    /**
     * Header row for the goals CSV, three columns wide; data rows need the same column order.
     */
    public static final String[] labels_csv_goals =  {"Goal","Progress","Date"};
    /**
     * 22 columns: Date, then Q1 to Q20, then Total. Each data row must supply the same count, or
     * the columns shift under the wrong headers.
     */
    public static final String[] labels_csv_loved_one = {"Date","Q1","Q2","Q3","Q4","Q5","Q6","Q7","Q8","Q9","Q10","Q11","Q12","Q13","Q14","Q15","Q16","Q17","Q18","Q19","Q20","Total"};
    /**
     * 16 columns: Date, then Q1 to Q14, then Total, six fewer question columns than the loved-one
     * export.
     */
    public static final String[] labels_csv_well_being = {"Date","Q1","Q2","Q3","Q4","Q5","Q6","Q7","Q8","Q9","Q10","Q11","Q12","Q13","Q14","Total"};

    public static final String TIPS = "tips";
    public static final String EMERGENCY_INFORMATIONS = "einfo";

    public static final String T1001 = "1001";
    public static final String T3001 = "3001";
    public static final String T8002 = "8002";
    public static final String T8003 = "8003";
    public static final String T9001 = "9001";

    /**
     * Numbering is offset by one: RECC_RULE_n equals RECC_RULE_GENERIC followed by n-1, so
     * RECC_RULE_1 is "rr_0" and RECC_RULE_11 is "rr_10".
     */
    public static final String RECC_RULE_1 = "rr_0";
    public static final String RECC_RULE_2 = "rr_1";
    public static final String RECC_RULE_3 = "rr_2";
    public static final String RECC_RULE_4 = "rr_3";
    public static final String RECC_RULE_5 = "rr_4";
    public static final String RECC_RULE_6 = "rr_5";
    public static final String RECC_RULE_7 = "rr_6";
    public static final String RECC_RULE_8 = "rr_7";
    public static final String RECC_RULE_9 = "rr_8";
    public static final String RECC_RULE_10 = "rr_9";
    public static final String RECC_RULE_11 = "rr_10";
    /**
     * RECC_RULE_GENERIC is the common prefix of all eleven rule strings above, so a key starting
     * with "rr_" matches any of them.
     */
    public static final String RECC_RULE_GENERIC = "rr_";

    /**
     * Category names for safety-plan objects; stored values are compared against these exact
     * strings.
     */
    public static final String SPLAN_OBJ_CAT_PAPERS = "papers";
    public static final String SPLAN_OBJ_CAT_PACKING_LIST = "packing_list";
    public static final String SPLAN_OBJ_CAT_PACKING_CHILDREN = "packing_children";
    public static final String SPLAN_OBJ_CAT_PACKING_PET = "packing_pet";

    public static final int TRACKING_DISPATCH_PERIOD = 6;
    /**
     * The same project number 2 appears as a path segment in TWEETS_URL.
     */
    public static final String TRACKING_PROJECT_ID = "2";

    /**
     * The three frequency values are plain lowercase words; saved data that holds one of them only
     * matches while these strings stay unchanged.
     */
    public static final String FREQUENCY_DAILY = "daily";
    public static final String FREQUENCY_WEEKLY = "weekly";
    public static final String FREQUENCY_MONTHLY = "monthly";
    
    /**
     * Seven alternative-text phrases, written as short noun phrases so they can follow wording
     * such as "image of".
     */
    public static final String[] preset_images_alt_txt = {"a beach", "a forest", "mountains", "a sunset", "a rainbow", "a river", "Amalfi Coast"};

    public static final String PROPERTY_PIN = "pin";

    /**
     * Keys for three separate add actions; each must stay distinct from the others and from the
     * PROPERTY_ keys above.
     */
    public static final String PROP_ADD_TRACK = "track";
    public static final String PROP_ADD_CHOOSE_PHOTOS = "choose_photos_slideshow";
    public static final String PROP_ADD_TRY = "try";

}
