/*
 * Stores and queries offline forms as rows of the SQLite "forms" table, keyed by form_uuid, with
 * each form body kept in a file whose name is saved in the row. AccountDataDb supplies both the
 * database and the file locations, and getFormFromCursor turns rows back into OfflineForm objects
 * with those files resolved. Most reads and writes run inside their own transaction, and many
 * single-column changes go through updateSimpleTableFields. Failures are mostly logged through
 * Timber and turned into null, false, zero or empty results, while Preconditions checks throw to
 * the caller. A row must first be inserted with createForm, because every later update matches an
 * existing form_uuid and changes nothing when no row exists.
 */
package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.talsatra.android.Utils;
import com.talsatra.android.model.CachedResponse;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Table accessor for offline forms; the column getters used below (getString, getLong, getBoolean,
 * getInt, getTimestamp) read cursor columns by name.
 */
public class OfflineFormTable extends SQLiteTable {

    /**
     * Source of the database connection and of the directory that holds form files; each operation
     * asks it for the database again rather than caching one.
     */
    private AccountDataDb accountData;

    public OfflineFormTable(AccountDataDb accountData) {
        this.accountData = accountData;
    }

    /**
     * Hands out the same database this class uses, so inherited table code and these methods work
     * on one connection.
     */
    @Override
    SQLiteDatabase getDatabase() {
        return accountData.database();
    }

    /**
     * Queries the row with all FormEntity columns and maps the first match; returns null when no
     * row matches or when any exception is caught. Only reads happen, so ending the transaction
     * without marking it successful when nothing is found undoes nothing.
     */
    public OfflineForm getOfflineForm(String formId) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        Cursor cur = null;
        OfflineForm form = null;
        try {
            cur = db.query("forms", AccountDataDb.FormEntity.COLUMNS, "form_uuid=?",
                    new String[]{formId}, null, null, null);
            // If several rows shared a UUID, only the first one the cursor returns would be
            // mapped.
            if (cur != null && cur.getCount() > 0) {
                if (cur.moveToFirst()) {
                    form = getFormFromCursor(cur);
                    db.setTransactionSuccessful();
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception when getting a response from the database");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return form;
    }

    /**
     * Reads just the form_url column; null means there is no such row or the query failed.
     */
    String getOfflineFormUrl(String formId) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        Cursor cur = null;
        String offlineFormUrl = null;
        try {
            cur = db.query("forms", new String[]{"form_url"}, "form_uuid=?",
                    new String[]{formId}, null, null, null);
            if (cur != null && cur.moveToFirst()) {
                offlineFormUrl = getString(cur, "form_url");
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Exception when getting a response from the database");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return offlineFormUrl;
    }

    /**
     * checkNotNull throws NullPointerException for a null body before anything is touched. A new
     * file is allocated for the UUID and set on the form before getContentValues runs, so the
     * inserted values can refer to it. The body is written only after the insert returns a
     * positive row id. The result is the same form object, or null on any failure.
     */
    public OfflineForm createForm(OfflineForm offlineForm) {
        Preconditions.checkNotNull(offlineForm.getOriginalFormBody(), "Cannot save a Form with a null body.");
        final String formId = offlineForm.getFormUuid();
        File offlineFormFile = accountData.createNewOfflineFormFile(formId);
        offlineForm.setOriginalFormFile(offlineFormFile);
        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            // insertOrThrow throws instead of returning -1 on a failed insert, so the failure
            // reaches the catch and the method returns null.
            long id = db.insertOrThrow("forms", null, offlineForm.getContentValues());
            if (id > 0) {
                // The write runs inside the transaction, so an I/O exception here ends it without
                // success and the inserted row is undone.
                writeStringToDisk(offlineForm.getOriginalFormFile(), offlineForm.getOriginalFormBody());
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when adding a response to the database.");
            return null;
        } finally {
            db.endTransaction();
        }
        return offlineForm;
    }

    /**
     * Copies the backup row's state onto the row of formUuid, writing both UI config JSON strings
     * into fresh files named under formUuid. The two rows are read first; if either is missing,
     * the resulting exception is caught and logged like any other failure. The backup row itself
     * is left in place.
     */
    public void restoreFromBackup(String backupUuid, String formUuid) {
        try {
            OfflineForm backupForm = getOfflineForm(backupUuid);
            OfflineForm originalForm = getOfflineForm(formUuid);
            ContentValues fields = backupForm.getContentValuesFromBackupForm();
            // Only the file name goes into the row; getFormFromCursor later rebuilds the full file
            // from the UUID and this name through accountData.getOfflineFormFile.
            File originalFormFile = accountData.createNewOfflineFormFile(formUuid);
            originalForm.setOriginalFormFile(originalFormFile);
            fields.put("original_form_path", originalFormFile.getName());
            // The files are written before the row update, and no single transaction spans the
            // writes and the update.
            writeStringToDisk(originalFormFile, backupForm.getOriginalUiConfigJson());
            String updatedConfigJson = backupForm.getUpdatedUiConfigJson();
            // A blank updated config stores NULL in form_path, and getFormFromCursor only builds
            // an updated file when form_path is non-null.
            if (Utils.isStringBlank(updatedConfigJson)) {
                fields.put("form_path", (String) null);
            } else {
                File formFile = accountData.createNewOfflineFormFile(formUuid);
                fields.put("form_path", formFile.getName());
                writeStringToDisk(formFile, updatedConfigJson);
            }
            updateSimpleTableFields(formUuid, fields);
        } catch (Exception e) {
            Timber.e(e, "Error while restoring from backup form");
        }
    }

    /**
     * Returns false when the row is missing or the update throws, and true otherwise. An existing
     * updated file is overwritten in place; otherwise a new one is allocated. form_path and
     * time_reeval are written together, and the body goes to disk only when the update matched a
     * row.
     */
    public boolean updateLatestFormResponse(String formId, String formBody) {
        Preconditions.checkNotNull(formBody, "The updated form contents cannot be null.");
        OfflineForm offlineForm = getOfflineForm(formId);
        if (offlineForm == null) {
            Timber.e("Form not found when updating latest form response, UUID = %s", formId);
            return false;
        }
        File formFile = offlineForm.getUpdatedFormFile();
        if (formFile == null) {
            Timber.d("Creating new Form file");
            formFile = accountData.createNewOfflineFormFile(formId);
        } else {
            Timber.d("Using existing Form file: %s", formFile);
        }
        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            final ContentValues cv = new ContentValues();
            cv.put("form_path", formFile.getName());
            // Stored as epoch milliseconds; getFormFromCursor reads it back with getTimestamp.
            cv.put("time_reeval", System.currentTimeMillis());
            int updatedRows = db.update("forms", cv, "form_uuid=?", new String[]{formId});
            if (updatedRows > 0) {
                writeStringToDisk(formFile, formBody);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when updating the form for UUID=%s", formId);
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Removes only the row; the files it names are not deleted here. Returns true even when no row
     * matched, and false only when an exception is caught.
     */
    protected boolean deleteForm(String formId) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            db.delete("forms", "form_uuid=?", new String[]{formId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when updating the form for UUID=%s", formId);
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * checkArgument throws IllegalArgumentException for a blank UUID and checkNotNull throws for a
     * null id. The id and a fresh time_reeval stamp are stored in one update; a missing row is
     * only logged at debug level.
     */
    public void updateLastEvaluatedRequest(String formId, Long reevalId) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        Preconditions.checkNotNull(reevalId);
        final ContentValues values = new ContentValues();
        values.put("time_reeval", System.currentTimeMillis());
        values.put("last_successful_reeval_id", reevalId);
        updateSimpleTableFields(formId, values);
    }

    /**
     * The form row must exist, because offlineForm is dereferenced before the try. There are two
     * modes. A full revert happens when revertToId or revertUiContents is null: for example,
     * revertToId null stores NULL, clears form_path and deletes the updated file. A partial revert
     * such as revertToId 4 with new contents stores 4 and overwrites the existing updated file.
     * Files are touched only when the update matched a row and an updated file already exists.
     */
    protected void revertFormChanges(String formId, Long revertToId, String revertUiContents) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        OfflineForm offlineForm = getOfflineForm(formId);
        File updatedFormFile = offlineForm.getUpdatedFormFile();
        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            values.put("last_successful_reeval_id", revertToId);
            if (revertToId == null || revertUiContents == null) {
                // if we're reverting all of the way to the original form, clear the updatedFormFile field
                values.put("form_path", (String) null);
            }
            int numRows = db.update("forms", values, "form_uuid=?", new String[]{formId});
            if (numRows > 0 && updatedFormFile != null) {
                if (revertToId == null || revertUiContents == null) {
                    // Delete the updated form file, we are reverting to the original form.
                    updatedFormFile.delete();
                } else {
                    // Saving the revert to form file
                    writeStringToDisk(updatedFormFile, revertUiContents);
                }
            }
            // The transaction commits even when no row matched or no updated file existed.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when reverting the form for UUID=%s", formId);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * time_submitted is written only when setSubmitTime is true and the status is SUBMITTED. For
     * example, FILE_UPLOAD_FAILED with true writes only submit_status and leaves any earlier
     * submit time as it was.
     */
    public void updateFormStatus(String formId, OfflineForm.OfflineFormStatus status, boolean setSubmitTime) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        Preconditions.checkNotNull(status);
        final ContentValues values = new ContentValues();
        if (setSubmitTime && status == OfflineForm.OfflineFormStatus.SUBMITTED) {
            values.put("time_submitted", System.currentTimeMillis());
        }
        values.put("submit_status", status.key());
        updateSimpleTableFields(formId, values);
    }

    /**
     * Steps last_successful_reeval_id back from the form's last evaluated index and sets
     * VALIDATION_FAILED, so the last evaluated request no longer counts as successful. The row
     * must exist, because offlineForm is dereferenced without a check. A null or negative index
     * logs an error and changes nothing.
     */
    protected void markAsValidationError(String formId) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        OfflineForm offlineForm = getOfflineForm(formId);
        Long evaluatedUpTo =  offlineForm.getLastEvaluatedRequestIndex();
        if (evaluatedUpTo == null || evaluatedUpTo < 0) {
            Timber.e("Could not mark form as Validation Error. The form has not been evaluated yet.");
            return;
        }
        // Index 5 gives 4; index 0 gives null, which is stored as NULL and so means no successful
        // request remains.
        Long revertToId = evaluatedUpTo == 0 ? null : (evaluatedUpTo - 1);
        final ContentValues values = new ContentValues();
        values.put("last_successful_reeval_id", revertToId);
        values.put("submit_status", OfflineForm.OfflineFormStatus.VALIDATION_FAILED.key());
        updateSimpleTableFields(formId, values);
    }

    /**
     * A null formName stores NULL in form_title.
     */
    protected void updateFormName(String formId, String formName){
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        final ContentValues values = new ContentValues();
        values.put("form_title", formName);
        updateSimpleTableFields(formId, values);
    }

    /**
     * formId is not checked here; a UUID with no row updates nothing, which
     * updateSimpleTableFields logs at debug level. The JSON is stored as given and read back by
     * getFileUploadState.
     */
    public void persistFileUploadState(String formId, String jsonState) {
        ContentValues cv = new ContentValues();
        cv.put("file_upload_state", jsonState);
        updateSimpleTableFields(formId, cv);
    }

    /**
     * Stored as 1 or 0 because SQLite has no boolean type; getFormFromCursor reads it back with
     * getBoolean.
     */
    protected void updateFormSubmitPending(String formId, boolean submitPending) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        final ContentValues values = new ContentValues();
        values.put("submit_pending", submitPending ? 1 : 0);
        updateSimpleTableFields(formId, values);
    }

    /**
     * Takes the server's cached copy of the form as the new original. The cached response for the
     * form's GET URL must exist, and its hash header must be non-blank; both are used before the
     * try, so failures there reach the caller. Inside one transaction the row is marked SUBMITTED,
     * no longer pending, stamped and given the hash, and then the cached file is copied over the
     * original form file.
     */
    protected void resolveFormConflicts(String formId, CacheController cacheController) {
        Preconditions.checkArgument(!Utils.isStringBlank(formId), "Form UUID cannot be blank.");
        OfflineForm offlineForm = getOfflineForm(formId);
        if (offlineForm == null) {
            Timber.w("Could not resolve form conflicts, form not found: %s", formId);
            return;
        }
        CachedResponse freshForm = cacheController.getCachedResponse(offlineForm.getFormGetUrl());

        // The hash header becomes the row's form_hash below.
        String formHash = freshForm.getHttpHeaders().getFirst("X-Talsatra-Offline-Cached-Form-Hash");

        Preconditions.checkArgument(!Utils.isStringBlank(formHash), "Form hash cannot be blank.");

        final SQLiteDatabase db = accountData.database();

        db.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            values.put("submit_pending", 0);
            values.put("submit_status", OfflineForm.OfflineFormStatus.SUBMITTED.key());
            values.put("time_submitted", System.currentTimeMillis());
            values.put("form_hash", formHash);
            db.update("forms", values, "form_uuid=?", new String[]{formId});
            File formInCacheDir = freshForm.getFileInDisk();
            File formInPrivateStore = offlineForm.getOriginalFormFile();
            // try-with-resources closes both streams even when the copy fails. FileOutputStream
            // truncates the target first, so the original file ends up byte-for-byte the cached
            // file. An I/O exception skips setTransactionSuccessful, so the row update is undone.
            try (FileInputStream in = new FileInputStream(formInCacheDir);
                 FileOutputStream out = new FileOutputStream(formInPrivateStore)) {
                ByteStreams.copy(in, out);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when updating the form for UUID=%s", formId);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Maps the cursor's current row without moving the cursor, so callers must position it first.
     * Columns are read by name, so the query must include every column used here, as
     * FormEntity.COLUMNS does. submit_status and ui_type are stored as integer keys and decoded
     * through fromKey.
     */
    private OfflineForm getFormFromCursor(Cursor cur) {
        if (cur == null) {
            return null;
        }
        final Long id = getLong(cur, "_id");
        final String formId = getString(cur, "form_uuid");
        final String formUrl = getString(cur, "form_url");
        final String originalFormHash = getString(cur, "form_hash");
        final String formTitle = getString(cur, "form_title");
        // The original file is always resolved from the stored name, while the updated file is
        // resolved only when form_path is non-null.
        final File originalFormFile = accountData.getOfflineFormFile(formId, getString(cur, "original_form_path"));
        final String updatedFormPath = getString(cur, "form_path");
        final Long lastSuccessfulReevalId = getLong(cur, "last_successful_reeval_id");
        final boolean isSubmitPending = getBoolean(cur, "submit_pending");
        final OfflineForm.OfflineFormStatus formStatus = OfflineForm.OfflineFormStatus.fromKey(getInt(cur, "submit_status"));
        final OfflineForm.UiType uiType = OfflineForm.UiType.fromKey(getInt(cur, "ui_type"));
        final String fileUploadState = getString(cur, "file_upload_state");

        File updatedFormFile = null;
        if (updatedFormPath != null) {
            updatedFormFile = accountData.getOfflineFormFile(formId, updatedFormPath);
        }

        // The time_retrieved column is passed to OfflineForm as the creation time.
        final Timestamp timeCreated = getTimestamp(cur, "time_retrieved");
        final Timestamp timeSubmitted = getTimestamp(cur, "time_submitted");
        final Timestamp timeReeval = getTimestamp(cur, "time_reeval");
        final String submissionError = getString(cur, "submit_error");
        return new OfflineForm(id, formId, formUrl, originalFormHash, formTitle, originalFormFile, updatedFormFile, lastSuccessfulReevalId,
                                formStatus, timeCreated, timeSubmitted, isSubmitPending, submissionError, uiType, fileUploadState, timeReeval);
    }

    // CORE SQLITE OPERATIONS

    public List<OfflineForm> getAllOfflineForms() {
        // Returns every row, unfiltered and in the database's own order. Rows are appended as they
        // are read, so an exception leaves whatever was collected before it.
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        List<OfflineForm> offlineForms = Lists.newArrayList();

        Cursor cur = null;
        try {
            cur = db.query("forms", AccountDataDb.FormEntity.COLUMNS, null, null, null, null, null);
            // The loop starts at moveToFirst and stops when isAfterLast turns true, mapping each
            // row once.
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    OfflineForm form = getFormFromCursor(cur);
                    offlineForms.add(form);
                    cur.moveToNext();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Accounts.");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return offlineForms;
    }

    /**
     * Returns rows whose status is anything but NOT_SUBMITTED and that have a submit time, newest
     * submission first. Like the other list queries, an error gives a partial or empty list rather
     * than an exception.
     */
    public List<OfflineForm> getPendingFormsByTime() {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        List<OfflineForm> offlineForms = Lists.newArrayList();

        Cursor cur = null;
        try {
            // The status key is passed as a string because selection arguments are strings.
            cur = db.query("forms", AccountDataDb.FormEntity.COLUMNS, "submit_status !=? AND " +
                    "time_submitted IS NOT NULL", new String[]{String.valueOf(OfflineForm.OfflineFormStatus.NOT_SUBMITTED.key())},
                    null, null, "time_submitted DESC", null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    OfflineForm form = getFormFromCursor(cur);
                    offlineForms.add(form);
                    cur.moveToNext();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Pending Actions.");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return offlineForms;
    }

    /**
     * The filter keeps out backups by form_uuid NOT LIKE '%' plus OfflineForm.BACKUP, which
     * matches any UUID ending with that constant. Errors give a partial or empty list.
     */
    public List<OfflineForm> getSubmittablePendingForms() {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        List<OfflineForm> offlineForms = Lists.newArrayList();

        Cursor cur = null;
        try {
            // Only rows with status SUBMITTED or REQUEST_FAILED are returned, backups never,
            // oldest submission first, in the order they should be sent.
            cur = db.query("forms", AccountDataDb.FormEntity.COLUMNS,
                    "form_uuid NOT LIKE ?" + " AND (" + "submit_status=? OR " +
                            "submit_status=?)",
                    new String[]{'%' + OfflineForm.BACKUP, OfflineForm.OfflineFormStatus.SUBMITTED.key() + "",
                            OfflineForm.OfflineFormStatus.REQUEST_FAILED.key() + ""}, null, null, "time_submitted ASC");
            // The cursor walk is the same as in getAllOfflineForms.
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                while (!cur.isAfterLast()) {
                    OfflineForm form = getFormFromCursor(cur);
                    offlineForms.add(form);
                    cur.moveToNext();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Pending Forms.");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return offlineForms;
    }

    /**
     * Collects the UUIDs that end with OfflineForm.BACKUP. try-with-resources closes the cursor.
     * moveToNext from the cursor's starting position visits every row from the first, and the set
     * drops duplicates.
     */
    public Set<String> getBackupForms() {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        Set<String> offlineForms = Sets.newHashSet();

        try (Cursor cur = db.query("forms", new String[] {"form_uuid"},
                "form_uuid LIKE ?",
                new String[]{'%' + OfflineForm.BACKUP}, null, null, null)) {
            if (cur != null) {
                while (cur.moveToNext()) {
                    offlineForms.add(getString(cur, "form_uuid"));
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the backup forms");
        } finally {
            db.endTransaction();
        }
        return offlineForms;
    }

    /**
     * Returns the UUIDs whose submit_status equals the given status's key; errors leave the set
     * empty or partial.
     */
    public Set<String> getFormsWithStatus(OfflineForm.OfflineFormStatus status) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        Set<String> offlineForms = Sets.newHashSet();

        try (Cursor cur = db.query("forms", new String[] {"form_uuid"},
                "submit_status=? ", new String[]{status.key() + ""}, null, null, null)) {
            if (cur != null){
                while (cur.moveToNext()) {
                    offlineForms.add(getString(cur, "form_uuid"));
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Forms with status: " + status.name());
        } finally {
            db.endTransaction();
        }
        return offlineForms;
    }

    /**
     * Counterpart of persistFileUploadState; returns the stored JSON, or null when the row or
     * value is absent or the query fails.
     */
    public String getFileUploadState(String formId) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        Cursor cur = null;
        String jsonState = null;
        try {
            cur = db.query("forms", new String[]{"file_upload_state"}, "form_uuid=?",
                    new String[]{formId}, null, null, null);
            if (cur != null && cur.moveToFirst()) {
                jsonState = getString(cur, "file_upload_state");
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Exception when getting the fileUploadState from the database");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return jsonState;
    }

    /**
     * Collects UUIDs for every status except NOT_SUBMITTED and SAVED. Unlike
     * getPendingFormsByTime, no submit time is required, and backups are not excluded.
     */
    public Set<String> getAllPendingServerSubmissionFormIds() {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();

        Set<String> ids = Sets.newHashSet();
        Cursor cur = null;
        try {
            cur = db.query("forms", new String[]{"form_uuid"}, "submit_status !=? AND "
                            + "submit_status !=? ",
                    new String[]{String.valueOf(OfflineForm.OfflineFormStatus.NOT_SUBMITTED.key()), String.valueOf(OfflineForm.OfflineFormStatus.SAVED.key())},
                    null, null, null);
            if (cur != null && (cur.getCount() > 0)) {
                while (cur.moveToNext()) {
                    ids.add(getString(cur, "form_uuid"));
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while all Pending Forms.");
        } finally {
            if (cur != null) {
                cur.close();
            }
            db.endTransaction();
        }
        return ids;
    }

    /**
     * Counts with the same filter as getPendingFormsByTime through DatabaseUtils.queryNumEntries.
     * It uses no transaction and no catch, so database exceptions reach the caller.
     */
    public long getPendingFormCount() {
        SQLiteDatabase db = accountData.database();
        return DatabaseUtils.queryNumEntries(db, "forms", "submit_status !=? AND " +
                        "time_submitted IS NOT NULL",
                new String[]{String.valueOf(OfflineForm.OfflineFormStatus.NOT_SUBMITTED.key())});
    }

    /**
     * Counts rows in any one of four statuses: VALIDATION_FAILED, FILE_UPLOAD_FAILED, FORM_CHANGED
     * or EDITING_SUBMITTED_FORM. Database exceptions reach the caller.
     */
    public long getFailedSubmissionsCount() {
        SQLiteDatabase db = accountData.database();
        return DatabaseUtils.queryNumEntries(db, "forms", "submit_status=? OR " +
                        "submit_status=?" +
                        "OR " + "submit_status=?" +
                        "OR " + "submit_status=?",
                new String[]{OfflineForm.OfflineFormStatus.VALIDATION_FAILED.key() + "",
                        OfflineForm.OfflineFormStatus.FILE_UPLOAD_FAILED.key() + "",
                        OfflineForm.OfflineFormStatus.FORM_CHANGED.key() + "",
                        OfflineForm.OfflineFormStatus.EDITING_SUBMITTED_FORM.key() + ""
                });
    }

    /**
     * Counts SUBMITTED and REQUEST_FAILED rows. Unlike getSubmittablePendingForms, rows whose UUID
     * ends with OfflineForm.BACKUP are counted too.
     */
    public long getSubmittablePendingFormCount() {
        SQLiteDatabase db = accountData.database();
        return DatabaseUtils.queryNumEntries(db, "forms", "submit_status=? OR " +
                        "submit_status=?",
                new String[]{OfflineForm.OfflineFormStatus.SUBMITTED.key() + "",
                        OfflineForm.OfflineFormStatus.REQUEST_FAILED.key() + ""
                });
    }


    /**
     * Writes only submit_error; a null message stores NULL.
     */
    public void updateFormSubmissionError(String formId, String submissionError) {
        final ContentValues values = new ContentValues();
        values.put("submit_error", submissionError);
        updateSimpleTableFields(formId, values);
    }

    /**
     * Status and message go into one update, so both change together or neither does.
     */
    public void updateFormServerError(String formUuid, OfflineForm.OfflineFormStatus status, String errorMsg) {
        final ContentValues values = new ContentValues();
        values.put("submit_status", status.key());
        values.put("submit_error", errorMsg);
        updateSimpleTableFields(formUuid, values);
    }

    /**
     * Shared single-row update used by the simple setters. Returns the number of rows changed,
     * which is 0 both when nothing matched (logged at debug) and when an exception was caught
     * (logged as an error). No caller in this class reads the result.
     */
    private int updateSimpleTableFields(String formId, ContentValues contentValues) {
        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        int rowsUpdated;
        try {
            // Execute a simple SQL update
            rowsUpdated = db.update("forms", contentValues, "form_uuid=?", new String[]{formId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while updating form with ID=%s", formId);
            return 0;
        } finally {
            db.endTransaction();
        }
        if (rowsUpdated == 0) {
            Timber.d("No rows updated when trying to update form with ID=%s", formId);
        }
        return rowsUpdated;
    }

    /**
     * Matches the "forms" literal that every query in this class uses directly.
     */
    @Override
    String getTableName() {
        return "forms";
    }
}
