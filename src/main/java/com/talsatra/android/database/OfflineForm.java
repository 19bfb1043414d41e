package com.talsatra.android.database;

import android.content.ContentValues;

import com.talsatra.android.service.SessionManager;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.base.Preconditions;
import com.google.common.io.CharStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Timestamp;
import java.util.UUID;

import org.springframework.http.HttpHeaders;

/**
 * Domain object representing a form retrieved from the server, and the metadata
 * around whether that form was successfully submitted.
 */
public class OfflineForm {

  /**
   * Suffix appended to a form's uuid to key the copy made by cloneForEdit, e.g. "abc" becomes
   * "abc-BACKUP".
   */
  public static String BACKUP = "-BACKUP";
  private Long id;
  private String formUuid;
  private String formGetUrl;
  private String formHash;
  private String formTitle;
  private Timestamp retrieved;
  private boolean submitPending;
  private Timestamp submitted;
  private File originalFormFile;
  private File updatedFormFile;
  private Long lastReevaluationRequestIndex;
  private String originalFormBody;
  private OfflineFormStatus status;
  private String formError;
  private UiType uiType;
  private String fileUploadState;
  private Timestamp lastReeval;

  /**
   * The key is what is stored in the ui_type column, so existing keys must not be renumbered.
   */
  public enum UiType {
    LEGACY_SAIL_FORM(0),
    MODERN_STATIC_FORM(1);

    private int dbKey;

    UiType(int key) {
      this.dbKey = key;
    }

    public int key() {
      return dbKey;
    }

    /**
     * Inverse of key(). Any stored value other than 0 or 1 throws rather than falling back to a
     * default.
     */
    public static UiType fromKey(int key) {
      switch (key) {
        case 0:
          return LEGACY_SAIL_FORM;
        case 1:
          return MODERN_STATIC_FORM;
        default:
          throw new IllegalStateException("Not a valid UI Type: " + key);
      }
    }
  }

  // Represents the state this form is in currently, e.g. pending submission,
  // successfully submitted, or submission failed.
  public enum OfflineFormStatus {
    /**
     * Keys start at 1 and are stored in the submit_status column, so they must stay stable across
     * releases.
     */
    NOT_SUBMITTED(1),
    SUBMITTED(2),
    FORM_CHANGED(3),
    VALIDATION_FAILED(4),
    REQUEST_FAILED(5),
    EDITING_SUBMITTED_FORM(6),
    SAVED(7),
    EDITING_SAVED_FORM(8),
    FILE_UPLOAD_FAILED(9);

    private int dbKey;

    OfflineFormStatus(int key) {
      this.dbKey = key;
    }

    public int key() {
      return dbKey;
    }

    /**
     * Inverse of key(). An unknown stored value, including 0, throws IllegalStateException.
     */
    public static OfflineFormStatus fromKey(int key) {
      switch (key) {
        case 1:
          return NOT_SUBMITTED;
        case 2:
          return SUBMITTED;
        case 3:
          return FORM_CHANGED;
        case 4:
          return VALIDATION_FAILED;
        case 5:
          return REQUEST_FAILED;
        case 6:
          return EDITING_SUBMITTED_FORM;
        case 7:
          return SAVED;
        case 8:
          return EDITING_SAVED_FORM;
        case 9:
          return FILE_UPLOAD_FAILED;
        default:
          throw new IllegalStateException("Value is not a valid State: " + key);
      }
    }

    /**
     * Compares against constants, so a null status returns false instead of throwing.
     */
    public static boolean isRequiresUserAttention(OfflineFormStatus status) {
      return OfflineFormStatus.VALIDATION_FAILED.equals(status) ||
              OfflineFormStatus.FORM_CHANGED.equals(status) ||
              OfflineFormStatus.EDITING_SUBMITTED_FORM.equals(status) ||
              OfflineFormStatus.FILE_UPLOAD_FAILED.equals(status);
    }
  }

  /**
   * Constructor of offline form, when one is read from the database. Like the constructor
   * provided by {@link #OfflineForm(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String,
   * OfflineFormStatus, java.sql.Timestamp, UiType,
   * java.lang.String)}, but also takes information that is only present when the form is in the database.
   */
  public OfflineForm(Long id,
                     String formUuid,
                     String formGetUrl,
                     String formHash,
                     String formTitle,
                     File originalFormFile,
                     File updatedFormFile,
                     Long lastReevaluationRequestIndex,
                     OfflineFormStatus status,
                     Timestamp retrieved,
                     Timestamp submitted,
                     boolean submitPending,
                     String formError,
                     UiType uiType,
                     String fileUploadState,
                     Timestamp lastReeval) {
    // A form read from the database holds no body string, so getOriginalFormBody throws for it and
    // the content must be read through the form files.
    this(formUuid, formGetUrl, formHash, formTitle, null, status, retrieved, uiType, null);
    this.id = id;
    this.originalFormFile = originalFormFile;
    this.updatedFormFile = updatedFormFile;
    this.lastReevaluationRequestIndex = lastReevaluationRequestIndex;
    this.submitPending = submitPending;
    this.submitted = submitted;
    this.formError = formError;
    this.fileUploadState = fileUploadState;
    this.lastReeval = lastReeval;
  }

  public OfflineForm(String formUuid,
                     String formGetUrl,
                     String formHash,
                     String formTitle,
                     String originalFormBody,
                     OfflineFormStatus status,
                     Timestamp retrieved,
                     UiType uiType,
                     String fileUploadState) {
    this.formUuid = formUuid;
    this.formGetUrl = formGetUrl;
    this.formHash = formHash;
    this.formTitle = formTitle;
    this.originalFormBody = originalFormBody;
    this.retrieved = retrieved;
    this.status = status;
    this.uiType = uiType;
    this.fileUploadState = fileUploadState;
  }

  /**
   * Used by clone to carry the reevaluation index and time over. Id, form files, submitPending,
   * submitted and formError stay unset.
   */
  OfflineForm(String formUuid,
              String formGetUrl,
              String formHash,
              String formTitle,
              String originalFormBody,
              OfflineFormStatus status,
              Timestamp retrieved,
              UiType uiType,
              String fileUploadState,
              Long lastReevaluationRequestIndex,
              Timestamp lastReeval) {
    this.formUuid = formUuid;
    this.formGetUrl = formGetUrl;
    this.formHash = formHash;
    this.formTitle = formTitle;
    this.originalFormBody = originalFormBody;
    this.retrieved = retrieved;
    this.status = status;
    this.uiType = uiType;
    this.fileUploadState = fileUploadState;
    this.lastReevaluationRequestIndex = lastReevaluationRequestIndex;
    this.lastReeval = lastReeval;
  }

  /**
   * Creates an offline form from an action, and assigns a random UUID for actions that stores a
   * submit form from a non-task.
   *
   * @param formGetUrl - REST API URL for retrieving a SAIL form for the action.
   * @param formHash   - Pre-processed hash of the form
   * @param xmlBody    - XML body containing the form for the action
   * @param modernStaticForm - true for a modern static form, false for a legacy SAIL form
   * @return an OfflineForm that can be persisted into the {@link OfflineFormTable}
   */
  public static OfflineForm createAction(String formGetUrl,
                                         String formHash,
                                         String xmlBody,
                                         boolean modernStaticForm) {
    // Actions have no task uuid, so a random one is generated to key the stored form.
    return create(UUID.randomUUID().toString(), null, formGetUrl, formHash, xmlBody, modernStaticForm);
  }

  /**
   * Creates an offline form from a task.
   *
   * @param taskUuid   - UUID of the task the form was retrieved from.
   * @param formTitle  - title of the form retrieved for the task
   * @param formGetUrl - REST API URL for retrieving a SAIL form for the task.
   * @param formHash   - Pre-processed hash of the form
   * @param xmlBody    - XML body containing the form for the task
   * @param modernStaticForm - true for a modern static form, false for a legacy SAIL form
   * @return an OfflineForm that can be persisted into the {@link OfflineFormTable}
   */
  public static OfflineForm createTask(String taskUuid,
                                       String formTitle,
                                       String formGetUrl,
                                       String formHash,
                                       String xmlBody,
                                       boolean modernStaticForm) {
    return create(taskUuid, formTitle, formGetUrl, formHash, xmlBody, modernStaticForm);
  }

  private static OfflineForm create(String formUuid,
                                    String formTitle,
                                    String formGetUrl,
                                    String formHash,
                                    String xmlBody,
                                    boolean modernStaticForm) {
    UiType uiType = modernStaticForm ? UiType.MODERN_STATIC_FORM : UiType.LEGACY_SAIL_FORM;
    return new OfflineForm(
        formUuid,
        formGetUrl,
        formHash,
        formTitle,
        xmlBody,
        OfflineFormStatus.NOT_SUBMITTED,
        new Timestamp(System.currentTimeMillis()),
        uiType,
        null);
  }

  /**
   * The copy is keyed by uuid + BACKUP and holds the original file's contents as its body, which
   * is why reading can throw IOException. Its form files are unset, so getContentValues fails its
   * checks until setOriginalFormFile is called.
   */
  public static OfflineForm cloneForEdit(OfflineForm originalBackup, OfflineFormStatus status) throws IOException {
    return clone(originalBackup, originalBackup.getFormUuid() + BACKUP, status);
  }

  /**
   * If the backup has no original file, the copied body is null and getOriginalFormBody on the
   * copy throws.
   */
  private static OfflineForm clone(OfflineForm backup, String offlineFormId, OfflineFormStatus status) throws IOException {
    return new OfflineForm(offlineFormId,
        backup.getFormGetUrl(),
        backup.getFormHash(),
        backup.getFormTitle(),
        backup.getOriginalUiConfigJson(),
        status,
        backup.getRetrieved(),
        backup.getUiType(),
        backup.getFileUploadState(),
        backup.lastReevaluationRequestIndex,
        backup.getLastReeval());
  }

  public static OfflineForm createWithUuid(String uuid, String uri, String hash, String form) {
    // Created directly in the SUBMITTED state as a legacy SAIL form with no title.
    return new OfflineForm(uuid, uri, hash, null, form, OfflineFormStatus.SUBMITTED, new Timestamp(System.currentTimeMillis()), UiType.LEGACY_SAIL_FORM, null);
  }

  public Long getId() {
    return id;
  }

  public String getFormUuid() {
    return formUuid;
  }

  public String getFormGetUrl() {
    return formGetUrl;
  }

  public String getFormHash() {
    return formHash;
  }

  public String getFormTitle() {
    return formTitle;
  }

  /**
   * Returns the xml body string held by this form. This will throw an exception when no body string
   * is held, in which case the file path provided by {@link #getOriginalFormFile()} is expected to be used.
   */
  public String getOriginalFormBody() {
    if (originalFormBody == null) {
      throw new IllegalStateException("The body should only be accessed via the form file.");
    }

    return originalFormBody;
  }

  public Timestamp getRetrieved() {
    return retrieved;
  }

  public Timestamp getLastReeval() {
    return lastReeval;
  }

  public void setOriginalFormFile(File file) {
    this.originalFormFile = file;
  }

  public File getOriginalFormFile() {
    return originalFormFile;
  }

  public File getUpdatedFormFile() {
    return updatedFormFile;
  }

  public Long getLastEvaluatedRequestIndex() {
    return lastReevaluationRequestIndex;
  }

  public OfflineFormStatus getStatus() {
    return status;
  }

  public boolean isSubmitPending() {
    return submitPending;
  }

  public String getSubmissionError() {
    return formError;
  }

  public UiType getUiType() {
    return uiType;
  }

  public String getFileUploadState() {
    return fileUploadState;
  }

  public String getLatestUiConfigJson(SessionManager sessionManager) throws IOException {
    // The updated file wins when present, so this reflects the latest reevaluation. It falls back
    // to the originally retrieved form.
    File returnedFile = this.getUpdatedFormFile() != null ? this.getUpdatedFormFile() : this.getOriginalFormFile();
    String str;
    try (InputStream is = SQLiteTable.getFileInputStream(returnedFile)) {
      str = CharStreams.toString(new InputStreamReader(is));
    }
    // URI templates in the stored response are registered again before the JSON is returned. Empty
    // headers are passed because none were stored with the file.
    sessionManager.addUriTemplatesFromSailResponse(new HttpHeaders(), str);
    return str;
  }

  public TypedValue getLatestUiConfigTv(JsonContext context, SessionManager sessionManager) throws IOException {
    String json = getLatestUiConfigJson(sessionManager);
    return JsonConverter.fromJson(json, context);
  }

  /**
   * Returns null rather than throwing when the form was never reevaluated.
   */
  public String getUpdatedUiConfigJson() throws IOException {
    if (this.getUpdatedFormFile() == null) {
      return null;
    }
    try (InputStream is = SQLiteTable.getFileInputStream(this.getUpdatedFormFile())) {
      return CharStreams.toString(new InputStreamReader(is));
    }
  }

  /**
   * Returns null when no original file is set.
   */
  public String getOriginalUiConfigJson() throws IOException {
    if (this.getOriginalFormFile() == null) {
      return null;
    }
    try (InputStream is = SQLiteTable.getFileInputStream(this.getOriginalFormFile())) {
      return CharStreams.toString(new InputStreamReader(is));
    }
  }

  /**
   * Returns the offline form data as a ContentValues object for persisting in the database.
   */
  public ContentValues getContentValues() {
    // These checks throw NullPointerException early. Status and uiType are not checked but are
    // dereferenced below, so they must also be non-null.
    Preconditions.checkNotNull(formUuid);
    Preconditions.checkNotNull(formGetUrl);
    Preconditions.checkNotNull(formHash);
    Preconditions.checkNotNull(originalFormFile);
    Preconditions.checkNotNull(retrieved);

    ContentValues values = new ContentValues();
    values.put("form_uuid", formUuid);
    values.put("form_url", formGetUrl);
    values.put("form_title", formTitle);
    // Only the file name is stored, not the full path.
    values.put("original_form_path", originalFormFile.getName());
    values.put("time_retrieved", retrieved.getTime());
    values.put("form_hash", formHash);
    values.put("submit_pending", submitPending ? true : false);
    values.put("submit_status", status.key());
    values.put("submit_error", formError);
    values.put("ui_type", uiType.key());
    values.put("file_upload_state", fileUploadState);
    values.put("last_successful_reeval_id", lastReevaluationRequestIndex);
    // When lastReeval is null the key is left out, so an update does not touch the stored time.
    if (lastReeval != null) values.put("time_reeval", lastReeval.getTime());

    // If the evaluated form has changed, put the filepath into the database. Otherwise, do not add the form_path key.
    if (updatedFormFile != null) {
      values.put("form_path", updatedFormFile.getName());
    }
    return values;
  }

  /**
   * Returns the offline form data of a backup form as a ContentValues object for persisting in the database.
   */
  public ContentValues getContentValuesFromBackupForm() {
    Preconditions.checkNotNull(formUuid);
    Preconditions.checkNotNull(formGetUrl);
    Preconditions.checkNotNull(formHash);
    Preconditions.checkNotNull(originalFormFile);
    Preconditions.checkNotNull(retrieved);

    ContentValues values = new ContentValues();
    values.put("form_url", formGetUrl);
    values.put("form_title", formTitle);
    values.put("time_retrieved", retrieved.getTime());
    values.put("form_hash", formHash);
    values.put("submit_pending", submitPending ? true : false);
    values.put("submit_status", status.key());
    values.put("submit_error", formError);
    values.put("ui_type", uiType.key());
    values.put("file_upload_state", fileUploadState);
    values.put("last_successful_reeval_id", lastReevaluationRequestIndex);
    values.put("last_successful_reeval_id", getLastEvaluatedRequestIndex());
    if (getLastReeval() != null) values.put("time_reeval", getLastReeval().getTime());
    return values;
  }

  public Timestamp getSubmittedTimestamp() {
    return submitted;
  }
}
