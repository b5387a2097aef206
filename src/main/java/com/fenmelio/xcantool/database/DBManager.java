/*
 * Wraps an SQLite database that is opened lazily through DBOpenHelper.getHelper. Private insert,
 * update, query and delete helpers each open the connection on first use, and getSchemeInfoList
 * reads TSchemeInfo rows for one country into SchemeInfo objects. The open connection is kept in
 * mDB until close() clears it; the next helper call opens it again.
 */
package com.fenmelio.xcantool.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenmelio.xcantool.object.SchemeInfo;

import java.util.ArrayList;
import java.util.List;

public class DBManager {
    private final String TAG = DBManager.class.getSimpleName();

    public static final int NOT_UPLOADED = 0;
    public static final int UPLOADED = 1;

    private SQLiteDatabase  mDB = null;
    private DBOpenHelper    mDBOpenHelper = null;
    private Context         mContext = null;

    public DBManager(Context context) {
        mContext = context;
    }


    // Open database
    private void open() {
        // Reuses the connection once it is open, so repeated helper calls do not reopen it.
        if(mDB==null) {
            mDBOpenHelper = DBOpenHelper.getHelper(mContext);
            mDB = mDBOpenHelper.getWritableDatabase();
        }
    }

    // Close database
    public void close() {
        // Closes the shared helper and clears mDB, so a later call on this instance opens it again.
        if(mDBOpenHelper!=null) mDBOpenHelper.close();
        mDB = null;
    }

    // Insert record
    private long insert(String table, ContentValues values) {
        // Each helper checks mDB the same way, so it works both before the first open and after
        // close().
        if(mDB==null) open();
        return mDB.insert(table,null,values);
    }

    // Update record
    private long update(String table, ContentValues values, String whereClause, String whereArgs[]) {
        if(mDB==null) open();
        return mDB.update(table,values,whereClause,whereArgs);
    }

    private Cursor query(String table, String columns[], String selection,
                         String[] selectionArgs, String groupBy, String having, String orderBy) {
        if(mDB==null) open();
        return mDB.query(table,columns,selection,selectionArgs,groupBy,having,orderBy);
    }

    /**
     * Query database table with parameters
     * @param table   table name
     * @param columns columns
     * @param selection
     * @return SQLiteCursor
     */
    private Cursor query(String table, String columns[], String selection) {
        if(mDB==null) open();
        return mDB.query(table,columns,selection,null,null,null,null);
    }

    // Delete record
    private int delete(String table, String whereClause, String whereArgs[]) {
        if(mDB==null) open();
        return mDB.delete(table,whereClause,whereArgs);
    }

    /**
     * Synchronized on this instance, so concurrent reads through one DBManager run one at a time.
     */
    public synchronized List<SchemeInfo> getSchemeInfoList(String countryName) {
        // The country is bound to the ? placeholder rather than pasted into the SQL text.
        // String.valueOf turns a null country into the text "null", so null matches only rows
        // whose country is that literal string.
        Cursor recPref = query("TSchemeInfo",new String[]{"*"},"country = ?",
                new String[]{String.valueOf(countryName)},null,null,null);
        List<SchemeInfo> schemeInfoList = new ArrayList<>();
        // With no matching rows, the method returns an empty list, never null.
        if(recPref.getCount()>0) {
            while (recPref.moveToNext()) {
                SchemeInfo schemeInfo = new SchemeInfo();
                // Columns are looked up by name, so their order in the table does not matter.
                schemeInfo.setCountry(recPref.getString(recPref.getColumnIndex("country")));
                schemeInfo.setAppName(recPref.getString(recPref.getColumnIndex("appname")));
                schemeInfo.setScheme(recPref.getString(recPref.getColumnIndex("scheme")));
                schemeInfo.setIconLink(recPref.getString(recPref.getColumnIndex("iconlink")));
                schemeInfoList.add(schemeInfo);
            }
        }
        // Only the cursor is closed; the database stays open in mDB for later calls.
        recPref.close();
        return schemeInfoList;
    }
}
