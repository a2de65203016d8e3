/*
 * Supplies the schema and the seed row for the totals that ThirdDatabaseAccess reads and updates
 * in place.
 */
package com.zenvetia;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates totals.db on first open: one row holding the player's stars, coins and completed 3X
 * combos, all starting at 0.
 */
public class ThirdDatabaseOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "totals.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "TOTALS_TABLE";

    public ThirdDatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because every total is NOT NULL, the seed insert must set all three columns; SQLite
        // assigns _id as the primary key.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, stars INTEGER NOT NULL,"
                + " coins INTEGER NOT NULL, threecombo INTEGER NOT NULL)");
        ContentValues values = new ContentValues();
        values.put("stars", 0);
        values.put("coins", 0);
        values.put("threecombo", 0);
        // Seeding inside onCreate runs once, when the file is made, so reads on a fresh install
        // find a row.
        db.insert(TABLE, null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
