/*
 * Wraps one shared SQLite connection to the asset-backed database that DatabaseOpenHelper opens.
 * Callers get the singleton, call open before getQuotes and close afterwards; getQuotes joins the
 * named column's values from every row whose _id matches.
 */
package com.zenvetia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccess
{


    private SQLiteOpenHelper openhelper;

    private SQLiteDatabase database;


    private static DatabaseAccess instance;

    private DatabaseAccess(Context context)
    {
        this.openhelper = new DatabaseOpenHelper(context);
    }

    /**
     * Only the first context passed builds the helper; later calls return the same instance and
     * ignore their context.
     */
    public static DatabaseAccess getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new DatabaseAccess(context);

        }
        return instance;
    }

    public void open()
    {
        this.database = openhelper.getWritableDatabase();
    }

    public void close()
    {
        if(database != null)
        {
            this.database.close();
        }
    }

    public String getQuotes(String field_name_user, int i) {


        String str = "";
        Cursor cursor = database.rawQuery("SELECT " + field_name_user +" FROM DEMO_TABLE WHERE _id = " + i,null);
        cursor.moveToFirst();
        // With no matching row the cursor starts after the last row, so the loop is skipped and an
        // empty string is returned.
        while (!cursor.isAfterLast()){
            str += cursor.getString(cursor.getColumnIndex(field_name_user));
            cursor.moveToNext();
        }
        cursor.close();
        return str;
    }

}
