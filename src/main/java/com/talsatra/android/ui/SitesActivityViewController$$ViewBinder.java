/*
 * Wires a SitesActivityViewController to a layout. bind looks up the pager view and reads four
 * strings from the source's resources, then returns an unbinder that later clears only the pager.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

/**
 * Binds the controller's pager from the activity's views and fills its string fields from
 * resources.
 */
public class SitesActivityViewController$$ViewBinder<T extends SitesActivityViewController> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the layout has no view with that id, so bind must only run
   * against a layout that includes the view pager.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'pager'");
    target.pager = finder.castView(view, R.id.viewpager, "field 'pager'");

    Context context = finder.getContext(source);
    Resources res = context.getResources();

    target.myProfile = res.getString(R.string.my_profile);
    target.cancelDialogBody = res.getString(R.string.sites_dirty_form_body);
    target.yesDialogOption = res.getString(R.string.yes);
    target.noDialogOption = res.getString(R.string.no);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SitesActivityViewController> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the pager is set to null; the four strings stay on the controller after unbinding.
     */
    protected void unbind(T target) {
      target.pager = null;
    }
  }
}
