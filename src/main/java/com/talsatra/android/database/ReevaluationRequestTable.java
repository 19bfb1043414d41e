package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsatra.android.Json;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.forms.FileUploadExtraData;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * The reevaluation requests of the offline forms, "reevaluation_requests": one row per request,
 * keyed by the form's uuid and the request's index within the form. A legacy form's request keeps
 * its typed value as JSON; a React form's request keeps the JSON React gave (react_value).
 */
public class ReevaluationRequestTable extends SQLiteTable {
    static final String TABLE = "reevaluation_requests";

    private final AccountDataDb accountData;
    private final TypeService typeService;

    public ReevaluationRequestTable(AccountDataDb accountData, TypeService typeService) {
        this.accountData = accountData;
        this.typeService = typeService;
    }

    static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "form_uuid TEXT NOT NULL, "
                + "request_index INTEGER NOT NULL, "
                + "component_id TEXT, "
                + "save_into TEXT, "
                + "value TEXT, "
                + "react_value TEXT, "
                + "upload_file TEXT, "
                + "state TEXT NOT NULL, "
                + "extra_data TEXT, "
                + "error TEXT, "
                + "sent INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    SQLiteDatabase getDatabase() {
        return accountData.database();
    }

    @Override
    String getTableName() {
        return TABLE;
    }

    /**
     * Inserts the request as a new row and gives the request the row's id.
     *
     * @return false when the insert failed
     */
    public boolean createReevaluationRequest(ReevaluationRequest request) {
        try {
            long id = getDatabase().insertOrThrow(TABLE, null, toContentValues(request));
            request.setId(id);
            return true;
        } catch (Exception e) {
            Timber.e(e, "Could not store the reevaluation request %s", request);
            return false;
        }
    }

    /**
     * Rewrites the request's row: the row of its id, or when it has none, the row of its form and
     * index.
     */
    public void updateReevaluationRequest(ReevaluationRequest request) {
        ContentValues values = toContentValues(request);
        if (request.getId() != null) {
            getDatabase().update(TABLE, values, "_id=?", new String[]{String.valueOf(request.getId())});
        } else {
            getDatabase().update(TABLE, values, "form_uuid=? AND request_index=?",
                    new String[]{request.getFormUuid(), String.valueOf(request.getIndex())});
        }
    }

    public void updateRequestError(ReevaluationRequest request, String error) {
        request.setError(error);
        ContentValues values = new ContentValues();
        values.put("error", error);
        getDatabase().update(TABLE, values, "form_uuid=? AND request_index=?",
                new String[]{request.getFormUuid(), String.valueOf(request.getIndex())});
    }

    public void deleteReevaluationRequest(String formUuid, long index) {
        getDatabase().delete(TABLE, "form_uuid=? AND request_index=?", new String[]{formUuid, String.valueOf(index)});
    }

    public void deleteAllReevaluationRequests(String formUuid) {
        getDatabase().delete(TABLE, "form_uuid=?", new String[]{formUuid});
    }

    public void deleteRequestsForForm(String formUuid) {
        deleteAllReevaluationRequests(formUuid);
    }

    /**
     * @return the form's requests by index, first to last
     */
    public List<ReevaluationRequest> getReevaluationRequests(String formUuid) {
        List<ReevaluationRequest> requests = Lists.newArrayList();
        try (Cursor cur = getDatabase().query(TABLE, null, "form_uuid=?", new String[]{formUuid},
                null, null, "request_index ASC")) {
            while (cur.moveToNext()) {
                requests.add(fromCursor(cur));
            }
        }
        return requests;
    }

    private ReevaluationRequest fromCursor(Cursor cur) {
        Long id = getLong(cur, "_id");
        String formUuid = getString(cur, "form_uuid");
        Long index = getLong(cur, "request_index");
        String componentId = getString(cur, "component_id");
        ReevaluationRequest.State state = ReevaluationRequest.State.valueOf(getString(cur, "state"));
        String error = getString(cur, "error");
        String reactValue = getString(cur, "react_value");
        if (reactValue != null) {
            return new ReactReevaluationRequest(formUuid, index, componentId, reactValue, state, error, id);
        }
        String uploadPath = getString(cur, "upload_file");
        return new ReevaluationRequest(id, formUuid, index, componentId, getString(cur, "save_into"),
                readValue(getString(cur, "value")), uploadPath == null ? null : new File(uploadPath), state,
                readExtraData(getString(cur, "extra_data")), error, getBoolean(cur, "sent"));
    }

    private ContentValues toContentValues(ReevaluationRequest request) {
        ContentValues values = new ContentValues();
        values.put("form_uuid", request.getFormUuid());
        values.put("request_index", request.getIndex());
        values.put("component_id", request.getComponentId());
        values.put("save_into", request.getSaveInto());
        values.put("value", request.getValue() == null ? null : JsonConverter.toJson(request.getValue()));
        values.put("react_value", request instanceof ReactReevaluationRequest
                ? ((ReactReevaluationRequest) request).getReactValue() : null);
        values.put("upload_file", request.getUploadFile() == null ? null : request.getUploadFile().getAbsolutePath());
        values.put("state", request.getState().name());
        values.put("extra_data", writeExtraData(request.getExtraData()));
        values.put("error", request.getError());
        values.put("sent", request.isSentRequest() ? 1 : 0);
        return values;
    }

    private TypedValue readValue(String json) {
        if (json == null) {
            return null;
        }
        try {
            return JsonConverter.fromJson(json, new JsonContext(typeService));
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the value of a reevaluation request.", e);
        }
    }

    private static FileUploadExtraData readExtraData(String json) {
        if (json == null) {
            return null;
        }
        try {
            return Json.mapper().readValue(json, FileUploadExtraData.class);
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the file upload data of a reevaluation request.", e);
        }
    }

    private static String writeExtraData(FileUploadExtraData extraData) {
        if (extraData == null) {
            return null;
        }
        try {
            return Json.mapper().writeValueAsString(extraData);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the file upload data of a reevaluation request.", e);
        }
    }
}
