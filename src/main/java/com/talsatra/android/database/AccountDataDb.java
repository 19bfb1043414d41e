package com.talsatra.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite database of one account's own data (its cached answers and offline forms), one file
 * per account.
 */
public class AccountDataDb extends SQLiteOpenHelper {
    private static final int VERSION = 1;

    public AccountDataDb(Context context, String name) {
        super(context, name, null, VERSION);
    }

    public SQLiteDatabase database() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CachedResponseTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
