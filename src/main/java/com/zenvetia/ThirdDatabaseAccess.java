/*
 * Reads and overwrites the single-row totals table that ThirdDatabaseOpenHelper seeds. getInstance
 * keeps the helper from the first Context, and open must set the handle before any read or write.
 * Every insert method goes through store, which updates rows rather than adding one, so the table
 * keeps its one row.
 */
package com.zenvetia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single shared access object for the player's totals (stars, coins, threecombo). Callers open()
 * before any query and close() afterward, like DatabaseAccess. Each insert stores the new total.
 */
public class ThirdDatabaseAccess
{

    private SQLiteOpenHelper openhelper;

    private SQLiteDatabase database;

    private static ThirdDatabaseAccess instance;

    private ThirdDatabaseAccess(Context context)
    {
        this.openhelper = new ThirdDatabaseOpenHelper(context);
    }

    public static ThirdDatabaseAccess getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new ThirdDatabaseAccess(context);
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

    /**
     * column is one of "stars", "coins" and "threecombo".
     */
    public int getPlayedDatainteger(String column)
    {
        int val = 0;
        // No where clause: the first row returned is read, which on the seeded table is its only
        // row; 0 comes back if the table is empty.
        Cursor cursor = database.query(ThirdDatabaseOpenHelper.TABLE, new String[]{column}, null, null, null, null, null);
        if(cursor.moveToFirst())
        {
            val = cursor.getInt(0);
        }
        cursor.close();
        return val;
    }

    public void insertstars(int stars)
    {
        store("stars", stars);
    }

    public void insertcoins(int coins)
    {
        store("coins", coins);
    }

    public void insertthreecombo(int threecombo)
    {
        store("threecombo", threecombo);
    }

    private void store(String column, int value)
    {
        ContentValues values = new ContentValues();
        values.put(column, value);
        // A null where clause updates all rows, so callers pass the full new total, not a change:
        // 45 stars after spending 30 of 75.
        database.update(ThirdDatabaseOpenHelper.TABLE, values, null, null);
    }
}
