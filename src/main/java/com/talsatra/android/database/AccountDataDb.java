package com.talsatra.android.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsatra.android.service.TypeService;

import com.google.common.hash.Hashing;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The SQLite database of one account's own data (its cached answers and offline forms), one file
 * per account. The bodies of the offline forms are kept in files of the account's own folder.
 */
public class AccountDataDb extends SQLiteOpenHelper {
    private static final int VERSION = 1;
    private static final String OFFLINE_FORMS_FOLDER = "offline_forms";
    private static final String CUSTOM_FONTS_FOLDER = "custom_fonts";

    private final Context context;
    private final String name;

    /**
     * The columns of the offline forms table, "forms": one row per stored form (see
     * {@link OfflineFormTable}).
     */
    public static final class FormEntity {
        public static final String TABLE = "forms";
        public static final String[] COLUMNS = {
                "_id",
                "form_uuid",
                "form_url",
                "form_title",
                "original_form_path",
                "form_path",
                "form_hash",
                "time_retrieved",
                "time_submitted",
                "time_reeval",
                "submit_pending",
                "submit_status",
                "submit_error",
                "ui_type",
                "file_upload_state",
                "last_successful_reeval_id"};

        private FormEntity() {
        }

        static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "form_uuid TEXT NOT NULL UNIQUE, "
                    + "form_url TEXT NOT NULL, "
                    + "form_title TEXT, "
                    + "original_form_path TEXT NOT NULL, "
                    + "form_path TEXT, "
                    + "form_hash TEXT NOT NULL, "
                    + "time_retrieved INTEGER NOT NULL, "
                    + "time_submitted INTEGER, "
                    + "time_reeval INTEGER, "
                    + "submit_pending INTEGER NOT NULL DEFAULT 0, "
                    + "submit_status INTEGER NOT NULL, "
                    + "submit_error TEXT, "
                    + "ui_type INTEGER NOT NULL, "
                    + "file_upload_state TEXT, "
                    + "last_successful_reeval_id INTEGER)");
        }
    }

    public AccountDataDb(Context context, String name) {
        super(context, name, null, VERSION);
        this.context = context;
        this.name = name;
    }

    public SQLiteDatabase database() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CachedResponseTable.createTable(db);
        FormEntity.createTable(db);
        ReevaluationRequestTable.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public OfflineFormTable getOfflineFormTable() {
        return new OfflineFormTable(this);
    }

    /**
     * @param typeService reads and writes the typed values of the requests
     */
    public ReevaluationRequestTable getReevaluationRequestTable(TypeService typeService) {
        return new ReevaluationRequestTable(this, typeService);
    }

    /**
     * @return a new file, not created yet, for a body of the form: each call gives another name
     */
    public File createNewOfflineFormFile(String formUuid) {
        return getOfflineFormFile(formUuid, UUID.randomUUID() + ".json");
    }

    /**
     * @return the file of the form's folder with the given name (as the forms table keeps it)
     */
    public File getOfflineFormFile(String formUuid, String fileName) {
        return new File(getOfflineFormFolder(formUuid), fileName);
    }

    /**
     * @return the file of the app's cache that a cached answer's body is written out to, one per URL
     */
    File getCachedBodyFile(String url) {
        File folder = new File(new File(context.getCacheDir(), "cached_bodies"), name);
        return new File(folder, Hashing.sha256().hashString(url, StandardCharsets.UTF_8).toString());
    }

    /**
     * @return the file of the account's custom font downloaded from the URL, one per URL (it may
     * not exist yet; its folder is made)
     */
    public File getFontPath(String url) {
        File folder = new File(new File(context.getFilesDir(), CUSTOM_FONTS_FOLDER), name);
        folder.mkdirs();
        return new File(folder, Hashing.sha256().hashString(url, StandardCharsets.UTF_8).toString());
    }

    /**
     * The folder that holds the files of one form.
     */
    File getOfflineFormFolder(String formUuid) {
        File accountFolder = new File(new File(context.getFilesDir(), OFFLINE_FORMS_FOLDER), name);
        return new File(accountFolder, formUuid);
    }
}
