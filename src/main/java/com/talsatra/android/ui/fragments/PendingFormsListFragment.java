/*
 * Shows the current account's pending offline forms in a list and routes user actions through a
 * view model scoped to the activity. Clicks and delete requests go to the view model, and the
 * fragment observes its live data to show a loading dialog, the delete and conflict dialogs, fade
 * out deleted rows, and open a form in the React or legacy editor. The list reloads from the
 * database on resume, on each PendingFormsChanged bus event and after a deletion. Strings are
 * bound in onCreateView, and observers attach in onActivityCreated to the view's lifecycle, so
 * both depend on a created view.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talsatra.android.R;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.PendingFormsAdapter;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.widget.ProgressBar;
import com.talsatra.android.widget.animations.AnimationListenerAdapter;
import com.talsatra.android.widget.animations.Animations;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class PendingFormsListFragment extends TalsatraListFragment<OfflineForm> implements
        TalsatraListFragment.ListFragmentEventHandler<OfflineForm>,
        PendingFormsAdapter.PendingFormsActions {

  @Inject
  ViewModelProvider.Factory viewModelFactory;

  /**
   * Obtained in onActivityCreated; every observer and dialog callback below reads it, so none of
   * them may run before that point.
   */
  private PendingFormsViewModel viewModel;

  @BindString(R.string.delete_form_confirm_body)
  String deleteDialogBody;

  @BindString(R.string.pending_modern_conflict_form_body)
  String conflictDialogBody;

  @BindString(R.string.delete_confirm_title)
  String deleteDialogTitle;

  @BindString(R.string.pending_action_conflict_title)
  String conflictDialogTitle;

  @BindString(R.string.yes)
  String yesDialogOption;

  @BindString(R.string.ok)
  String okDialogOption;

  @BindString(R.string.no)
  String noDialogOption;

  @BindString(R.string.loading_dialog)
  String loadingText;

  @Inject
  AccountsProvider accounts;
  @Inject
  AccountDataDbProvider accountDataProvider;
  @Inject
  OfflineFormManagerFactory offlineFormManagerFactory;
  @Inject
  Bus bus;
  @Inject
  ActionsAdapterFactory adapterFactory;
  private Unbinder unbinder;
  /**
   * Holds at most one progress dialog. It is replaced when loading starts again and cleared when
   * loading ends or the view is destroyed.
   */
  private AlertDialog loadingDialog;

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setIgnoreNetworkStateChanges(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Scoped to the activity rather than the fragment, so the same instance survives recreation of
    // this fragment and is shared with anything else in the activity that asks for it.
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(PendingFormsViewModel.class);
    // Every observer uses the view lifecycle owner, so updates stop arriving once the view is
    // destroyed.
    viewModel.isLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean isLoading) {
        // A null or false value means loading ended. Any existing dialog is dismissed before a new
        // one is built, so two progress dialogs never stack.
        if (isLoading != null && isLoading) {
          if (PendingFormsListFragment.this.loadingDialog != null) {
            PendingFormsListFragment.this.loadingDialog.dismiss();
          }
          PendingFormsListFragment.this.loadingDialog = ProgressBar.buildProgressDialog(getActivity());
          PendingFormsListFragment.this.loadingDialog.setMessage(loadingText);
          // Not cancelable, so the user cannot close it; it goes away only when loading ends or
          // the view is destroyed.
          PendingFormsListFragment.this.loadingDialog.setCancelable(false);
          PendingFormsListFragment.this.loadingDialog.show();
        } else if (PendingFormsListFragment.this.loadingDialog != null) {
          PendingFormsListFragment.this.loadingDialog.dismiss();
          PendingFormsListFragment.this.loadingDialog = null;
        }
      }
    });
    viewModel.getOnShowDeleteDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean shouldShow) {
        // Only a true value opens the dialog; null and false are ignored.
        if (shouldShow != null && shouldShow) {
          showDeleteDialog();
        }
      }
    });
    viewModel.getOnShowConflictDialog().observe(getViewLifecycleOwner(), new Observer<OfflineForm>() {
      @Override
      public void onChanged(@Nullable OfflineForm entry) {
        if (entry != null) {
          showConflictDialog(entry);
        }
      }
    });
    viewModel.getEntryDeleted().observe(getViewLifecycleOwner(), new Observer<Integer>() {
      @Override
      public void onChanged(@Nullable Integer position) {
        // The value is the row's position in the adapter. If that row is off screen, there is
        // nothing to fade, and the list refreshes at once.
        final ListView listView = getListView();
        View viewToRemove = findViewAtListPosition(listView, position);
        if (viewToRemove == null) {
          notifyPendingFormsChanged(listView);
        } else {
          // Fades the row from fully opaque to transparent first, so it disappears before the list
          // is rebuilt without it.
          viewToRemove.startAnimation(Animations.alpha(1, 0, Animations.Duration.SHORT, new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
              notifyPendingFormsChanged(listView);
            }
          }));
        }
      }
    });
    viewModel.getReactPendingFormLoaded().observe(getViewLifecycleOwner(), new Observer<PendingFormsViewModel.OpenPendingForm>() {
      @Override
      public void onChanged(@Nullable PendingFormsViewModel.OpenPendingForm openPendingForm) {
        // The React editor opens from the form's GET URL plus the backup UUID carried by the view
        // model; the legacy branch below needs only the title and UUID.
        final OfflineForm offlineForm = openPendingForm.getOfflineForm();
        SailActivityUtilsKt.startReactEditPendingFormActivity(
            Uri.parse(offlineForm.getFormGetUrl()),
            offlineForm.getFormTitle(),
            offlineForm.getFormUuid(),
            openPendingForm.getBackupFormUuid(),
            getActivity(),
            false,
            true);
      }
    });
    viewModel.getLegacyPendingFormLoaded().observe(getViewLifecycleOwner(), new Observer<PendingFormsViewModel.OpenPendingForm>() {
      @Override
      public void onChanged(@Nullable PendingFormsViewModel.OpenPendingForm openPendingForm) {
        final OfflineForm offlineForm = openPendingForm.getOfflineForm();
        SailActivityUtilsKt.startLegacyEditPendingFormActivity(
            offlineForm.getFormTitle(),
            offlineForm.getFormUuid(),
            getActivity(),
            false);
      }
    });
    // Registers this fragment as the base list's event handler, whose callbacks are getItems,
    // getAdapter and the loading methods below.
    setEventHandler(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads before subscribing, so changes made while paused appear even though their bus events
    // were missed.
    updatePendingFormsList();
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with the register in onResume, so bus events reach this fragment only while it is
    // resumed.
    bus.unregister(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = super.onCreateView(inflater, container, savedInstanceState);
    itemList.setDivider(null);
    setNoItemsResourceId(R.string.no_forms_available);
    // Fills the @BindString fields. The unbinder is kept so onDestroyView can release the binding.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dismissed here so the dialog does not outlive the view whose observer created it.
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }
    unbinder.unbind();
  }

  @Subscribe
  public void onPendingActionsChanged(PendingFormsChanged event) {
      updatePendingFormsList();
  }

  @Override
  public void onItemClicked(final OfflineForm entry) {
    // Forms already queued for submission are not opened, and a click on one does nothing.
    if (entry.isSubmitPending()) {
      return;
    }
    viewModel.onItemClicked(entry);
  }

  @Override
  public List<OfflineForm> getItems() {
    // Reads synchronously from the current account's database, in the order getPendingFormsByTime
    // returns.
    final AccountDataDb database = accountDataProvider.get(accounts.getCurrentAccount());
    OfflineFormTable offlineFormTable = new OfflineFormTable(database);
    return offlineFormTable.getPendingFormsByTime();
  }

  @Override
  public UpdatableAdapter<OfflineForm> getAdapter(List<OfflineForm> items) {
    return adapterFactory.createPendingFormsAdapter(items, this);
  }

  /**
   * These loading callbacks do nothing. Loading feedback comes from the view model's isLoading
   * instead.
   */
  @Override
  public void onStartLoading() {

  }

  @Override
  public void onFinishLoading() {

  }

  @Override
  public void onLoadingSuccess(List<OfflineForm> list) {

  }

  @Override
  public void onException(Exception e) {
  }

  /**
   * Yes confirms the deletion in the view model and No cancels it. Which form is deleted is
   * whatever the view model stored when the delete was requested.
   */
  public void showDeleteDialog() {
    GenericAlertDialogFragment fragment = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(deleteDialogTitle, deleteDialogBody)
        .positiveLabelButton(yesDialogOption)
        .negativeButton(noDialogOption)
        .listener(new GenericAlertDialogFragment.DialogActions() {

          @Override
          public void onPositiveButtonClick(Activity activity) {
            viewModel.deletePendingFormConfirmed();
          }

          @Override
          public void onNegativeButtonClick(Activity activity) {
            viewModel.dismissDeletePendingForm();
          }

          @Override
          public void onNeutralButtonClick() {}
        })
        .create();
    // Both dialogs share this tag.
    fragment.show(getFragmentManager(), "genericDialogFragmentTag");
  }

  /**
   * Has only an OK button, and OK asks the view model to open the given form.
   */
  public void showConflictDialog(final OfflineForm entry) {
    GenericAlertDialogFragment fragment;
    fragment = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(conflictDialogTitle, conflictDialogBody)
        .positiveLabelButton(okDialogOption)
        .listener(new GenericAlertDialogFragment.DialogActions() {
          @Override
          public void onPositiveButtonClick(Activity activity) {
            viewModel.viewPendingForm(entry);
          }

          @Override
          public void onNegativeButtonClick(Activity activity) {}

          @Override
          public void onNeutralButtonClick() {}
        })
        .create();
    fragment.show(getFragmentManager(), "genericDialogFragmentTag");
  }

  private void updatePendingFormsList() {
    // The adapter is null until the base list has set one, and in that case the refresh is
    // skipped.
    PendingFormsAdapter adapter = (PendingFormsAdapter) getListView().getAdapter();
    if (adapter != null) {
      List<OfflineForm> entries = getItems();
      // When no pending forms remain, the notification posted under id 1 is cancelled.
      if (entries.isEmpty()) {
        NotificationManagerCompat.from(getActivity()).cancel(1);
      }
      adapter.update(entries);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onPendingFormDeleteClick(String formUuid, int position) {
    // Only forwards the request. The dialog appears when the view model signals through
    // getOnShowDeleteDialog.
    viewModel.showDeleteDialog(formUuid, position);
  }

  /**
   * Converts an adapter position to a child index. For example, with position 10 first visible,
   * position 12 is child 2; a row off screen gives an index outside the children, and getChildAt
   * returns null.
   */
  private View findViewAtListPosition(ListView listView, int position) {
    final int indexInView = position - listView.getFirstVisiblePosition();
    return listView.getChildAt(indexInView);
  }

  private void notifyPendingFormsChanged(ListView listView) {
    // Posted to the list's queue so the refresh runs after the animation-end callback has
    // returned, rather than inside it.
    listView.post(new Runnable() {
      @Override
      public void run() {
        updatePendingFormsList();
        bus.post(new PendingFormsChanged());
      }
    });
  }

}
