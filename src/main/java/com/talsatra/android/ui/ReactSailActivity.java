package com.talsatra.android.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.background.BusUtils;
import com.talsatra.android.background.events.PendingFormsChanged;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManager;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.RecordListAction;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.react.modules.ActivityChainingModule;
import com.talsatra.android.react.modules.BaseTalsatraModule;
import com.talsatra.android.react.modules.GeolocationModule;
import com.talsatra.android.react.modules.HandleJsErrorModule;
import com.talsatra.android.react.modules.ReactFormActionsModule;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.TaskHolder;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.f2prateek.dart.Dart;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.common.collect.Lists;
import com.squareup.otto.Bus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Hosts a single ReactSailFragment in R.id.sail_fragment and answers callbacks from the React
 * modules it implements. Callbacks that touch views switch to the UI thread themselves, because
 * they may be called from another thread.
 */
public class ReactSailActivity extends AbstractLinkHandlingActivity
    implements DefaultHardwareBackBtnHandler,
    ReactFormActionsModule.ReactFormActionHandler,
    PermissionAwareActivity,
    BaseTalsatraModule.ReactProgressIndicatorListener,
    ActivityChainingModule.ReactSailFormHandler,
    HandleJsErrorModule.JsErrorHandler,
    CustomInterfaceFragment.OfflineActionListener {
  /**
   * Saved-state keys. The render flag lets a recreated activity hide the progress indicator at
   * once, and the title key keeps a title set later by updateTitle.
   */
  private static final String BUNDLE_KEY_INITIAL_RENDERING_COMPLETED = "hasInitialRenderingCompleted";
  private static final String BUNDLE_KEY_ACTIVITY_TITLE = "alternativeTitle";
  @Inject
  ReactInstanceManager reactInstanceManager;
  @Inject
  OfflineFormManagerFactory offlineFormManagerFactory;
  @Inject
  AccountsProvider accountsProvider;
  @Inject
  AccountDataDbProvider accountDataProvider;
  @Inject
  CacheControllerProvider cacheProvider;
  @Inject
  AnalyticsService analyticsService;
  @Inject
  Bus bus;
  @Inject
  FormService formService;
  @Inject
  Resources resources;
  @Inject
  ViewModelProvider.Factory viewModelFactory;

  // Extras are filled in by ReactSailActivity$$ExtraInjector through Dart.inject
  Uri uri;
  ReactSailFragment.ReactType type;
  boolean isAction;
  boolean isChaining;
  boolean isFormPendingSubmission;
  boolean offlineEnabled;
  String title;
  String entryId;
  String offlineFormUuid;
  String backupFormUuid;

  private String activityTitle;
  private boolean hasChanges;
  private boolean hasInitialRenderingCompleted;
  /**
   * onCreate reuses these when they are already set, and otherwise creates new ones.
   */
  @BaseTalsatraActivity.ActivityPersistent
  private ReactPermissionHelper permissionHelper;
  @BaseTalsatraActivity.ActivityPersistent
  protected TaskHolder<ReactSailActivity> taskHolder;

  private ReactSailViewModel reactSailViewModel;

  @Override
  @SuppressWarnings("PMD.DefaultPackage")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.react_activity);
    // Must run before anything reads uri, type, title, the UUIDs or the flags. It throws
    // IllegalStateException when a required extra is absent.
    Dart.inject(this);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Title precedence: the saved title, then the title extra if it is not blank, then a title
    // derived from the uri. A "" title from the start methods falls through to the uri-derived
    // title.
    if (savedInstanceState != null) {
      activityTitle = savedInstanceState.getString(BUNDLE_KEY_ACTIVITY_TITLE);
    }

    // If the saved instance state's activity title was null, then grab the baseline title
    if (activityTitle == null) {
      activityTitle = Utils.isStringBlank(title) ? formService.getReactUiTitle(uri) : title;
    }

    updateActionBar(activityTitle, 0);

    // Only an action or task opened from a stored offline form gets its stored name updated. The
    // write runs off the main thread.
    if (offlineFormUuid != null && type == ReactSailFragment.ReactType.ACTION_OR_TASK) {
      AccountDataDb db = accountDataProvider.get(accounts.getCurrentAccount());
      final OfflineFormManager offlineFormManager = new OfflineFormManager(offlineFormUuid, db, session.getTypeService(), analyticsService, cacheProvider);
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          offlineFormManager.updateFormName(activityTitle);
        }
      });
    }

    // Runs before the fragment is created, so its requests carry the current cookies.
    ReactSailFragment.updateReactCookies(accountsProvider);

    // Register to respond to result of queueing offline form
    reactSailViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReactSailViewModel.class);
    reactSailViewModel.initialize(offlineFormUuid, backupFormUuid, isAction);

    // The Boolean value is ignored, so any emission counts as queued. The toast and the event are
    // posted to the main looper, and the result reports FORM_SUBMITTED = true.
    final Observer<Boolean> offlineSubmitCompleteObserver = new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean offlineSubmitSuccess) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                showFormQueuedToast(isAction);
                bus.post(new PendingFormsChanged());
              }
            });
            finishActivity(true);
          }
        };
    reactSailViewModel.getOfflineSubmitSuccess().observe(this, offlineSubmitCompleteObserver);

    // Saving for later clears downloaded files and finishes without setting a result.
    final Observer<Boolean> offlineSaveCompleteObserver = new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean offlineSaveSuccess) {
        fileManager.clearDownloadedFiles();
        finish();
      }
    };
    reactSailViewModel.getOfflineSaveSuccess().observe(this, offlineSaveCompleteObserver);

    // Finishing is deferred until the view model reports the discard, so the PendingFormsChanged
    // event always comes before finish.
    final Observer<Boolean> discardCompleteObserver = new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean discardSuccess) {
        bus.post(new PendingFormsChanged());
        finish();
      }
    };
    reactSailViewModel.getDiscardSuccess().observe(this, discardCompleteObserver);

    // A chain ends with RESULT_OK and an empty intent, so the caller gets neither ENTRY_ID nor
    // FORM_SUBMITTED.
    final Observer<Boolean> activityChainReadyObserver = new Observer<Boolean>() {
          @Override
          public void onChanged(Boolean activityChainSuccess) {
            finishWithOkResult();
          }
        };
    reactSailViewModel.getActivityChainSuccess().observe(this, activityChainReadyObserver);

    // Has an effect only on recreation. A fresh start waits for the fragment to call
    // onLoadFinished.
    initRenderStateForIndicator(savedInstanceState);

    // A reused holder is attached to this new instance. A new holder is only stored.
    TaskHolder<ReactSailActivity> taskHolder;
    if (this.taskHolder == null) {
      taskHolder = new TaskHolder<>();
      this.taskHolder = taskHolder;
    } else {
      taskHolder = this.taskHolder;
      taskHolder.attach(this);
    }

    if (permissionHelper == null) {
      permissionHelper = new ReactPermissionHelper(this, intentProvider, analyticsService);
    }
    // Rebinds on every creation, because the helper may outlive a previous instance. It is unbound
    // in onDestroy.
    permissionHelper.setCallingActivity(this);

    FragmentManager fm = getSupportFragmentManager();
    Fragment reactSailFragment = fm.findFragmentById(R.id.sail_fragment);

    //the purpose of this is to only add the fragment if it's the first activity creation so that you don't have multiple fragments added on configuration change
    if (reactSailFragment == null) {
      reactSailFragment = ReactSailFragment.newInstance(uri, type, offlineFormUuid, backupFormUuid, isFormPendingSubmission, offlineEnabled, isAction);
      fm.beginTransaction().add(R.id.sail_fragment, reactSailFragment).commit();
    }
    else {
      fm.beginTransaction().attach(reactSailFragment).commit();
    }
  }

  /**
   * Update react form actions.
   *
   * @param newState state containing the values for form actions to update with on next re-render
   */
  @Override
  public void updateFormActions(Map<String, String> newState) {
    // The filter and form-action updates below all delegate to the fragment in R.id.sail_fragment.
    getReactSailFragment().updateFormActions(newState);
  }

  @Override
  public void updateTitle(String newTitle) {
    if (!Utils.isStringBlank(newTitle)) {
      this.activityTitle = newTitle;
      // The action bar is updated on the UI thread since this may be called from another thread
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          updateActionBar(activityTitle, 0);
        }
      });
    }
  }

  @Override
  public void updateUserFilters(List<Facet> userFilters) {
    getReactSailFragment().updateUserFilters(userFilters);
  }

  @Override
  public void updateDisplayRecordListAction(List<RecordListAction> displayRecordListActions) {
    getReactSailFragment().updateDisplayRecordListAction(displayRecordListActions);
  }

  @Override
  public void updateDisplayFiltersLayout(boolean useModernLayout) {
    getReactSailFragment().updateUseModernFiltersLayout(useModernLayout);
  }

  @Override
  public void updateAppliedFiltersCount(int count) {
    getReactSailFragment().updateAppliedFiltersCount(count);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Forwards host lifecycle to React so its modules see this activity as the current one.
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostPause(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostResume(this, this);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(BUNDLE_KEY_INITIAL_RENDERING_COMPLETED, hasInitialRenderingCompleted);
    outState.putString(BUNDLE_KEY_ACTIVITY_TITLE, activityTitle);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostDestroy(this);
    }
    // Drops the helper's reference to this instance, since the helper can be reused after this
    // instance is gone.
    permissionHelper.setCallingActivity(null);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // With no React instance, every result is ignored, including filter and form-submitted
    // results.
    if (reactInstanceManager == null) {
      return;
    }

    // React modules see every result before the handling below.
    reactInstanceManager.onActivityResult(this, requestCode, resultCode, intent);
    //handle the activity result if it's to update user filters
    // If the Facets data was returned and it is valid, update the user filters JS data
    if (requestCode == Utils.REQUEST_FILTERS && resultCode == RESULT_OK) {
      // Transform the Parcelable array back into a list of Facets
      List<Facet> updatedFacets = Lists.transform(
              intent.getParcelableArrayListExtra("UPDATED_RECORD_FACETS"), Facet.PARCELABLE_TO_FACET);
      ReactFormActionsModule.saveUserFilters(updatedFacets, reactInstanceManager.getCurrentReactContext());
    } else {
      // Any other result, including a cancel with a null intent, is checked for FORM_SUBMITTED
      // before refreshing.
      boolean formSubmitted = intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("FORM_SUBMITTED", false);
      if (formSubmitted) {
        ReactSailFragment reactSailFragment = getReactSailFragment();
        if (reactSailFragment != null) {
          // Remove the views from the fragment, then fetch the UI again.
          // We want to refresh the whole UI since the user just submitted the form.
          reactSailFragment.clearReactViews();
          reactSailFragment.fetchUi();
        }
      }
    }
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    // Dialogs owned by React field helpers take precedence over the base class for the same id.
    Dialog dialog = TalsatraReactPackage.getReactFieldHelper().getFieldDialog(id);
    if (dialog != null) {
      return dialog;
    }
    return super.onCreateDialog(id);
  }

  // Key events are passed on to the default handling.
  @SuppressWarnings("deprecation")
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @SuppressWarnings("deprecation") // see note in onKeyDown
  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public TaskHolder<?> getTaskHolder() {
    return taskHolder;
  }

  /**
   * Initialize the render state for dismissing the JS progress indicator. If this activity is
   * recreated from a required configuration change, then the fragment's state will contain the
   * rendering state and we can dismiss the progress indicator immediately. Otherwise the
   * indicator will be dismissed once we receive an event from the fragment that the report has
   * fully rendered.
   *
   * @param savedInstanceState The activity's state.
   */
  private void initRenderStateForIndicator(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      hasInitialRenderingCompleted = savedInstanceState.getBoolean(BUNDLE_KEY_INITIAL_RENDERING_COMPLETED);
      if (hasInitialRenderingCompleted) {
        onLoadFinished();
      } else {
        // The fragment had not finished rendering before recreation, so it is asked to resend its
        // render state.
        ReactSailFragment.sendRenderStateUpdateEvent(reactInstanceManager);
      }
    }
  }

  @Override
  public void onLoadFinished() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        View progressBar = findViewById(R.id.progress_indicator_container);
        // INVISIBLE keeps the container's layout space. The flag is set on the UI thread together
        // with the view change.
        progressBar.setVisibility(View.INVISIBLE);
        hasInitialRenderingCompleted = true;
      }
    });
  }

  public static void startReactRecordList(Uri uri, String title, Activity context) {
    Intent intent = new Intent(context, ReactSailActivity.class);
    intent.putExtra("READONLY_DETAIL_URL", uri);
    // A blank or null title is stored as "", which onCreate treats as blank.
    intent.putExtra("READONLY_NAME", Utils.isStringBlank(title) ? "" : title);
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.RECORD_LIST);
    intent.putExtra("IS_CHAINING", false);
    intent.putExtra("IS_ACTION", false);
    context.startActivity(intent);
  }

  /**
   * Same extras as startReactRecordList, but started through IntentProvider instead of directly.
   */
  public static void startReactReport(Uri uri, String title, Activity context, IntentProvider intentProvider) {
    Intent intent = new Intent(context, ReactSailActivity.class);
    intent.putExtra("READONLY_DETAIL_URL", uri);
    intent.putExtra("READONLY_NAME", Utils.isStringBlank(title) ? "" : title);
    intent.putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.REPORT);
    intent.putExtra("IS_CHAINING", false);
    intent.putExtra("IS_ACTION", false);
    intentProvider.startActivity(context, intent);
  }

  @Override
  public void setHasChanges(boolean hasChanges) {
    this.hasChanges = hasChanges;
  }

  @Override
  public void goToPreviousPlace(boolean submitted) {
    // Actions only show a toast. Feed entries are removed only for submitted non-action forms with
    // an entryId.
    if (isAction) {
      showActionCompletedToast();
    } else if (submitted) {
      // Remove the submitted entry from all feeds after form submission,
      // since we don't know which one it was on.
      if (!Utils.isStringBlank(entryId)) {
        for (Feed f : session.getValidFeeds()) {
          f.removeEntry(entryId);
        }
      }
    }
    // Both the offline copy and the backup copy are deleted when present.
    if (offlineFormUuid != null) {
      deleteOfflineForm(offlineFormUuid);
    }
    if (backupFormUuid != null) {
      deleteOfflineForm(backupFormUuid);
    }
    finishActivity(submitted);

  }
  /**
   * The result is always RESULT_OK. The FORM_SUBMITTED flag tells the caller whether to refresh.
   */
  private void finishActivity(boolean formSubmitted) {
    fileManager.clearDownloadedFiles();
    Intent i = new Intent();
    i.putExtra("ENTRY_ID", entryId);
    i.putExtra("FORM_SUBMITTED", formSubmitted);
    setResult(RESULT_OK, i);
    finish();
  }

  public void offlineSaveAndFinish() {
    reactSailViewModel.offlineSaveAndFinish();
  }

  /**
   * Queues an offline form that hasn't had errors to be submitted in the background and fires an event for the displays to refresh.
   */
  @Override
  public void onOfflineFormSubmitted() {
    reactSailViewModel.onOfflineFormSubmitted();
  }

  /**
   * Show a task queued toast to inform the user the offline form has been queued to be submitted in the background.
   *
   * @param isAction true if the form was an action form
   * Intended to be used only when an offline form has been queued to be submitted in the background.
   */
  private void showFormQueuedToast(boolean isAction) {
    // Action forms get the action wording, and everything else gets the task wording.
    int toastMessageId = isAction ? R.string.action_queued : R.string.task_queued;
    Toast.makeText(this, toastMessageId, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onActivityChain() {
    reactSailViewModel.onActivityChain();
  }

  private void finishWithOkResult() {
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    // Run our own back handling to determine if the Activity should finish.
    onBackPressed();
  }

  private void showConfirmationDialog(String title, String description, String positiveButtonText, String negativeButtonText) {
    // Dialog Fragment
    GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder dialogFragmentBuilder = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(title, description);
    dialogFragmentBuilder.positiveLabelButton(positiveButtonText)
            .negativeButton(negativeButtonText)
            .listener(new GenericAlertDialogFragment.DialogActions() {
              @Override
              public void onPositiveButtonClick(Activity activity) {
                finishAndCleanUpOnCancel();
              }

              @Override
              public void onNegativeButtonClick(Activity activity) {
                // do nothing. allow user to finish changes.
              }

              @Override
              public void onNeutralButtonClick() {
                // not in use
              }
            });

    // instantiate dialog and show.
    GenericAlertDialogFragment dialogFragment = dialogFragmentBuilder.create();
    dialogFragment.show(getSupportFragmentManager(), "genericDialogFragmentTag");
  }

  @Override
  public void onBackPressed() {
    // hasChanges is set from JS through setHasChanges.
    if (hasChanges) {
      // the back button is 'clicked'. ask the user to confirm discarding
      // any changes they made up to this point.
      showConfirmationDialog(getString(R.string.form_close_title), getString(R.string.form_close_confirm), getString(R.string.yes), getString(R.string.no));
    } else {
      // no changes. no need to confirm.
      finishAndCleanUpOnCancel();
    }
  }

  public void finishAndCleanUpOnCancel() {
    // Does not finish directly. The discard observer finishes once the view model reports
    // completion.
    reactSailViewModel.discardChanges();
  }

  private void deleteOfflineForm(String offlineFormUuid) {
    final OfflineFormManager offlineFormManager = offlineFormManagerFactory.get(offlineFormUuid);
    // The deletion runs in the background. The event is posted right away and may arrive before
    // the row is gone.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        offlineFormManager.deleteOfflineForm();
      }
    });
    BusUtils.postToMainThread(bus, new PendingFormsChanged());
  }

  @Override
  public boolean isAction() {
    return isAction;
  }

  @Override
  public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
    // The listener is stored before requesting, so onRequestPermissionsResult can route the answer
    // to it.
    permissionHelper.setPermissionListener(listener);
    ActivityCompat.requestPermissions(this, permissions, requestCode);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  private ReactSailFragment getReactSailFragment() {
    return (ReactSailFragment) getSupportFragmentManager().findFragmentById(R.id.sail_fragment);
  }

  public GeolocationModule.GeolocationHandler getGeolocationHandler() {
    // The fragment also serves as the geolocation handler.
    return getReactSailFragment();
  }

  @Override
  public void displayJsError() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getReactSailFragment().showInlineError(resources.getString(R.string.js_error_dialog_title), resources.getString(R.string.js_error_dialog_body));
      }
    });
    // Hides the progress indicator so the inline error is visible. Runs even if rendering never
    // completed.
    onLoadFinished();
  }

  public String getOfflineFormUuid() {
    return offlineFormUuid;
  }

  public String getBackupFormUuid() {
    return backupFormUuid;
  }
}
