/*
 * Buffers edits to a stored offline form's reevaluation requests in memory and writes them to the
 * database only when the form is submitted or saved. The constructor takes the persisted pending
 * requests and decides the first index that new requests get. Requests below that index count as
 * pending, and requests at or above it count as edited. Creations and most updates go to in-memory
 * lists. The persist step then writes them through the superclass before the superclass submit or
 * save runs, and revertChanges restores the index and JSON captured at construction.
 */
package com.talsatra.android.database;

import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TypeService;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * A {@link com.talsatra.android.database.OfflineFormManager} that can handle the editing
 * of an existing {@link com.talsatra.android.database.OfflineForm}.
 */
public class OfflineFormEditManager extends OfflineFormManager {

  /**
   * Positions in pendingRequests, not request indexes, of pending requests replaced during the
   * edit; a hash set, so later database updates run in no fixed order.
   */
  private final Set<Integer> updatedPendingRequestIndexes = Sets.newHashSet();
  private final Long lastSavedReevaluationIndex;
  private final String lastSavedUpdatedUiJson;
  /**
   * Set only when the form was not saved. It holds the id that the first edited request reuses
   * when persisted.
   */
  private Long prevSubmissionReevaluationId;
  private final List<ReevaluationRequest> pendingRequests;
  private final List<ReevaluationRequest> editedRequests;
  private final boolean resolveFormConflicts;
  /**
   * Index given to the first edited request. Requests with a lower index are treated as pending
   * and those at or above it as edited.
   */
  private final int newReevaluationsStartIndex;
  private final CacheController cache;

  // -1 if there are no persisted pending requests. Else, this will be the index of the first persisted
  // pending request.
  private final int firstPendingRequestIndex;

  private final boolean wasSaved;

  public OfflineFormEditManager(String offlineFormUuid,
                                boolean resolveFormConflicts,
                                AccountDataDb accountData,
                                CacheController cache,
                                TypeService typeService,
                                AnalyticsService analyticsService,
                                CacheControllerProvider cacheControllerProvider,
                                boolean wasSaved) {
    super(offlineFormUuid, accountData, typeService, analyticsService, cacheControllerProvider);
    OfflineForm offlineForm = getOfflineForm();
    lastSavedReevaluationIndex = offlineForm.getLastEvaluatedRequestIndex();
    lastSavedUpdatedUiJson = getLastUpdatedUiJson(offlineForm);

    // When the form was not saved, this list must hold at least one request, because its last
    // element is removed below and remove throws on an empty list.
    pendingRequests = super.getPendingReevaluationRequests();
    if (wasSaved) {
      if (resolveFormConflicts) {
        newReevaluationsStartIndex = 0;
      } else {
        if (pendingRequests.isEmpty()) {
          long lastReevalRequestIndex = super.getLastEvaluatedRequestIndex();
          // Example: if the last evaluated index is 4, new requests start at 5. A negative stored
          // index means none was evaluated, so numbering starts at 0.
          newReevaluationsStartIndex = lastReevalRequestIndex < 0 ? 0 : (int) lastReevalRequestIndex + 1;
        } else {
          newReevaluationsStartIndex = pendingRequests.get(pendingRequests.size() - 1).getIndex().intValue() + 1;
        }
      }
    } else {
      // do not re-process the last evaluation request that was triggered prior to the edit.
      ReevaluationRequest previousSubmissionRequest = pendingRequests.remove(pendingRequests.size() - 1);
      prevSubmissionReevaluationId = previousSubmissionRequest.getId();

      // The first edited request takes the removed request's index, and later reuses its id in
      // persistEditedRequestsToOfflineFormTable.
      newReevaluationsStartIndex = resolveFormConflicts ? 0 : previousSubmissionRequest.getIndex().intValue();
    }

    this.resolveFormConflicts = resolveFormConflicts;
    this.cache = cache;

    // Read after the removal above, so the removed request never counts as pending.
    firstPendingRequestIndex = pendingRequests.isEmpty() ? -1 : pendingRequests.get(0).getIndex().intValue();
    this.wasSaved = wasSaved;

    editedRequests = Lists.newArrayList();
  }

  @Override
  public boolean createReevaluationRequest(ReevaluationRequest request) {
    // Only buffered here; nothing reaches the database until submit or save.
    request.setFormUuid(offlineFormUuid);
    return editedRequests.add(request);
  }

  @Override
  public void updateReevaluationRequest(ReevaluationRequest request) {
    if (request.getIndex().intValue() < newReevaluationsStartIndex) {
      // Update this reevaluation request in our list of pending requests.

      final boolean isUpdatedInSet;
      if (request.getExtraData() != null && firstPendingRequestIndex >= 0) {
        // Converts a request index to a list position. Example: if the first pending index is 3,
        // request index 5 maps to position 2.
        final int index = request.getIndex().intValue() - firstPendingRequestIndex;
        pendingRequests.set(index, request);
        updatedPendingRequestIndexes.add(index);
        isUpdatedInSet = true;
      } else {
        isUpdatedInSet = false;
      }

      if (!isUpdatedInSet) {
        Timber.w("Could not find request in edited set, this was probably due to a File Upload. Updating directly into the database.");
        Timber.d("Request: %s", request);
        super.updateReevaluationRequest(request);
      }
    } else {
      // Update this request in our list of new requests.
      editedRequests.set(request.getIndex().intValue() - newReevaluationsStartIndex, request);
    }
  }

  @Override
  public void submitOfflineForm() {
    persistEditedRequestsToOfflineFormTable();
    super.submitOfflineForm();
  }

  @Override
  public void saveOfflineForm() {
    persistEditedRequestsToOfflineFormTable();
    super.saveOfflineForm();
  }

  private void persistEditedRequestsToOfflineFormTable() {
    if (resolveFormConflicts) {
      // If the conflict has been resolved, then there is just a new set of reevaluations to process.
      resolveFormConflicts();
    } else {
      // First update the previous last reevaluation request with the first edited request, reusing its id,
      // before the updated pending requests and the remaining edited requests are persisted.
      if (!wasSaved) {
        // When the form was not saved, at least one edited request must exist here. It overwrites
        // the row of the request removed in the constructor instead of adding a new row.
        ReevaluationRequest editedPrevLastRequest = editedRequests.remove(0);
        editedPrevLastRequest.setId(prevSubmissionReevaluationId);
        super.updateReevaluationRequest(editedPrevLastRequest);
      }

      for (int updatedPendingIndex : updatedPendingRequestIndexes) {
        super.updateReevaluationRequest(pendingRequests.get(updatedPendingIndex));
      }


      for (int i = 0; i < editedRequests.size(); i++) {
        super.createReevaluationRequest(editedRequests.get(i));
      }
    }
  }

  private void resolveFormConflicts() {
    // All stored requests for the form are deleted first, so only the edited requests remain
    // before the form table resolves the conflict.
    reevaluationRequestTable.deleteRequestsForForm(offlineFormUuid);
    for (int i = 0; i < editedRequests.size(); i++) {
      super.createReevaluationRequest(editedRequests.get(i));
    }
    formTable.resolveFormConflicts(offlineFormUuid, cache);
  }

  @Override
  public List<ReevaluationRequest> getPendingReevaluationRequests() {
    // When resolving conflicts, old pending requests are dropped, matching the delete done in
    // resolveFormConflicts.
    List<ReevaluationRequest> requests = resolveFormConflicts ? Lists.<ReevaluationRequest>newArrayList() : Lists.newArrayList(pendingRequests);
    requests.addAll(editedRequests);
    return requests;
  }

  @Override
  public int getNextReevaluationIndex() {
    // The start index, advanced by one for each request created.
    return newReevaluationsStartIndex + editedRequests.size();
  }

  /**
   * Returns null when there is no updated file or it cannot be read. The captured value is what
   * revertChanges restores.
   */
  private static String getLastUpdatedUiJson(OfflineForm offlineForm) {
    if (offlineForm.getUpdatedFormFile() != null) {
      try {
        return offlineForm.getUpdatedUiConfigJson();
      } catch (IOException e) {
        Timber.e(e, "An exception occurred when reading the JSON from the form");
        return null;
      }
    }
    return null;
  }

  /**
   * Uses the index and JSON captured in the constructor, before any edits were persisted.
   */
  public void revertChanges() {
    formTable.revertFormChanges(offlineFormUuid, lastSavedReevaluationIndex, lastSavedUpdatedUiJson);
  }
}
