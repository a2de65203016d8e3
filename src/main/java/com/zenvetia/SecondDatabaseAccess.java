/*
 * Reads and writes the answered-question history in SecondDatabaseOpenHelper's table through one
 * process-wide object. getInstance keeps the helper built from the first Context it receives. open
 * sets the database handle that every later count, insert and read uses, so callers must call open
 * before them. Reads go through a private lookup of one column by id, and give "" or 0 when the
 * row is missing.
 */
package com.zenvetia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single shared access object for the history of answered questions. Callers open() before any
 * query and close() afterward, like DatabaseAccess.
 */
public class SecondDatabaseAccess
{

    private SQLiteOpenHelper openhelper;

    private SQLiteDatabase database;

    private static SecondDatabaseAccess instance;

    private SecondDatabaseAccess(Context context)
    {
        this.openhelper = new SecondDatabaseOpenHelper(context);
    }

    /**
     * Lazy singleton: later Context arguments are ignored once the instance exists.
     */
    public static SecondDatabaseAccess getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new SecondDatabaseAccess(context);
        }
        return instance;
    }

    public void open()
    {
        // On the very first open, getWritableDatabase makes played.db through the helper's
        // onCreate.
        this.database = openhelper.getWritableDatabase();
    }

    public void close()
    {
        // Skips closing only when open was never called; the field keeps the closed handle
        // afterwards.
        if(database != null)
        {
            this.database.close();
        }
    }

    /**
     * Number of answered questions stored; their ids run 1..countentries().
     */
    public int countentries()
    {
        return (int) DatabaseUtils.queryNumEntries(database, SecondDatabaseOpenHelper.TABLE);
    }

    /**
     * id is the PRIMARY KEY, so a row with an id already stored is rejected and leaves the table
     * unchanged.
     */
    public void insertvalues(int id, String question, String optionone, String optiontwo, String optionthree,
                             String optionfour, int res, int chosen, int correct, String word)
    {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("question", question);
        values.put("word", word);
        values.put("optionone", optionone);
        values.put("optiontwo", optiontwo);
        values.put("optionthree", optionthree);
        values.put("optionfour", optionfour);
        values.put("res", res);
        values.put("chosen", chosen);
        values.put("correct", correct);
        database.insert(SecondDatabaseOpenHelper.TABLE, null, values);
    }

    private Cursor row(String column, int id)
    {
        // The id is bound as an argument, but column goes into the SQL as written, so it must be
        // one of the table's column names.
        return database.query(SecondDatabaseOpenHelper.TABLE, new String[]{column}, "id = ?",
                new String[]{String.valueOf(id)}, null, null, null);
    }

    /**
     * The text in column of row id, or "" when there is no such row.
     */
    public String getPlayedData(String column, int id)
    {
        String str = "";
        Cursor cursor = row(column, id);
        if(cursor.moveToFirst())
        {
            str = cursor.getString(0);
        }
        cursor.close();
        return str;
    }

    /**
     * Same lookup read as an int; the 0 for a missing row looks the same as a stored res of
     * incorrect.
     */
    public int getPlayedDatainteger(String column, int id)
    {
        int val = 0;
        Cursor cursor = row(column, id);
        if(cursor.moveToFirst())
        {
            val = cursor.getInt(0);
        }
        cursor.close();
        return val;
    }
}
