/*
 * Stores accounts as rows of one SQLite table and maps them both ways: toContentValues turns an
 * account into a row for inserts and updates, and fromCursor rebuilds an Account for each read.
 * Passwords pass through Cryptography on the way in and out, while cookies and branding are stored
 * as JSON. A stored value that cannot be read back is logged and replaced by a default, so loading
 * an account does not fail. Deleting an account also closes and removes its own data database,
 * either through the AccountDataDb that is passed in or through AccountDataDbProvider.
 */
package com.talsatra.android.database;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.talsatra.android.Cryptography;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.service.http.BasicCookieJar;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The accounts, one row each in the SQLite file accounts.db. The password is kept encrypted
 * through Cryptography; the cookies as the JSON of BasicCookieJar.
 */
public class AccountsDatabaseImpl extends SQLiteOpenHelper implements AccountsDatabase {
    static final String DATABASE_NAME = "accounts.db";
    /**
     * SQLiteOpenHelper keeps this number in the file. When it is raised above the file's number,
     * onUpgrade is called, and here that method leaves the table as it is.
     */
    private static final int VERSION = 1;

    static final String TABLE = "accounts";
    static final String ID = "_id";
    static final String UUID = "uuid";
    static final String SERVER = "server";
    static final String IDENTITY = "identity";
    static final String PASSWORD = "password";
    static final String SIGN_IN_TOKEN = "sign_in_token";
    static final String COOKIES = "cookies";
    static final String LAST_FILTER_HREF = "last_filter_href";
    static final String LAST_FILTER_REL = "last_filter_rel";
    static final String ACCOUNT_TYPE = "account_type";
    static final String SITE_URL_STUB = "site_url_stub";
    static final String BRANDING = "branding";

    /**
     * The uuid column must be unique, and so must each pair of server and identity; these two
     * constraints make addAccount throw on duplicates. SQLite treats NULLs as distinct, so two
     * rows with a null server and the same identity do not clash.
     */
    static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " ("
            + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + UUID + " TEXT NOT NULL UNIQUE, "
            + SERVER + " TEXT, "
            + IDENTITY + " TEXT, "
            + PASSWORD + " TEXT, "
            + SIGN_IN_TOKEN + " TEXT, "
            + COOKIES + " TEXT, "
            + LAST_FILTER_HREF + " TEXT, "
            + LAST_FILTER_REL + " TEXT, "
            + ACCOUNT_TYPE + " TEXT, "
            + SITE_URL_STUB + " TEXT, "
            + BRANDING + " TEXT, "
            + "UNIQUE (" + SERVER + ", " + IDENTITY + "))";

    private final Application application;
    private final TalsatraPreferences preferences;
    private final Cryptography cryptography;

    @Inject
    public AccountsDatabaseImpl(Application application, TalsatraPreferences preferences, Cryptography cryptography) {
        // The file is opened only on the first getReadableDatabase or getWritableDatabase call,
        // and onCreate runs at that moment if the file does not exist yet.
        super(application, DATABASE_NAME, null, VERSION);
        this.application = application;
        this.preferences = preferences;
        this.cryptography = cryptography;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public List<Account> getAllAccounts() {
        List<Account> accounts = new ArrayList<>();
        // Ordering by the AUTOINCREMENT id returns accounts in the order they were added, since
        // ids only grow. The try-with-resources closes the cursor even when fromCursor throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, ID)) {
            while (cursor.moveToNext()) {
                accounts.add(fromCursor(cursor));
            }
        }
        return accounts;
    }

    @Override
    public Account getAccount(Long id) {
        if (id == null) {
            return null;
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // The id is the primary key, so at most one row matches.
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    /**
     * Throws SQLiteConstraintException when an account of the same uuid, or of the same server and
     * user, is already stored.
     */
    @Override
    public Long addAccount(Account account) {
        // insertOrThrow is used instead of insert, which would return -1 on a constraint failure.
        // The id is set on the object only after the row exists, so a failed insert leaves the
        // account without one.
        long id = getWritableDatabase().insertOrThrow(TABLE, null, toContentValues(account));
        account.setId(id);
        return id;
    }

    @Override
    public boolean updateAccount(Account account) {
        // Every column is rewritten from the account, and the password is encrypted again. The
        // result is false when no row has that id.
        return getWritableDatabase().update(TABLE, toContentValues(account), ID + "=?",
                new String[]{String.valueOf(account.getId())}) > 0;
    }

    /**
     * The account's data goes only once its row is gone.
     */
    @Override
    public boolean deleteAccount(long id, AccountDataDb accountData) {
        // The row is deleted first. The data database is closed and its file removed only when a
        // row was actually deleted and a helper was given.
        boolean deleted = getWritableDatabase().delete(TABLE, ID + "=?", new String[]{String.valueOf(id)}) > 0;
        if (deleted && accountData != null) {
            accountData.close();
            application.deleteDatabase(accountData.getDatabaseName());
        }
        return deleted;
    }

    /**
     * Deletes every account with its data.
     */
    @Override
    public void deleteAllAccounts(AccountDataDbProvider accountDataProvider) {
        // The accounts are read before their rows are deleted, because each uuid is needed
        // afterwards to name the account's data file.
        List<Account> accounts = getAllAccounts();
        getWritableDatabase().delete(TABLE, null, null);
        for (Account account : accounts) {
            accountDataProvider.deleteAccountDataDb(account);
        }
    }

    private ContentValues toContentValues(Account account) {
        ContentValues values = new ContentValues();
        values.put(UUID, account.getUuid());
        values.put(SERVER, account.getServer() == null ? null : account.getServer().toString());
        values.put(IDENTITY, account.getIdentity());
        // If encryption fails, an IllegalStateException is thrown here and the whole insert or
        // update is abandoned before the database is touched.
        values.put(PASSWORD, encrypt(account.getPassword()));
        values.put(SIGN_IN_TOKEN, account.getSignInToken());
        // The cookie jar and the account type are dereferenced without a null check, so an account
        // must carry both before it is written.
        values.put(COOKIES, account.getCookieJar().toJson());
        values.put(LAST_FILTER_HREF, account.getLastFilterHref());
        values.put(LAST_FILTER_REL, account.getLastFilterRel());
        // The type is stored by its enum name, so a stored name that no longer matches a constant
        // reads back as BASIC in readAccountType.
        values.put(ACCOUNT_TYPE, account.getAccountType().name());
        values.put(SITE_URL_STUB, account.getSiteUrlStub());
        values.put(BRANDING, account.getBranding() == null ? null : account.getBranding().toJson());
        return values;
    }

    private Account fromCursor(Cursor cursor) {
        String server = getString(cursor, SERVER);
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. The
        // arguments must follow the order of Account's constructor.
        Account account = new Account(
                cursor.getLong(cursor.getColumnIndexOrThrow(ID)),
                getString(cursor, UUID),
                server == null ? null : Uri.parse(server),
                getString(cursor, IDENTITY),
                decrypt(getString(cursor, PASSWORD)),
                getString(cursor, SIGN_IN_TOKEN),
                readCookies(getString(cursor, COOKIES)),
                getString(cursor, LAST_FILTER_HREF),
                getString(cursor, LAST_FILTER_REL));
        account.setAccountType(readAccountType(getString(cursor, ACCOUNT_TYPE)));
        account.setSiteUrlStub(getString(cursor, SITE_URL_STUB));
        account.setBranding(readBranding(getString(cursor, BRANDING)));
        return account;
    }

    private static Account.AccountType readAccountType(String name) {
        try {
            // A NULL column and an unknown name both become BASIC; only the unknown name is
            // logged.
            return name == null ? Account.AccountType.BASIC : Account.AccountType.valueOf(name);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Unknown account type %s", name);
            return Account.AccountType.BASIC;
        }
    }

    private static Branding readBranding(String json) {
        try {
            return Branding.fromJson(json);
        } catch (Exception e) {
            Timber.e(e, "Cannot read an account's branding");
            return null;
        }
    }

    private static String getString(Cursor cursor, String column) {
        // For a NULL column the cursor gives null, which the readers below turn into their
        // defaults.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * A password that cannot be encrypted is not stored in the clear: the write fails.
     */
    private String encrypt(String password) {
        if (password == null) {
            return null;
        }
        try {
            return cryptography.encrypt(password);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt the password", e);
        }
    }

    /**
     * A password that cannot be read back (say, the installation key changed) reads as none, so
     * the account has to sign in again.
     */
    private String decrypt(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            return cryptography.decrypt(stored);
        } catch (GeneralSecurityException e) {
            Timber.e(e, "Cannot decrypt an account's password");
            return null;
        }
    }

    private static BasicCookieJar readCookies(String json) {
        try {
            // Unreadable cookie JSON yields an empty jar, so the account still loads but without
            // its cookies.
            return BasicCookieJar.fromJson(json);
        } catch (Exception e) {
            Timber.e(e, "Cannot read an account's cookies");
            return new BasicCookieJar();
        }
    }
}
