/*
 * Keeps the user's app data in one local SQLite file through Android's SQLiteOpenHelper, with
 * seventeen tables for slideshow images, favourite topics and tools, goals, support contacts,
 * assessment results, the tool entries the user writes, safety-plan objects and saved tweets. Most
 * public methods open the writable database, run one query, insert, update or delete, turn rows
 * into the app's data objects, and close the database again. Row readers fetch columns by
 * position, so they depend on the column order in the CREATE statements below. Goal successes and
 * feelings are stored as JSON text and rebuilt on read. For favourite topics and tools only ids
 * are stored, and the content is loaded from JSON files through Parser using the context kept at
 * construction.
 */
package gov.va.mobilehealth.ncptsd.ptsdfamilycoach.CC;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.models.Tweet;

import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Appreciation;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.AssessmentResult;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Encouragment;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Feeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Goal;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.GoalSuccess;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.I_Message;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Limit;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.MyFeelings;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.NegativeCommunication;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.OverHelp;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Q_Points;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SPlanObj;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SlideshowImg;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Strenght;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Subfeeling;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.SupportContact;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TmpImg;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Tool;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.Topic;
import gov.va.mobilehealth.ncptsd.ptsdfamilycoach.Data.TreatmentPlan;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class helps to interact with the sqlite local db
 */
public class DbHelper extends SQLiteOpenHelper {
    // Database file name
    public static final String DATABASE_NAME = "userData.sqlite";
    // Database version
    private static final int DATABASE_VERSION = 1;
    /**
     * Table names; onCreate, onUpgrade and resetTools each name tables explicitly, so a new table
     * has to be added to every list that should include it.
     */
    public static final String TABLE_SLIDESHOW_IMAGES = "slideshow_images";
    public static final String TABLE_FAV_TOPICS= "fav_topics";
    public static final String TABLE_GOALS = "goals";
    public static final String TABLE_CONTACTS = "contacts";
    public static final String TABLE_ASSESSMENTS = "assessments";
    public static final String TABLE_FAV_TOOLS = "fav_tools";
    public static final String TABLE_STRENGHTS = "strenghts";
    public static final String TABLE_NEGATIVE_COMMUNICATIONS = "negative_communications";
    public static final String TABLE_I_MESSAGES = "i_messages";
    public static final String TABLE_LIMITS = "limits";
    public static final String TABLE_ENCOURAGEMENTS = "encouragements";
    public static final String TABLE_APPRECIATION = "appreciation";
    public static final String TABLE_OVERHELPS = "overhelps";
    public static final String TABLE_MY_FEELINGS = "my_feelings";
    public static final String TABLE_TREATMENT_PLAN = "treatment_plan";
    public static final String TABLE_OBJECTS_FOR_SAFETY_PLAN = "obj_splan";
    public static final String TABLE_TWEETS = "tweets";

    /**
     * Column names. Several constants share the same text, such as each "_id" and the two "action"
     * columns. They never clash because each pair belongs to different tables, but the readers
     * below ignore these names and read columns by index.
     */
    public static final String COLUMN_IMAGES_URI = "uri";
    public static final String COLUMN_TOPICS_ID = "_id";
    public static final String COLUMN_GOALS_ID = "_id";
    public static final String COLUMN_CONTACTS_ID = "_id";
    public static final String COLUMN_CONTACTS_NAME = "name";
    public static final String COLUMN_TOOLS_ID = "_id";
    public static final String COLUMN_STRENGHT_ID = "_id";
    public static final String COLUMN_STRENGHT_TXT = "txt";
    public static final String COLUMN_STRENGHT_IMG = "img";
    public static final String COLUMN_NCOM_ID = "_id";
    public static final String COLUMN_NCOM_COMMUNICATION = "communication";
    public static final String COLUMN_NCOM_CHANGE = "action";
    public static final String COLUMN_I_MESSAGE_ID = "_id";
    public static final String COLUMN_I_MESSAGE_AFFECT = "affect";
    public static final String COLUMN_I_MESSAGE_FEEL = "feel";
    public static final String COLUMN_I_MESSAGE_BECAUSE = "because";
    public static final String COLUMN_LIMIT_ID = "_id";
    public static final String COLUMN_LIMIT_TRIGGER = "trigger";
    public static final String COLUMN_LIMIT_ACTION= "action";
    public static final String COLUMN_ENCOURAGEMENT_OVERHELP_ID = "_id";
    public static final String COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT = "content";
    public static final String COLUMN_ENCOURAGEMENT_OVERHELP_PERC = "perc";
    public static final String COLUMN_APPRECIATION_ID = "_id";
    public static final String COLUMN_APPRECIATION_CONTENT = "content";
    public static final String COLUMN_APPRECIATION_IMG = "img";
    public static final String COLUMN_MY_FEELINGS_ID = "_id";
    public static final String COLUMN_MY_FEELINGS_FEELINGS = "feelings";
    public static final String COLUMN_MY_FEELINGS_INTENSITY = "intensity";
    public static final String COLUMN_MY_FEELINGS_DATE = "date";
    public static final String COLUMN_TREATMENT_PLAN_ID = "_id";
    public static final String COLUMN_TREATMENT_PLAN_PLAN = "plan";
    public static final String COLUMN_TREATMENT_PLAN_TALK = "talk";
    public static final String COLUMN_OBJ_FOR_SAFETY_ID = "_id";
    public static final String COLUMN_OBJ_FOR_SAFETY_CATEGORY = "category";
    public static final String COLUMN_OBJ_FOR_SAFETY_PERSONAL = "personal";
    public static final String COLUMN_OBJ_FOR_SAFETY_TITLE = "title";
    public static final String COLUMN_TWEETS = "tweets_strings";
    public static final String COLUMN_UID = "tweets_uid";
    public static final String COLUMN_ASSESSMENT_DATE = "date";
    public static final String COLUMN_ASSESSMENT_TYPE = "type";
    public static final String COLUMN_ASSESSMENT_QSCORE = "qscore";
    public static final String COLUMN_ASSESSMENT_SCORE = "score";
    public static final String COLUMN_IMAGES_ALT_TEXT = "alt_text";
    public static final String COLUMN_GOAL_TEXT = "name";
    public static final String COLUMN_GOAL_SUCCESS_ARRAY = "success_array";
    public static final String COLUMN_GOAL_LAST_EDIT = "last_edit";

    // SQL statements to create the db tables
    private static final String DATABASE_CREATE_SLIDESHOW_IMAGES = "CREATE TABLE "
            + TABLE_SLIDESHOW_IMAGES  + " ( "
            +  COLUMN_IMAGES_URI + " TEXT PRIMARY KEY, "
            + COLUMN_IMAGES_ALT_TEXT + " TEXT)";
    /**
     * The id alone is the primary key, so a topic can be a favourite only once; inserting the same
     * id again makes SQLiteDatabase.insert return -1 and leaves the row as it is.
     */
    private static final String DATABASE_CREATE_FAV_TOPICS= "CREATE TABLE "
            + TABLE_FAV_TOPICS + " ( "
            + COLUMN_TOPICS_ID + " INTEGER PRIMARY KEY)";

    /**
     * INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the rowid, so addGoal leaves it out and
     * SQLite assigns it. "LONG" contains none of SQLite's affinity keywords and so gets NUMERIC
     * affinity, which stores the millisecond timestamp as an integer. getSingleGoal depends on the
     * column order id, name, success_array, last_edit.
     */
    private static final String DATABASE_CREATE_GOALS = "CREATE TABLE "
            + TABLE_GOALS + " ( "
            + COLUMN_GOALS_ID + " INTEGER PRIMARY KEY, "
            + COLUMN_GOAL_TEXT + " TEXT, "
            + COLUMN_GOAL_SUCCESS_ARRAY + " TEXT, "
            + COLUMN_GOAL_LAST_EDIT + " LONG)";

    /**
     * The contact id is text chosen by the caller rather than generated, and a second insert with
     * the same id is rejected.
     */
    private static final String DATABASE_CREATE_CONTACTS= "CREATE TABLE "
            + TABLE_CONTACTS + " ( "
            + COLUMN_CONTACTS_ID + " TEXT PRIMARY KEY, "
            + COLUMN_CONTACTS_NAME + " TEXT)";

    /**
     * The timestamp is the primary key, so two results saved in the same millisecond collide;
     * addAssessment uses insertOrThrow, so such a collision surfaces as an SQLException.
     * getSingleAssessment reads the columns in the order date, type, qscore, score.
     */
    private static final String DATABASE_CREATE_ASSESSMENT= "CREATE TABLE "
            + TABLE_ASSESSMENTS + " ( "
            + COLUMN_ASSESSMENT_DATE + " LONG PRIMARY KEY, "
            + COLUMN_ASSESSMENT_TYPE + " INTEGER, "
            + COLUMN_ASSESSMENT_QSCORE + " TEXT, "
            + COLUMN_ASSESSMENT_SCORE + " INTEGER)";

    /**
     * Same shape as the favourite topics table: one integer id per favourite tool, and duplicates
     * are rejected.
     */
    private static final String DATABASE_CREATE_FAV_TOOLS= "CREATE TABLE "
            + TABLE_FAV_TOOLS + " ( "
            + COLUMN_TOOLS_ID + " INTEGER PRIMARY KEY)";

    /**
     * AUTOINCREMENT makes SQLite hand out ids that only grow and are not reused after a delete,
     * even after resetTools empties the table.
     */
    private static final String DATABASE_CREATE_LIMITS = "CREATE TABLE "
            + TABLE_LIMITS + " ( "
            + COLUMN_LIMIT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_LIMIT_TRIGGER + " TEXT, "
            + COLUMN_LIMIT_ACTION + " TEXT)";

    /**
     * The growing ids give the insertion order that getAllStrenght uses to list the newest entry
     * first.
     */
    private static final String DATABASE_CREATE_STRENGHTS = "CREATE TABLE "
            + TABLE_STRENGHTS + " ( "
            + COLUMN_STRENGHT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_STRENGHT_TXT + " TEXT, "
            + COLUMN_STRENGHT_IMG + " TEXT)";

    /**
     * Three text parts of each message sit after the id, in the order getSingleMessage reads them
     * at indices 1 to 3.
     */
    private static final String DATABASE_CREATE_I_MESSAGES = "CREATE TABLE "
            + TABLE_I_MESSAGES + " ( "
            + COLUMN_I_MESSAGE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_I_MESSAGE_AFFECT + " TEXT, "
            + COLUMN_I_MESSAGE_FEEL + " TEXT, "
            + COLUMN_I_MESSAGE_BECAUSE + " TEXT)";

    /**
     * The "action" column holds what NegativeCommunication calls the change; editNCommunication
     * writes getChange into it.
     */
    private static final String DATABASE_CREATE_NCOMMUNICATION = "CREATE TABLE "
            + TABLE_NEGATIVE_COMMUNICATIONS + " ( "
            + COLUMN_NCOM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NCOM_COMMUNICATION + " TEXT, "
            + COLUMN_NCOM_CHANGE + " TEXT)";

    /**
     * Encouragements and overhelps share the same column constants and the same shape (id, text
     * content, integer perc), so their readers and writers mirror each other.
     */
    private static final String DATABASE_CREATE_ENCOURAGEMENT = "CREATE TABLE "
            + TABLE_ENCOURAGEMENTS + " ( "
            + COLUMN_ENCOURAGEMENT_OVERHELP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT + " TEXT, "
            + COLUMN_ENCOURAGEMENT_OVERHELP_PERC + " INTEGER)";

    /**
     * img is stored as plain text and passed through unchanged; nothing here checks it.
     */
    private static final String DATABASE_CREATE_APPRECIATION = "CREATE TABLE "
            + TABLE_APPRECIATION + " ( "
            + COLUMN_APPRECIATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_APPRECIATION_CONTENT + " TEXT, "
            + COLUMN_APPRECIATION_IMG + " TEXT)";

    /**
     * Same columns as the encouragements table, in a separate table.
     */
    private static final String DATABASE_CREATE_OVERHELP = "CREATE TABLE "
            + TABLE_OVERHELPS+ " ( "
            + COLUMN_ENCOURAGEMENT_OVERHELP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT + " TEXT, "
            + COLUMN_ENCOURAGEMENT_OVERHELP_PERC + " INTEGER)";

    /**
     * feelings holds the JSON made by jsonizeFeelings, and date holds the insert time in
     * milliseconds, which getAllMyFeelings sorts on.
     */
    private static final String DATABASE_CREATE_MY_FEELINGS = "CREATE TABLE "
            + TABLE_MY_FEELINGS+ " ( "
            + COLUMN_MY_FEELINGS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_MY_FEELINGS_FEELINGS + " TEXT, "
            + COLUMN_MY_FEELINGS_INTENSITY + " INTEGER, "
            + COLUMN_MY_FEELINGS_DATE + " LONG)";

    /**
     * Plan and talk text columns follow the autoincrement id, matching the TreatmentPlan
     * constructor order used by getSingleTreatmentPlan.
     */
    private static final String DATABASE_CREATE_TREATMENT_PLAN = "CREATE TABLE "
            + TABLE_TREATMENT_PLAN+ " ( "
            + COLUMN_TREATMENT_PLAN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_TREATMENT_PLAN_PLAN + " TEXT, "
            + COLUMN_TREATMENT_PLAN_TALK + " TEXT)";

    /**
     * The id is caller-supplied text, and personal is 0 or 1; the DEFAULT 0 only applies to
     * inserts that leave the column out, which createContentValuesSPlan never does.
     */
    private static final String DATABASE_CREATE_OBJECTS_FOR_SAFETY = "CREATE TABLE "
            + TABLE_OBJECTS_FOR_SAFETY_PLAN + " ( "
            + COLUMN_OBJ_FOR_SAFETY_ID + " TEXT PRIMARY KEY, "
            + COLUMN_OBJ_FOR_SAFETY_CATEGORY + " TEXT, "
            + COLUMN_OBJ_FOR_SAFETY_TITLE + " TEXT, "
            + COLUMN_OBJ_FOR_SAFETY_PERSONAL + " INTEGER DEFAULT 0)";

    /**
     * The full tweet JSON string is the primary key, so the same serialized tweet is stored once
     * per table, not once per user; tweets_uid records which account saved it.
     */
    private static final String DATABASE_CREATE_TWITTER = "CREATE TABLE "
            + TABLE_TWEETS+ " ( "
            + COLUMN_TWEETS + " TEXT PRIMARY KEY, "
            + COLUMN_UID + " LONG)";


    /**
     * Context kept from construction; getSingleTopic, getSingleTool, addTweet and getUserTweets
     * use it instead of any context passed to a method.
     */
    private Context context;

    // Constructor
    public DbHelper(Context context) {
        // The version number drives SQLiteOpenHelper: raising DATABASE_VERSION makes the next open
        // call onUpgrade, which here wipes every table.
        super(context, DATABASE_NAME , null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Method is called during creation of the database
     * @param database
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // All tables are created independently with no foreign keys, so the order of these
        // statements does not matter; the set must stay in step with the drops in onUpgrade.
        database.execSQL(DATABASE_CREATE_SLIDESHOW_IMAGES);
        database.execSQL(DATABASE_CREATE_FAV_TOPICS);
        database.execSQL(DATABASE_CREATE_GOALS);
        database.execSQL(DATABASE_CREATE_CONTACTS);
        database.execSQL(DATABASE_CREATE_ASSESSMENT);
        database.execSQL(DATABASE_CREATE_FAV_TOOLS);
        database.execSQL(DATABASE_CREATE_LIMITS);
        database.execSQL(DATABASE_CREATE_STRENGHTS);
        database.execSQL(DATABASE_CREATE_I_MESSAGES);
        database.execSQL(DATABASE_CREATE_NCOMMUNICATION);
        database.execSQL(DATABASE_CREATE_ENCOURAGEMENT);
        database.execSQL(DATABASE_CREATE_APPRECIATION);
        database.execSQL(DATABASE_CREATE_OVERHELP);
        database.execSQL(DATABASE_CREATE_MY_FEELINGS);
        database.execSQL(DATABASE_CREATE_TREATMENT_PLAN);
        database.execSQL(DATABASE_CREATE_OBJECTS_FOR_SAFETY);
        database.execSQL(DATABASE_CREATE_TWITTER);
    }

    /**
     * Method is called during an upgrade of the database,
     * e.g. if you increase the database version
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion,
                          int newVersion) {
        // Every table is dropped regardless of oldVersion and newVersion, so any version bump
        // deletes all stored user data before the tables are rebuilt.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_SLIDESHOW_IMAGES);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV_TOPICS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_GOALS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_ASSESSMENTS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV_TOOLS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_LIMITS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_STRENGHTS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_I_MESSAGES);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_NEGATIVE_COMMUNICATIONS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_ENCOURAGEMENTS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_APPRECIATION);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_OVERHELPS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_MY_FEELINGS);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_TREATMENT_PLAN);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_OBJECTS_FOR_SAFETY_PLAN);
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_TWEETS);

        // Rebuilds the empty schema right after the drops, so the database is usable again in the
        // same upgrade pass.
        onCreate(database);
    }

    /**
     * this deletes the whole database
     * @param context
     */
    public void clearAll(Context context) {
        // Deletes the whole database file through the passed context; the schema is created again
        // by onCreate the next time the helper opens it.
        context.deleteDatabase(DATABASE_NAME);
    }

    /**This method reads all the images stored in the database as TmpImg,
     * drops the entries whose URI no longer exists and returns the rest as SlideshowImg
     */
    public ArrayList<SlideshowImg> getAllSlideshowImages(Context context) {
        // Rows are first collected as TmpImg and the cursor and database closed before any URI
        // check, because deleteImage opens and closes its own connection for each missing URI.
        ArrayList<TmpImg> imgs = new ArrayList<>();

        SQLiteDatabase db = getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_SLIDESHOW_IMAGES;

        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                imgs.add(getSingleImage(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        ArrayList<SlideshowImg> imgs2 = new ArrayList<>();

        //checking for existing URI. If it doesn't exist delete entry
        for(int i = 0; i < imgs.size(); i++){
            String uri = imgs.get(i).getsUri();
            // Only rows for which C_F.uriExists returns true reach the result, so the returned
            // list keeps the surviving rows in their read order and each call may shrink the
            // table.
            if(C_F.uriExists(context, uri)) {
                Uri path = Uri.parse(imgs.get(i).getsUri());
                // Each kept image is rebuilt from its stored URI string and alt text, with false
                // as the third SlideshowImg argument.
                imgs2.add(new SlideshowImg(path.toString(), imgs.get(i).getAltText(), false));
            }
            else{
                // The rest are removed from the table here, so a later call will not see them at
                // all.
                deleteImage(uri);
            }
        }
        return imgs2;
    }

    /**
     * This simply return the correct values of each column in the database
     * @param cursor
     */
    private TmpImg getSingleImage(Cursor cursor) {
        // Column 0 is the URI and column 1 the alt text, following the CREATE statement order.
        TmpImg img = new TmpImg(cursor.getString(0),
                cursor.getString(1));
        return img;
    }

    //save image to db
    public void addImage(Context context, Uri uri, String altText){
        // The URI is the primary key, so adding an image that is already stored leaves the old
        // row, including its alt text, unchanged.
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_SLIDESHOW_IMAGES, null, createContentValuesImage(context, uri, altText));
        db.close();
    }

    //this simply saves the image but without authority in the URI
    public void addImageWithoutAuthority(String uri, String altText){

        // Stores the URI string exactly as given, skipping the conversion that addImage applies.
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_SLIDESHOW_IMAGES, null, createContentValuesImageWithoutAuthority(uri, altText));
        db.close();
    }

    public void deleteImage(String uri){
        SQLiteDatabase db = getWritableDatabase();
        // Matches with LIKE, which in SQLite compares ASCII letters case-insensitively and treats
        // % and _ in the bound value as wildcards.
        db.delete(TABLE_SLIDESHOW_IMAGES, COLUMN_IMAGES_URI + " LIKE ?", new String[] { uri });
        db.close();
    }

    /**
     * Chooses the stored URI: the string from C_F_VERTICAL.getImageUrlWithAuthority when it
     * returns one, otherwise the URI's own string form.
     */
    private ContentValues createContentValuesImage(Context context, Uri uri, String altText) {
        ContentValues values = new ContentValues();
        String uriWithAuthority = C_F_VERTICAL.getImageUrlWithAuthority(context, uri);
        if(uriWithAuthority != null) {
            values.put(COLUMN_IMAGES_URI, uriWithAuthority);
        }
        else {
            values.put(COLUMN_IMAGES_URI, uri.toString());
        }
        values.put(COLUMN_IMAGES_ALT_TEXT, altText);
        return values;
    }

    private ContentValues createContentValuesImageWithoutAuthority(String uri, String altText) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_IMAGES_URI, uri);
        values.put(COLUMN_IMAGES_ALT_TEXT, altText);
        return values;
    }

    /**
     * This function gets all the favorite topics id stored in the database and
     * returns all the files related to those topics transformed into Topic object
     * @return ArrayList<Topic>
     */
    public ArrayList<Topic> getAllFavTopics(Context context) {
        // Each stored id is turned into a Topic by loading its JSON file, so the list follows
        // table row order and holds whatever Parser.getTopic returns for each file.
        ArrayList<Topic> topics = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_FAV_TOPICS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                topics.add(getSingleTopic(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return topics;
    }

    // this function simply returns single topic giving topic id
    private Topic getSingleTopic(Cursor cursor) {
        // Builds the file path from the id; for id 7 this is CONF.DIR_THINGS_TO_KNOW, then the
        // separator, then "7.json".
        return Parser.getTopic(context, CONF.DIR_THINGS_TO_KNOW + File.separator + Integer.toString(cursor.getInt(0)) + ".json");
    }

    //adds topic with given id to the db
    public void addTopicId(int id){
        // A second insert of the same id is rejected by the primary key; insert reports that with
        // -1 rather than an exception.
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_FAV_TOPICS, null, createContentValuesTopic(id));
        db.close();
    }

    //deletes topic with given id from the db
    public void deleteTopic(int id){
        SQLiteDatabase db = getWritableDatabase();
        // The id is an int, so writing it straight into the WHERE text yields a plain number
        // comparison.
        db.delete(TABLE_FAV_TOPICS, COLUMN_TOPICS_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    private ContentValues createContentValuesTopic(int id) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TOPICS_ID, id);
        return values;
    }

    //checks whether the topic with given id is stored as favorite
    public boolean isTopicFavorite(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Counts matching rows with the id bound as an argument; any count above zero means the
        // topic is a favourite.
        boolean exists = DatabaseUtils.queryNumEntries(db, TABLE_FAV_TOPICS,
                COLUMN_TOPICS_ID + " = ?",
                new String[] { Integer.toString(id) } ) > 0;
        db.close();
        return exists;
    }

    /**
     * The plain SELECT has no ORDER BY, so goals come back in whatever order SQLite scans the
     * table.
     */
    public ArrayList<Goal> getAllGoals() {
        ArrayList<Goal> goals = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_GOALS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                goals.add(getSingleGoal(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return goals;
    }

    /**
     * The id is the primary key, so the loop runs at most once; when no goal has that id the
     * method returns null.
     */
    public Goal getGoal(long id){
        Goal goal = null;
        String query = "SELECT * FROM " + TABLE_GOALS + " WHERE " + COLUMN_GOALS_ID + " = " + Long.toString(id);
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                goal = getSingleGoal(cursor);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return goal;
    }

    /**
     * Takes the final row of an unordered full scan and returns its id; on an empty table
     * moveToLast fails and the result is -1.
     */
    public int getLastInsertedGoalId(){
        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_GOALS;
        Cursor cursor = db.rawQuery(query, null);
        Goal goal = null;

        if (cursor.moveToLast()) {
            goal = getSingleGoal(cursor);
        }
        cursor.close();
        db.close();

        return goal != null ? goal.getId() : -1;
    }

    /**
     * Reads the columns by position; a NULL success_array reaches deJsonizeSuccesses as null and
     * so the Goal is built with a null success list.
     */
    private Goal getSingleGoal(Cursor cursor) {
        int id = cursor.getInt(0);
        String content = cursor.getString(1);
        String succ = cursor.getString(2);
        long date = cursor.getLong(3);
        Goal goal = new Goal(id, content, deJsonizeSuccesses(succ), date);
        return goal;
    }

    //store goal to db
    public void addGoal(Goal goal){
        // The goal's own id is not written, so SQLite assigns a new one; getLastInsertedGoalId is
        // how callers can find it afterwards.
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_GOAL_TEXT, goal.getContent());
        values.put(COLUMN_GOAL_SUCCESS_ARRAY, jsonizeSuccesses(goal.getSuccesses()));
        // The last-edit time is stamped with the current clock here, whereas editGoal stores
        // whatever goal.getLastEdit returns, so callers editing a goal must set that value
        // themselves.
        values.put(COLUMN_GOAL_LAST_EDIT, System.currentTimeMillis());
        db.insert(TABLE_GOALS, null, values);
        db.close();
    }

    public void editGoal(Goal goal){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_GOAL_TEXT, goal.getContent());
        values.put(COLUMN_GOAL_LAST_EDIT, goal.getLastEdit());
        values.put(COLUMN_GOAL_SUCCESS_ARRAY, jsonizeSuccesses(goal.getSuccesses()));
        // Updates content, last edit and successes for the row whose id equals goal.getId(); if no
        // row matches, nothing changes.
        db.update(TABLE_GOALS, values, (COLUMN_GOALS_ID + " = " + Integer.toString(goal.getId())),  null);
        db.close();
    }

    //delete goal from db
    public void deleteGoal(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Removes only the goal with this id; deleteGoals below clears the whole table.
        db.delete(TABLE_GOALS, COLUMN_GOALS_ID + " = " + Integer.toString(id), null);
        db.close();
    }

    public void deleteGoals(){
        SQLiteDatabase db = getWritableDatabase();
        // A null WHERE clause deletes every row in the goals table.
        db.delete(TABLE_GOALS, null, null);
        db.close();
    }

    //turns the array list of goal's successes into a json string
    public String jsonizeSuccesses(ArrayList<GoalSuccess> succ) {
        if (succ != null) {
            JSONArray succArray = new JSONArray();

            for (int i = 0; i < succ.size(); i++) {
                GoalSuccess goalSuccess = succ.get(i);
                JSONObject goalJson = new JSONObject();

                try {
                    goalJson.put("perc", goalSuccess.getPerc());
                    goalJson.put("date", goalSuccess.getDate());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                succArray.put(goalJson);
            }
            return succArray.toString();
        }
        return null;
    }

    /**
     * Parses the JSON written by jsonizeSuccesses back into GoalSuccess objects; note the
     * constructor takes date first and perc second, the reverse of the key order in the JSON.
     */
    public ArrayList<GoalSuccess> deJsonizeSuccesses(String succ) {
        if (succ != null) {
            try {
                ArrayList<GoalSuccess> goalSuccesses = new ArrayList<>();
                JSONArray goalArray = new JSONArray(succ);

                for (int i = 0; i < goalArray.length(); i++) {
                    JSONObject goalJson = goalArray.getJSONObject(i);
                    int perc = goalJson.getInt("perc");
                    long date = goalJson.getLong("date");
                    goalSuccesses.add(new GoalSuccess(date, perc));
                }
                return goalSuccesses;

            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public void addContact(SupportContact supportContact){
        SQLiteDatabase db = getWritableDatabase();
        // The contact's id becomes the text primary key, so adding the same contact twice leaves
        // one row.
        db.insert(TABLE_CONTACTS, null, createContentValuesContact(supportContact));
        db.close();
    }

    public void deleteContact(String id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes by exact id using a bound argument, unlike the numeric id deletes elsewhere in
        // this class.
        db.delete(TABLE_CONTACTS, COLUMN_CONTACTS_ID + "=?", new String[] { id });
        db.close();
    }

    private ContentValues createContentValuesContact(SupportContact supportContact) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTACTS_ID, supportContact.getId());
        values.put(COLUMN_CONTACTS_NAME, supportContact.getName());
        return values;
    }

    public ArrayList<SupportContact> getAllContacts() {
        ArrayList<SupportContact> contacts = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_CONTACTS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                contacts.add(getSingleContact(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contacts;
    }

    /**
     * Rebuilds a SupportContact through its setters from column 0 (id) and column 1 (name).
     */
    private SupportContact getSingleContact(Cursor cursor) {
        SupportContact supportContact = new SupportContact();
        supportContact.setId(cursor.getString(0));
        supportContact.setName(cursor.getString(1));
        return supportContact;
    }

    //gets all assessments of the given type from db
    public ArrayList<AssessmentResult> getAllAssessments(int type) {
        ArrayList<AssessmentResult> assessments = new ArrayList<>();
        // Filters by the given type and sorts oldest first, so the list is in chronological order
        // for that type only.
        String query = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " + COLUMN_ASSESSMENT_TYPE + " = " + Integer.toString(type) + " ORDER BY " + COLUMN_ASSESSMENT_DATE + " ASC";
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                assessments.add(getSingleAssessment(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return assessments;
    }

    /**
     * This method instead of getting all the assessements saved in the db, gets only
     * one per day, the latest of that day
     * @return ArrayList<AssessmentResult>
     */
    public ArrayList<AssessmentResult> getAllAssessmentsOnePerDay(int type) {
        // Runs the same oldest-first query as getAllAssessments and then keeps, for each run of
        // results that C_F.sameDay treats as one day, only the last of that run.
        ArrayList<AssessmentResult> allAssessments = new ArrayList<>();
        String query = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " + COLUMN_ASSESSMENT_TYPE + " = " + Integer.toString(type) + " ORDER BY " + COLUMN_ASSESSMENT_DATE + " ASC";
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                allAssessments.add(getSingleAssessment(cursor));
            } while (cursor.moveToNext());
        }
        ArrayList<AssessmentResult> assessments = new ArrayList<>();

        if(!allAssessments.isEmpty()) {
            AssessmentResult assessmentToAdd = allAssessments.get(0);
            // Walks pairs of neighbours. With results A, B and C, where sameDay is true for A and
            // B but false for B and C, the loop skips A, adds B, and then C is added after the
            // loop, giving [B, C].
            for (int i = 1; i < allAssessments.size(); i++) {

                AssessmentResult a2 = allAssessments.get(i);

                Calendar c1 = Calendar.getInstance();
                // Calendar.getInstance uses the device's default time zone, so how results are
                // grouped depends on that zone.
                c1.setTimeInMillis(assessmentToAdd.getDate());

                Calendar c2 = Calendar.getInstance();
                c2.setTimeInMillis(a2.getDate());

                // The held result is only added when the next one differs, so an earlier result on
                // the same day is replaced by the later one.
                if (!C_F.sameDay(c1, c2)) {
                    assessments.add(assessmentToAdd);
                }
                assessmentToAdd = a2;
            }
            // The last held result never has a following neighbour, so it is added here; a single
            // stored result is therefore returned on its own.
            assessments.add(assessmentToAdd);
        }
        cursor.close();
        db.close();
        return assessments;
    }

    /**
     * this function gets the latest assessment of the given type from db
     * @param type
     */
    public AssessmentResult getLastAssessmentResult(int type) {
        AssessmentResult assessment = null;
        // Newest first with LIMIT 1 returns at most one row; with no results of that type the
        // method returns null.
        String query = "SELECT * FROM " + TABLE_ASSESSMENTS + " WHERE " + COLUMN_ASSESSMENT_TYPE + " = " + Integer.toString(type) + " ORDER BY " + COLUMN_ASSESSMENT_DATE + " DESC LIMIT 1";
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                assessment = getSingleAssessment(cursor);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return assessment;
    }
    
    /**
     * Reads columns in table order (date, type, qscore, score) but passes them to AssessmentResult
     * in the order date, score, type, answers.
     */
    private AssessmentResult getSingleAssessment(Cursor cursor) {
        long date = cursor.getLong(0);
        int type = cursor.getInt(1);
        ArrayList<Q_Points> answers = C_F_App.deJsonizeQPoints(cursor.getString(2));
        int score = cursor.getInt(3);
        return new AssessmentResult(date, score, type, answers);
    }

    public void addAssessment(AssessmentResult assessmentResult){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ASSESSMENT_DATE, assessmentResult.getDate());
        values.put(COLUMN_ASSESSMENT_TYPE, assessmentResult.getType());
        values.put(COLUMN_ASSESSMENT_QSCORE, C_F_App.jsonizeQPoints(assessmentResult.getPoints()));
        values.put(COLUMN_ASSESSMENT_SCORE, assessmentResult.getScore());
        // insertOrThrow, unlike insert elsewhere, throws SQLException when the date primary key
        // already exists, and then db.close below is not reached.
        db.insertOrThrow(TABLE_ASSESSMENTS, null, values);
        db.close();
    }

    public boolean hasDoneAssessment(int type){
        SQLiteDatabase db = getWritableDatabase();
        // Counts rows of the given type with the type bound as an argument; any count above zero
        // means at least one result exists.
        return DatabaseUtils.queryNumEntries(db, TABLE_ASSESSMENTS, COLUMN_ASSESSMENT_TYPE + " = ?", new String[] { Integer.toString(type) } ) >  0;
    }

    public void deleteAllAssessments(int type){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only results of the given type; the overload below with no argument clears every
        // type.
        db.delete(TABLE_ASSESSMENTS,  COLUMN_ASSESSMENT_TYPE + " = " + Integer.toString(type), null);
        db.close();
    }

    public void deleteAllAssessments(){
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_ASSESSMENTS,  null, null);
        db.close();
    }

    /**
     * Works like getAllFavTopics: each stored id is loaded from its JSON file, in table row order.
     */
    public ArrayList<Tool> getAllFavTools(Context context) {
        ArrayList<Tool> tools = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        String query = "SELECT * FROM " + TABLE_FAV_TOOLS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                tools.add(getSingleTool(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tools;
    }

    private Tool getSingleTool(Cursor cursor) {
        // Tool files use a "content_" prefix, unlike topic files; id 3 gives
        // CONF.DIR_THINGS_TO_TRY, the separator, then "content_3.json".
        return Parser.getTool(context, CONF.DIR_THINGS_TO_TRY + File.separator + "content_" + Integer.toString(cursor.getInt(0)) + ".json");
    }

    public void addToolId(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Duplicate ids are rejected by the primary key, so marking the same tool twice keeps one
        // row.
        db.insert(TABLE_FAV_TOOLS, null, createContentValuesTool(id));
        db.close();
    }

    public void deleteTool(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Removes the favourite mark for this tool id only.
        db.delete(TABLE_FAV_TOOLS, COLUMN_TOOLS_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    private ContentValues createContentValuesTool(int id) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TOOLS_ID, id);
        return values;
    }

    public boolean isToolFavorite(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Counts rows with the bound tool id; any count above zero means the tool is a favourite.
        return DatabaseUtils.queryNumEntries(db, TABLE_FAV_TOOLS,
                COLUMN_TOOLS_ID + " = ?",
                new String[] { Integer.toString(id) } ) > 0;
    }

    public ArrayList<Limit> getAllLimits() {
        ArrayList<Limit> limits = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // No ORDER BY here, so limits come back in scan order, unlike strengths and messages,
        // which are sorted newest first.
        String query = "SELECT * FROM " + TABLE_LIMITS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                limits.add(getSingleLimit(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return limits;
    }

    private Limit getSingleLimit(Cursor cursor) {
        // Builds a Limit from id, trigger and action at column positions 0, 1 and 2.
        return new Limit(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
    }

    public void addLimit(String trigger, String action){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; callers only supply the two texts.
        db.insert(TABLE_LIMITS, null, createContentValuesLimit(trigger, action));
        db.close();
    }

    public void deleteLimit(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the limit whose generated id matches.
        db.delete(TABLE_LIMITS, COLUMN_LIMIT_ID + " = " +  Integer.toString(id), null);
        db.close();
    }
    
    public void editLimit(Limit limit){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_LIMIT_TRIGGER, limit.getTrigger());
        values.put(COLUMN_LIMIT_ACTION, limit.getAction());
        // Rewrites both texts of the row with limit.getId(); a limit that was never stored has no
        // matching row, so nothing is updated.
        db.update(TABLE_LIMITS, values, (COLUMN_LIMIT_ID + " = " + Integer.toString(limit.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesLimit(String trigger, String action) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_LIMIT_TRIGGER, trigger);
        values.put(COLUMN_LIMIT_ACTION, action);
        return values;
    }

    public ArrayList<Strenght> getAllStrenght() {
        ArrayList<Strenght> strenghts = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // Sorting by the autoincrement id in descending order lists the most recently added
        // strength first.
        String query = "SELECT * FROM " + TABLE_STRENGHTS + " ORDER BY " + COLUMN_STRENGHT_ID + " DESC";
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                strenghts.add(getSingleStrenght(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return strenghts;
    }

    private Strenght getSingleStrenght(Cursor cursor) {
        // Column 1 is the text and column 2 the image string, passed to Strenght in that order.
        return new Strenght(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
    }

    public void addStrenght(String txt, String img){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; callers only supply the text and the image string.
        db.insert(TABLE_STRENGHTS, null, createContentValuesStrenght(txt, img));
        db.close();
    }

    public void deleteStrenght(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the strength whose generated id matches.
        db.delete(TABLE_STRENGHTS, COLUMN_STRENGHT_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    public void editStrenght(Strenght strenght){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_STRENGHT_TXT, strenght.getStrenght());
        values.put(COLUMN_STRENGHT_IMG, strenght.getImage());
        // Writes the text from getStrenght and the image from getImage to the row with
        // strenght.getId().
        db.update(TABLE_STRENGHTS, values, (COLUMN_STRENGHT_ID + " = " + Integer.toString(strenght.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesStrenght(String txt, String img) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_STRENGHT_TXT, txt);
        values.put(COLUMN_STRENGHT_IMG, img);
        return values;
    }

    public ArrayList<I_Message> getAllMessages() {
        ArrayList<I_Message> messages = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // Newest message first, using the autoincrement id as the order of insertion.
        String query = "SELECT * FROM " + TABLE_I_MESSAGES + " ORDER BY " + COLUMN_I_MESSAGE_ID + " DESC";
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                messages.add(getSingleMessage(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return messages;
    }

    private I_Message getSingleMessage(Cursor cursor) {
        // Columns 1 to 3 hold affect, feel and because, passed to I_Message in that order after
        // the id.
        return new I_Message(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
    }

    public void addMessage(String affect, String feel, String because){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; callers only supply the three message parts.
        db.insert(TABLE_I_MESSAGES, null, createContentValuesImessage(affect, feel, because));
        db.close();
    }

    public void deleteIMessage(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the message whose generated id matches.
        db.delete(TABLE_I_MESSAGES, COLUMN_I_MESSAGE_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    public void editIMessage(I_Message message){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_I_MESSAGE_AFFECT, message.getAffect());
        values.put(COLUMN_I_MESSAGE_FEEL, message.getFeel());
        values.put(COLUMN_I_MESSAGE_BECAUSE, message.getBecause());
        // Rewrites all three message parts of the row with message.getId().
        db.update(TABLE_I_MESSAGES, values, (COLUMN_I_MESSAGE_ID + " = " + Integer.toString(message.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesImessage(String affect, String feel, String because) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_I_MESSAGE_AFFECT, affect);
        values.put(COLUMN_I_MESSAGE_FEEL, feel);
        values.put(COLUMN_I_MESSAGE_BECAUSE, because);
        return values;
    }

    public ArrayList<NegativeCommunication> getAllNegativeComm() {
        ArrayList<NegativeCommunication> communications = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // Unsorted scan, so entries come back in whatever order SQLite returns them.
        String query = "SELECT * FROM " + TABLE_NEGATIVE_COMMUNICATIONS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                communications.add(getSingleNComm(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return communications;
    }

    private NegativeCommunication getSingleNComm(Cursor cursor) {
        // Column 2, named "action", supplies the NegativeCommunication's second text.
        return new NegativeCommunication(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
    }

    public void addNCommunication(String com, String action){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; the two texts go into the communication and action
        // columns.
        db.insert(TABLE_NEGATIVE_COMMUNICATIONS, null, createContentValuesNCommunication(com, action));
        db.close();
    }

    public void deleteNComm(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the entry whose generated id matches.
        db.delete(TABLE_NEGATIVE_COMMUNICATIONS, COLUMN_NCOM_ID + " = " + Integer.toString(id), null);
        db.close();
    }

    public void editNCommunication(NegativeCommunication comm){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_NCOM_COMMUNICATION, comm.getCommunication());
        values.put(COLUMN_NCOM_CHANGE, comm.getChange());
        // Updates the communication and action texts of the row with comm.getId().
        db.update(TABLE_NEGATIVE_COMMUNICATIONS, values, (COLUMN_NCOM_ID + " = " + Integer.toString(comm.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesNCommunication(String com, String action) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NCOM_COMMUNICATION, com);
        values.put(COLUMN_NCOM_CHANGE, action);
        return values;
    }

    public ArrayList<Encouragment> getAllEncouragements() {
        ArrayList<Encouragment> temp = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // Unsorted scan of the encouragements table.
        String query = "SELECT * FROM " + TABLE_ENCOURAGEMENTS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                temp.add(getSingleEncouragement(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    private Encouragment getSingleEncouragement(Cursor cursor) {
        // The perc column is read as an int, the third Encouragment argument.
        return new Encouragment(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
    }

    public void addEncouragement(String content, int perc){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; content and perc are stored as given, with no
        // range check.
        db.insert(TABLE_ENCOURAGEMENTS, null, createContentValuesEncouragement(content, perc));
        db.close();
    }

    public void deleteEncouragement(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the encouragement whose generated id matches.
        db.delete(TABLE_ENCOURAGEMENTS, COLUMN_ENCOURAGEMENT_OVERHELP_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    public void editEncouragement(Encouragment temp){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT, temp.getContent());
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_PERC, temp.getPerc());
        // Rewrites content and perc of the row with temp.getId().
        db.update(TABLE_ENCOURAGEMENTS, values, (COLUMN_ENCOURAGEMENT_OVERHELP_ID + " = " + Integer.toString(temp.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesEncouragement(String content, int perc) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT, content);
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_PERC, perc);
        return values;
    }

    public ArrayList<Appreciation> getAllAppreciations() {
        ArrayList<Appreciation> temp = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // Newest appreciation first, by descending autoincrement id.
        String query = "SELECT * FROM " + TABLE_APPRECIATION + " ORDER BY " + COLUMN_APPRECIATION_ID + " DESC";
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                temp.add(getSingleAppreciation(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    private Appreciation getSingleAppreciation(Cursor cursor) {
        // Column 1 is the content and column 2 the image string.
        return new Appreciation(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
    }

    public void addAppreciation(String content, String img){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; content and image string are stored as given.
        db.insert(TABLE_APPRECIATION, null, createContentValuesApprecation(content, img));
        db.close();
    }

    public void deleteAppreciation(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the appreciation whose generated id matches.
        db.delete(TABLE_APPRECIATION, COLUMN_APPRECIATION_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    public void editAppreciation(Appreciation temp){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_APPRECIATION_CONTENT, temp.getContent());
        values.put(COLUMN_APPRECIATION_IMG, temp.getImage());
        // Rewrites content and image of the row with temp.getId().
        db.update(TABLE_APPRECIATION, values, (COLUMN_APPRECIATION_ID + " = " + Integer.toString(temp.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesApprecation(String content, String img) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_APPRECIATION_CONTENT, content);
        values.put(COLUMN_APPRECIATION_IMG, img);
        return values;
    }

    public ArrayList<OverHelp> getAllOverHelps() {
        ArrayList<OverHelp> temp = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();

        // Unsorted scan of the overhelps table, which has the same shape as encouragements.
        String query = "SELECT * FROM " + TABLE_OVERHELPS;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                temp.add(getSingleOverhelp(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    private OverHelp getSingleOverhelp(Cursor cursor) {
        // Same column layout as getSingleEncouragement, building an OverHelp instead.
        return new OverHelp(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
    }

    public void addOverHelp(String content, int perc){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; content and perc are stored as given, with no
        // range check.
        db.insert(TABLE_OVERHELPS, null, createContentValuesOverHelp(content, perc));
        db.close();
    }

    public void deleteOverHelp(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the overhelp whose generated id matches.
        db.delete(TABLE_OVERHELPS, COLUMN_ENCOURAGEMENT_OVERHELP_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    public void editOverHelp(OverHelp temp){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT, temp.getContent());
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_PERC, temp.getPerc());
        // Rewrites content and perc of the row with temp.getId().
        db.update(TABLE_OVERHELPS, values, (COLUMN_ENCOURAGEMENT_OVERHELP_ID + " = " + Integer.toString(temp.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesOverHelp(String content, int perc) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_CONTENT, content);
        values.put(COLUMN_ENCOURAGEMENT_OVERHELP_PERC, perc);
        return values;
    }

    public ArrayList<MyFeelings> getAllMyFeelings() {
        ArrayList<MyFeelings> temp = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Sorted by the stored insert time, newest first.
        String query = "SELECT * FROM " + TABLE_MY_FEELINGS + " ORDER BY " + COLUMN_MY_FEELINGS_DATE + " DESC";
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                temp.add(getSingleFeeling(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    private MyFeelings getSingleFeeling(Cursor cursor) {
        // Feelings are rebuilt from the JSON in column 1; the constructor takes feelings,
        // intensity and date, and the row id is set afterwards because the constructor has no id
        // argument.
        MyFeelings mF = new MyFeelings(dejsonizeFeelings(cursor.getString(1)), cursor.getInt(2), cursor.getLong(3));
        mF.setId(cursor.getInt(0));
        return mF;
    }

    public void addMyFeeling(ArrayList<Feeling> fs, int intensity){
        SQLiteDatabase db = getWritableDatabase();
        // Stores the feelings with the current time as their date, so entries cannot be back-dated
        // through this method.
        db.insert(TABLE_MY_FEELINGS, null, createContentValuesMyFeelings(fs, intensity));
        db.close();
    }

    public void deleteFeeling(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the feelings entry whose generated id matches.
        db.delete(TABLE_MY_FEELINGS, COLUMN_MY_FEELINGS_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    private ContentValues createContentValuesMyFeelings(ArrayList<Feeling> fs, int intensity) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_MY_FEELINGS_FEELINGS, jsonizeFeelings(fs));
        values.put(COLUMN_MY_FEELINGS_INTENSITY, intensity);
        // The date is always the moment of insertion, which getAllMyFeelings later sorts on.
        values.put(COLUMN_MY_FEELINGS_DATE, System.currentTimeMillis());
        return values;
    }
    /**
     * Serialises each Feeling as its name plus an array of subfeeling names; a feeling "Sad" with
     * subfeeling "Lonely" gives [{"name":"Sad","subfeelings":["Lonely"]}]. A null list is not
     * handled here, and only JSONException is caught, which makes the method return null.
     */
    public String jsonizeFeelings(ArrayList<Feeling> f) {
        try {
            JSONArray feelingArray = new JSONArray();
            for (int i = 0; i < f.size(); i++) {
                Feeling feeling = f.get(i);
                JSONObject feelingJson = new JSONObject();
                feelingJson.put("name", feeling.getName());
                JSONArray subfeelingArray = new JSONArray();
                for(int j = 0; j < feeling.getSubfeelings().size(); j++){
                    subfeelingArray.put(feeling.getSubfeelings().get(j).getName());
                }
                feelingJson.put("subfeelings", subfeelingArray);
                feelingArray.put(feelingJson);
            }
            return feelingArray.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses jsonizeFeelings, rebuilding each Subfeeling from its name only; a missing "name" or
     * "subfeelings" key, or malformed text, makes the whole result null rather than a partial
     * list.
     */
    public ArrayList<Feeling> dejsonizeFeelings(String f) {
        try {
            ArrayList<Feeling> feelings = new ArrayList<>();
            JSONArray feelingArray = new JSONArray(f);

            for (int i = 0; i < feelingArray.length(); i++) {
                JSONObject feelingJson = feelingArray.getJSONObject(i);
                ArrayList<Subfeeling> subs = new ArrayList<>();
                JSONArray subArray = feelingJson.getJSONArray("subfeelings");
                for(int k = 0; k < subArray.length(); k++) {
                    String name = subArray.getString(k);
                    Subfeeling sub = new Subfeeling(name);
                    subs.add(sub);
                }
                feelings.add(new Feeling(feelingJson.getString("name"), subs));
            }
            return feelings;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public ArrayList<TreatmentPlan> getAllTreatmentPlan() {
        ArrayList<TreatmentPlan> temp = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // Unsorted scan of the treatment plan table.
        String query = "SELECT * FROM " + TABLE_TREATMENT_PLAN;
        Cursor cursor = db.rawQuery(query, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                temp.add(getSingleTreatmentPlan(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    private TreatmentPlan getSingleTreatmentPlan(Cursor cursor) {
        // Column 1 is the plan and column 2 the talk text, matching the TreatmentPlan constructor
        // order.
        return new TreatmentPlan(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
    }


    public void addTreatmentPlan(String plan, String talk){
        SQLiteDatabase db = getWritableDatabase();
        // The id is generated by AUTOINCREMENT; callers only supply the two texts.
        db.insert(TABLE_TREATMENT_PLAN, null, createContentValuesTreatmentPlan(plan, talk));
        db.close();
    }

    public void deleteTreatmentPlan(int id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes only the plan entry whose generated id matches.
        db.delete(TABLE_TREATMENT_PLAN, COLUMN_TREATMENT_PLAN_ID + " = " +  Integer.toString(id), null);
        db.close();
    }

    public void editTreatmentPlan(TreatmentPlan temp){
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_TREATMENT_PLAN_PLAN, temp.getPlan());
        values.put(COLUMN_TREATMENT_PLAN_TALK, temp.getTalk());
        // Rewrites plan and talk of the row with temp.getId().
        db.update(TABLE_TREATMENT_PLAN, values, (COLUMN_TREATMENT_PLAN_ID + " = " + Integer.toString(temp.getId())),  null);
        db.close();
    }

    private ContentValues createContentValuesTreatmentPlan(String plan, String talk) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_TREATMENT_PLAN_PLAN, plan);
        values.put(COLUMN_TREATMENT_PLAN_TALK, talk);
        return values;
    }

    public ArrayList<SPlanObj> getAllSPlanObj(String cat) {
        ArrayList<SPlanObj> temp = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        // The category is bound as an argument, and sorting personal in descending order puts
        // personal entries (1) before the others (0).
        String query = "SELECT * FROM " + TABLE_OBJECTS_FOR_SAFETY_PLAN + " WHERE " + COLUMN_OBJ_FOR_SAFETY_CATEGORY + " = ? ORDER BY " + COLUMN_OBJ_FOR_SAFETY_PERSONAL + " DESC";
        Cursor cursor = db.rawQuery(query, new String[] { cat });

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                SPlanObj temp2 = getSingleSPlanObj(cursor);
                // Every object read from the table is marked selected before it is returned.
                temp2.setSelected(true);
                temp.add(temp2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return temp;
    }

    private SPlanObj getSingleSPlanObj(Cursor cursor) {
        // Column 1, the category, is skipped; the object gets id, title and whether personal
        // equals 1.
        return new SPlanObj(cursor.getString(0), cursor.getString(2), cursor.getInt(3) == 1);
    }

    public void addSplanObj(String id, String cat, String title, boolean personal) {

        SQLiteDatabase db = getWritableDatabase();
        // The caller-chosen id is the primary key, so adding an id that already exists leaves the
        // old row in place.
        db.insert(TABLE_OBJECTS_FOR_SAFETY_PLAN, null, createContentValuesSPlan(id, cat, title, personal));
        db.close();
    }

    public  void deleteSplanObj(String id){
        SQLiteDatabase db = getWritableDatabase();
        // Deletes by exact id with a bound argument.
        db.delete(TABLE_OBJECTS_FOR_SAFETY_PLAN, COLUMN_OBJ_FOR_SAFETY_ID + " = ?", new String[] { id });
        db.close();
    }

    private ContentValues createContentValuesSPlan(String id, String cat, String title, boolean personal) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_OBJ_FOR_SAFETY_ID, id);
        values.put(COLUMN_OBJ_FOR_SAFETY_CATEGORY, cat);
        values.put(COLUMN_OBJ_FOR_SAFETY_TITLE, title);
        // Booleans are stored as 1 or 0, the values getSingleSPlanObj compares against.
        if(personal) values.put(COLUMN_OBJ_FOR_SAFETY_PERSONAL, 1);
        else values.put(COLUMN_OBJ_FOR_SAFETY_PERSONAL, 0);
        return values;
    }

    public boolean hasSplanObjs(){
        SQLiteDatabase db = getWritableDatabase();
        // Counts rows across all categories, so any stored object in any category makes this true.
        long size = DatabaseUtils.queryNumEntries(db, TABLE_OBJECTS_FOR_SAFETY_PLAN);
        return size > 0;
    }

    /**
     * Empties eleven tables: all user-written tool entries, safety-plan objects and favourite
     * tools. Slideshow images, favourite topics, goals, contacts, assessments and tweets are left
     * as they are. Deleting rows does not reset AUTOINCREMENT counters, so new entries continue
     * from the previous highest ids.
     */
    public void resetTools(){
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_LIMITS, null, null);
        db.delete(TABLE_STRENGHTS, null, null);
        db.delete(TABLE_I_MESSAGES, null, null);
        db.delete(TABLE_NEGATIVE_COMMUNICATIONS, null, null);
        db.delete(TABLE_ENCOURAGEMENTS, null, null);
        db.delete(TABLE_APPRECIATION, null, null);
        db.delete(TABLE_OVERHELPS, null, null);
        db.delete(TABLE_MY_FEELINGS, null, null);
        db.delete(TABLE_TREATMENT_PLAN, null, null);
        db.delete(TABLE_OBJECTS_FOR_SAFETY_PLAN, null, null);
        db.delete(TABLE_FAV_TOOLS, null, null);
        db.close();
    }

    public void addTweet(String tweetString) {
        SQLiteDatabase db = getWritableDatabase();

        // The serialized tweet itself is the key, so saving the same string twice leaves one row;
        // the uid comes from C_F_App.getTwUid for the current context.
        ContentValues values = new ContentValues();
        values.put(COLUMN_TWEETS, tweetString);
        values.put(COLUMN_UID, C_F_App.getTwUid(context));
        db.insert(TABLE_TWEETS, null, values);
        db.close();
    }

    public ArrayList<Tweet> getUserTweets(ArrayList<Long> ids) {
        ArrayList<Tweet> tweets = new ArrayList<>();
        // Only tweets saved under the uid that C_F_App.getTwUid returns now are read; rows saved
        // under other uids are ignored.
        String query = "SELECT * FROM " + TABLE_TWEETS + " WHERE " + COLUMN_UID + " = " + Long.toString(C_F_App.getTwUid(context));
        SQLiteDatabase db = getWritableDatabase();

        Cursor cursor = db.rawQuery(query, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Rows that getSingleTweet rejects come back as null and are skipped, so the list
                // can be shorter than the number of matching rows.
                Tweet t = getSingleTweet(cursor, ids);
                if(t != null) tweets.add(t);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return tweets;
    }

    public Tweet getSingleTweet(Cursor cursor, ArrayList<Long> ids) {
        // Uses the list's last element, not its largest; an empty ids list makes this get call
        // throw IndexOutOfBoundsException.
        long last = ids.get(ids.size()-1);
        // Column 0 holds the tweet JSON, which Gson turns back into a Tweet.
        Tweet t = new Gson().fromJson(cursor.getString(0), Tweet.class);
        // Keeps a tweet only if its id is absent from ids and greater than the last element. With
        // ids [10, 20], tweet 25 is kept while 15 and 20 are not; with ids [30, 20], tweet 25 is
        // kept because only 20 is compared.
        if(t != null && !ids.contains(t.getId()) && t.getId() > last) return t;
        return null;
    }
}
