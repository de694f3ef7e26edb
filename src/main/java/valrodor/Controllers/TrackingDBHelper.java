/*
 * Keeps a local SQLite queue of tracking events in a single table. addEvent inserts a row,
 * getAllEvents returns every row ordered by timestamp, and deleteEvents removes rows by id. Each
 * method opens the database and closes it again before returning, so no connection is held between
 * calls.
 */
package valrodor.Controllers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import valrodor.Data.TEvent;

public class TrackingDBHelper extends SQLiteOpenHelper{

    public static final String DATABASE_NAME = "trackingData.sqlite";
    private static final int DATABASE_VERSION = 1;

    // Table Names
    public static final String TABLE_EVENTS = "events";

    // Columns Names
    public static final String COLUMN_ID = "_id";

    // EVENTS Table
    public static final String COLUMN_EVENT = "event";
    public static final String COLUMN_METADATA = "metadata";
    public static final String COLUMN_PLATFORM = "platform";
    public static final String COLUMN_TIMESTAMP = "timestamp";
    public static final String COLUMN_USER_INVITECODE = "invite_code";
    public static final String COLUMN_SUBJECT_ID = "subject_id";


    /**
     * Column order here fixes the cursor indexes 0 to 6 used by getSingleEvent; _id is assigned by
     * AUTOINCREMENT.
     */
    private static final String DATABASE_CREATE_EVENTS =
            "CREATE TABLE " + TABLE_EVENTS + " ( "
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_EVENT + " TEXT, "
            + COLUMN_METADATA + " TEXT, "
            + COLUMN_PLATFORM + " TEXT, "
            + COLUMN_TIMESTAMP + " LONG, "
            + COLUMN_USER_INVITECODE + " TEXT, "
            + COLUMN_SUBJECT_ID + " TEXT)";

    public TrackingDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE_EVENTS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, discarding every queued event.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        onCreate(db);
    }

    public void clearAll(Context context){
        // Deletes the whole database file, not just the rows.
        context.deleteDatabase(DATABASE_NAME);
    }

    /************************************************************
     *********************   EVENTS    **************************
     ************************************************************/
    public ArrayList<TEvent> getAllEvents() {
        ArrayList<TEvent> events = new ArrayList<>();

        // getWritableDatabase runs onCreate on first use, so reading a fresh store returns an
        // empty list rather than failing.
        SQLiteDatabase db = this.getWritableDatabase();

        // Timestamps are whole seconds, so events logged in the same second have no guaranteed
        // order among themselves.
        String selectAllEvents = "SELECT * FROM " + TABLE_EVENTS + " ORDER BY " + COLUMN_TIMESTAMP;
        Cursor cursor = db.rawQuery(selectAllEvents, null);

        if (cursor.moveToFirst()) {
            do {
                events.add(getSingleEvent(cursor));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return events;
    }

    public TEvent getSingleEvent(Cursor cursor) {
        // Indexes follow the CREATE TABLE order because the query uses SELECT *; adding or
        // reordering columns would shift them.
        long id = cursor.getLong(0);
        String event = cursor.getString(1);
        String metadata = cursor.getString(2);
        String platform = cursor.getString(3);
        long timestamp = cursor.getLong(4);
        String userInviteCode = cursor.getString(5);
        String subjectID = cursor.getString(6);

        // The TEvent constructor takes timestamp last, unlike the column order.
        return new TEvent(id, event, metadata, platform, userInviteCode, subjectID, timestamp);
    }

    public void addEvent(TEvent tEvent){
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_EVENTS, null, createContentValuesTEvent(tEvent));
        db.close();
    }

    public void deleteEvents(ArrayList<TEvent> tEvents){
        SQLiteDatabase db = this.getWritableDatabase();

        // Builds a literal id list placed directly into the WHERE clause; ids 3, 4 and 7 give
        // "(3,4,7)". An empty list gives "()", which SQLite accepts and which matches no row.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        for(int i=0; i<tEvents.size(); i++){
            sb.append(Long.toString(tEvents.get(i).getId()));
            if(i != tEvents.size() - 1){
                sb.append(",");
            }
        }
        sb.append(")");

        db.delete(TABLE_EVENTS,
                COLUMN_ID + " IN " + sb.toString(),
                null);
        db.close();
    }


    /***
     * Builds the row values for an event.
     */
    private ContentValues createContentValuesTEvent(TEvent tEvent) {
        // _id is left out so SQLite assigns it.
        ContentValues values = new ContentValues();
        values.put(COLUMN_EVENT, tEvent.getEvent());
        values.put(COLUMN_METADATA, tEvent.getMetadata());
        values.put(COLUMN_PLATFORM, tEvent.getPlatform());
        values.put(COLUMN_TIMESTAMP, tEvent.getTimestamp());
        values.put(COLUMN_USER_INVITECODE, tEvent.getUserInviteCode());
        values.put(COLUMN_SUBJECT_ID, tEvent.getSubjectID());

        return values;
    }

}
