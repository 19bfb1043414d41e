/*
 * Copies the pending-forms fragment's dialog and loading strings out of the resources of the
 * context that the finder gets from the binding source. There is one lookup per field, and no
 * views are touched, so nothing needs releasing later.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class PendingFormsListFragment$$ViewBinder<T extends PendingFormsListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();

    target.deleteDialogBody = res.getString(R.string.delete_form_confirm_body);
    target.conflictDialogBody = res.getString(R.string.pending_modern_conflict_form_body);
    target.deleteDialogTitle = res.getString(R.string.delete_confirm_title);
    target.conflictDialogTitle = res.getString(R.string.pending_action_conflict_title);
    target.yesDialogOption = res.getString(R.string.yes);
    target.okDialogOption = res.getString(R.string.ok);
    target.noDialogOption = res.getString(R.string.no);
    target.loadingText = res.getString(R.string.loading_dialog);

    // Returns the shared empty unbinder because plain string fields hold no view references, so
    // unbinding has nothing to clear.
    return Unbinder.EMPTY;
  }
}
