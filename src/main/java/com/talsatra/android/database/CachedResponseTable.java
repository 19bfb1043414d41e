/*
 * Stores and reads one account's cached server answers in two SQLite tables of that account's
 * database. The first table holds one row per URL with the status, the headers as JSON, the body,
 * the request's marks, the time the answer was stored and the offline state. The second table
 * pairs a form key with each of its attachment URLs. Every method reaches the database through the
 * AccountDataDb given at construction and needs the tables that createTable() makes.
 */
package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.base.Joiner;
import com.talsatra.android.Json;
import com.talsatra.android.model.CachedResponse;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.http.HttpHeaders;

/**
 * The cache of server answers that offline forms are kept in: one row per URL with the answer's
 * status, headers (as JSON), body and the marks of the request that fetched it.
 */
public class CachedResponseTable {
    /**
     * These names are used both in the CREATE statements and in every query. Renaming one changes
     * the column that queries ask for, but it does not change the columns of a database that was
     * created earlier.
     */
    static final String TABLE = "cached_responses";
    static final String COLUMN_URL = "url";
    static final String COLUMN_STATUS_CODE = "status_code";
    static final String COLUMN_HEADERS = "headers";
    static final String COLUMN_BODY = "body";
    static final String COLUMN_MARKERS = "markers";
    static final String COLUMN_CACHED_AT = "cached_at";
    /**
     * Holds an OfflineFormState name as text, or null. store() never writes this column; only
     * updateOfflineState() does.
     */
    static final String COLUMN_OFFLINE_STATE = "offline_state";
    static final String ATTACHMENTS_TABLE = "cached_response_attachments";
    static final String COLUMN_FORM_KEY = "form_key";
    static final String COLUMN_ATTACHMENT_URL = "attachment_url";

    /**
     * Jackson needs a TypeReference to read the headers back as a map from header name to its list
     * of values, keeping the stored order.
     */
    private static final TypeReference<LinkedHashMap<String, List<String>>> HEADERS_TYPE =
            new TypeReference<LinkedHashMap<String, List<String>>>() {
            };

    private final AccountDataDb accountData;

    /**
     * How far a task's form and its attachments have been cached for offline use.
     */
    public enum OfflineFormState {
        DOWNLOADING,
        ALL_CACHED,
        FORM_DOWNLOAD_FAILED,
        ATTACHMENT_DOWNLOAD_FAILED
    }

    public CachedResponseTable(AccountDataDb accountData) {
        this.accountData = accountData;
    }

    /**
     * The URL is the primary key, so each URL holds at most one answer. The attachments table keys
     * on the pair of form key and attachment URL, so a form records each URL only once.
     */
    static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COLUMN_URL + " TEXT PRIMARY KEY, "
                + COLUMN_STATUS_CODE + " INTEGER NOT NULL, "
                + COLUMN_HEADERS + " TEXT NOT NULL, "
                + COLUMN_BODY + " BLOB NOT NULL, "
                + COLUMN_MARKERS + " TEXT, "
                + COLUMN_CACHED_AT + " INTEGER NOT NULL, "
                + COLUMN_OFFLINE_STATE + " TEXT)");
        db.execSQL("CREATE TABLE " + ATTACHMENTS_TABLE + " ("
                + COLUMN_FORM_KEY + " TEXT NOT NULL, "
                + COLUMN_ATTACHMENT_URL + " TEXT NOT NULL, "
                + "PRIMARY KEY (" + COLUMN_FORM_KEY + ", " + COLUMN_ATTACHMENT_URL + "))");
    }

    /**
     * Replaces the row of the URL. The marks are kept comma-separated, null when there are none.
     */
    public void store(String url, CachedResponse response, Collection<String> markers) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_URL, url);
        values.put(COLUMN_STATUS_CODE, response.getStatusCode());
        values.put(COLUMN_HEADERS, writeHeaders(response.getHttpHeaders()));
        values.put(COLUMN_BODY, response.getBody());
        // For example, the marks [offline, form] are stored as "offline,form", and an empty
        // collection is stored as null rather than as text.
        values.put(COLUMN_MARKERS, markers.isEmpty() ? null : Joiner.on(',').join(markers));
        values.put(COLUMN_CACHED_AT, System.currentTimeMillis());
        // CONFLICT_REPLACE deletes the URL's old row and inserts this one. Because offline_state
        // is not among these values, it goes back to null after each store, until
        // updateOfflineState() sets it again.
        accountData.database().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * @return the answer stored for the URL, or null
     */
    public CachedResponse get(String url) {
        try (Cursor cursor = accountData.database().query(TABLE,
                new String[] {COLUMN_STATUS_CODE, COLUMN_HEADERS, COLUMN_BODY, COLUMN_CACHED_AT},
                COLUMN_URL + " = ?", new String[] {url}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are read by their position in the projection above: 0 is the status, 1 the
            // headers, 2 the body and 3 cached_at. The two lists must change together. The body
            // file comes from AccountDataDb for the URL and is not stored in this table.
            return new CachedResponse(cursor.getInt(0), readHeaders(cursor.getString(1)), cursor.getBlob(2),
                    accountData.getCachedBodyFile(url), cursor.getLong(3));
        }
    }

    public boolean contains(String url) {
        try (Cursor cursor = accountData.database().query(TABLE, new String[] {COLUMN_URL},
                COLUMN_URL + " = ?", new String[] {url}, null, null, null)) {
            // Only the key column is fetched, so the body is not read just to test whether a row
            // exists.
            return cursor.moveToFirst();
        }
    }

    /**
     * @return the number of rows removed (0 or 1)
     */
    public int delete(String url) {
        return accountData.database().delete(TABLE, COLUMN_URL + " = ?", new String[] {url});
    }

    /**
     * Sets the offline state on the URL's row; nothing happens when the URL has no row.
     */
    public void updateOfflineState(String url, OfflineFormState state) {
        ContentValues values = new ContentValues();
        // A null state writes SQL NULL and clears the state. Any other state stores the enum's
        // name, such as ALL_CACHED.
        values.put(COLUMN_OFFLINE_STATE, state == null ? null : state.name());
        accountData.database().update(TABLE, values, COLUMN_URL + " = ?", new String[] {url});
    }

    /**
     * Replaces the attachment URLs recorded for the form; null records none.
     */
    public void storeAttachments(String formKey, Collection<String> attachmentUrls) {
        SQLiteDatabase db = accountData.database();
        // The delete and the inserts run in one transaction. If something fails part-way, the
        // earlier list stays in place instead of being left half-written.
        db.beginTransaction();
        try {
            deleteAttachments(formKey);
            if (attachmentUrls != null) {
                for (String attachmentUrl : attachmentUrls) {
                    ContentValues values = new ContentValues();
                    values.put(COLUMN_FORM_KEY, formKey);
                    values.put(COLUMN_ATTACHMENT_URL, attachmentUrl);
                    // CONFLICT_IGNORE skips a URL that the form already has, so a list such as [a,
                    // b, a] records a and b once each.
                    db.insertWithOnConflict(ATTACHMENTS_TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteAttachments(String formKey) {
        accountData.database().delete(ATTACHMENTS_TABLE, COLUMN_FORM_KEY + " = ?", new String[] {formKey});
    }

    /**
     * @return the attachment URLs recorded for the form, in the order they were recorded
     */
    public List<String> getAttachments(String formKey) {
        List<String> urls = new java.util.ArrayList<>();
        try (Cursor cursor = accountData.database().query(ATTACHMENTS_TABLE, new String[] {COLUMN_ATTACHMENT_URL},
                COLUMN_FORM_KEY + " = ?", new String[] {formKey}, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                urls.add(cursor.getString(0));
            }
        }
        return urls;
    }

    private static String writeHeaders(HttpHeaders headers) {
        try {
            // The HttpHeaders are copied into a LinkedHashMap from name to value list, which is
            // the shape that HEADERS_TYPE reads back. A failure is thrown unchecked, so store()
            // writes no row.
            return Json.mapper().writeValueAsString(new LinkedHashMap<>(headers));
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the headers of a cached answer.", e);
        }
    }

    private static HttpHeaders readHeaders(String json) {
        HttpHeaders headers = new HttpHeaders();
        try {
            // JSON that does not match the map shape makes get() throw, rather than return an
            // answer with no headers.
            headers.putAll(Json.mapper().readValue(json, HEADERS_TYPE));
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the headers of a cached answer.", e);
        }
        return headers;
    }
}
