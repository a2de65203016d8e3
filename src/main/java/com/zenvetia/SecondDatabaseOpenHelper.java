package com.zenvetia;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates played.db, the history of answered questions, on first open. One row per answer, keyed
 * by id from 1 up; res is 1 for correct, 0 for incorrect and 2 for timed out, chosen and correct
 * are button positions 1..4 (chosen 0 for a time-out).
 */
public class SecondDatabaseOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "played.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "PLAYED_TABLE";

    public SecondDatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, question TEXT, word TEXT,"
                + " optionone TEXT, optiontwo TEXT, optionthree TEXT, optionfour TEXT,"
                + " res INTEGER, chosen INTEGER, correct INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
