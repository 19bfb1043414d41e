/*
 * Copies intent extras into fields of a ReactSailActivity, reading each one by its string key
 * through the Dart finder. The first four keys are required: if a lookup returns null, it throws
 * IllegalStateException, so fields assigned before that point stay set and later ones are never
 * touched. The remaining six keys are optional.
 */
package com.talsatra.android.ui;

import android.net.Uri;

import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.f2prateek.dart.Dart;

public class ReactSailActivity$$ExtraInjector {

  public static void inject(Dart.Finder finder, ReactSailActivity target, Object source) {
    Object value;

    // Each step reads one key, casts it to the field's type and assigns it; a stored value of
    // another type makes the cast throw ClassCastException.
    value = finder.getExtra(source, "READONLY_DETAIL_URL");
    if (value != null) {
      target.uri = (Uri) value;
    } else {
      throw new IllegalStateException("Required extra with key 'READONLY_DETAIL_URL' for field 'uri' was not found. If this extra is optional add '@Nullable' annotation.");
    }

    value = finder.getExtra(source, "READONLY_REACT_CONTENT_TYPE");
    if (value != null) {
      target.type = (ReactSailFragment.ReactType) value;
    } else {
      throw new IllegalStateException("Required extra with key 'READONLY_REACT_CONTENT_TYPE' for field 'type' was not found. If this extra is optional add '@Nullable' annotation.");
    }

    value = finder.getExtra(source, "IS_ACTION");
    if (value != null) {
      target.isAction = (boolean) value;
    } else {
      throw new IllegalStateException("Required extra with key 'IS_ACTION' for field 'isAction' was not found. If this extra is optional add '@Nullable' annotation.");
    }

    value = finder.getExtra(source, "IS_CHAINING");
    if (value != null) {
      target.isChaining = (boolean) value;
    } else {
      throw new IllegalStateException("Required extra with key 'IS_CHAINING' for field 'isChaining' was not found. If this extra is optional add '@Nullable' annotation.");
    }

    // From here on, a missing extra is not an error, and the field keeps its prior value, for
    // example false for an unset boolean.
    value = finder.getExtra(source, "PENDING_SUBMISSION");
    if (value != null) {
      target.isFormPendingSubmission = (boolean) value;
    }

    value = finder.getExtra(source, "FORM_OFFLINE_ENABLED");
    if (value != null) {
      target.offlineEnabled = (boolean) value;
    }

    value = finder.getExtra(source, "READONLY_NAME");
    if (value != null) {
      target.title = (String) value;
    }

    value = finder.getExtra(source, "ENTRY_ID");
    if (value != null) {
      target.entryId = (String) value;
    }

    value = finder.getExtra(source, "FORM_UUID");
    if (value != null) {
      target.offlineFormUuid = (String) value;
    }

    value = finder.getExtra(source, "BACKUP_FORM_UUID");
    if (value != null) {
      target.backupFormUuid = (String) value;
    }
  }
}
