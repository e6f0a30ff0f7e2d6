/*
 * Keeps a process-wide, in-memory copy of the signed-in user's property tags and mirrors each
 * change to a tag web service. A single instance is created by init and reached through
 * getInstance. It holds three views of the same data: the ordered tag catalogue, the set of its
 * labels for duplicate checks, and an observable map from property id to the tags selected on it.
 * Mutating calls update these views first, then send a request, and onApiCallEnd routes the
 * response to a handler that either adopts the server's data or rolls the local change back.
 * Results reach registered callbacks per property or as a batch, and map observers are told of
 * changes separately.
 */
package com.galvedex.android.re.ui.tagging;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagContainer;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.observable.ObservableMap;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.propertytag.PropertyTagApi;
import com.galvedex.android.webservices.propertytag.RetrofitPropertyTagApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class PropertyTagManager implements LoginManagerInterface.LoginListener, PropertyTagManagerInterface, PropertyTagApi.ITaggingApiCallback {
    /**
     * Assigned inside the constructor itself; init returns early once it is set, so only one
     * instance is built through init.
     */
    private static PropertyTagManager sInstance;
    /**
     * A HashSet, so adding the same callback twice still delivers each result once.
     */
    private Set<PropertyTagManagerInterface.PropertyTagCallback> mListeners;
    /**
     * Property id to its selected tags. Several success paths call notifyObservers explicitly
     * after reading or changing it.
     */
    private ObservableMap<Integer, Set<PropertyTag>> tagsPerProperty;
    private PropertyTagApi mPropertyTagApi;
    private List<PropertyTag> propertyTags;
    /**
     * Labels of the tags in propertyTags, kept in step with the catalogue so containsLabel answers
     * duplicate checks without scanning the list.
     */
    private Set<String> propertyTagLabels;
    /**
     * Lets fetchTags issue one request until login, logout or a failed fetch clears it.
     */
    private boolean fetchedTags;
    /**
     * Per property, the tags that deleteTag took out of that property's selection while the
     * request is pending, so a failed delete reselects exactly those.
     */
    private Map<Integer, Set<PropertyTag>> deletedSelections;

    /**
     * Logs and returns null when init has not run yet, so callers must handle null rather than
     * catch an exception.
     */
    public static PropertyTagManager getInstance() {
        if (sInstance == null) {
            ZLog.error("Property Tag Manager not initialized");
            return null;
        }
        return sInstance;
    }

    @SuppressLint("UseSparseArrays")
    private PropertyTagManager(PropertyTagApi propertyTagApi) {
        sInstance = this;
        mPropertyTagApi = propertyTagApi;
        propertyTags = new ArrayList<>();
        tagsPerProperty = new ObservableMap<>(new HashMap<>());
        propertyTagLabels = new HashSet<>();
        mListeners = new HashSet<>();
        deletedSelections = new HashMap<>();
        LoginManager.getInstance().addListener(this);
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // The list and label set are replaced, while the observable map is cleared in place so its
        // registered observers stay attached. fetchedTags is reset before fetchTags, otherwise the
        // fetch would be skipped.
        propertyTags = new ArrayList<>();
        tagsPerProperty.clear();
        propertyTagLabels = new HashSet<>();
        fetchedTags = false;
        fetchTags();
    }

    @Override
    public void onLogoutEnd() {
        propertyTags = new ArrayList<>();
        tagsPerProperty.clear();
        propertyTagLabels = new HashSet<>();
        fetchedTags = false;
    }

    /**
     * A second call keeps the first instance and its API client.
     */
    public static void init(ZillowWebServiceClient webServiceClient) {
        if (sInstance != null) {
            return;
        }

        PropertyTagApi propertyTagApi = new RetrofitPropertyTagApi(webServiceClient.getRetrofitInstance(),
                ZillowBaseApplication.getInstance().shouldQueueForPX());

        sInstance = new PropertyTagManager(propertyTagApi);
    }

    @Override
    public boolean shouldShowTagSheet() {
        // The sheet is offered while the feature is on and the user has closed it without
        // selecting anything fewer than three times in a row. For example, a stored count of 3
        // hides it until resetPopupAndDismissCount runs.
        return FeatureUtil.isPropertyTagEnabled() && PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0) < 3;
    }

    @Override
    public void incrementPopupAndDismissCount() {
        // A missing preference reads as 0, so the first counted dismissal stores 1.
        int popupDismissCount = PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0);
        PreferenceUtil.setInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, popupDismissCount + 1);
    }

    @Override
    public int popupAndDismissCount() {
        return PreferenceUtil.getInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0);
    }

    @Override
    public void resetPopupAndDismissCount() {
        PreferenceUtil.setInt(R.string.pref_key_tag_consecutive_popup_and_dismiss_count, 0);
    }

    @Override
    public Map<Integer, Set<PropertyTag>> getTagsPerProperty() {
        // Returns the live field, so callers see later changes and any change they make alters the
        // manager's state.
        return tagsPerProperty;
    }

    /**
     * The manager calls the PropertyTags web service, whatever the flag says: there is nothing to
     * switch.
     */
    @Override
    public Object checkApiFeatureFlag(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean hasBeenDeleted() {
        // Set by the first deleteTag and never cleared here; the sheet uses it to skip the delete
        // confirmation after the first delete.
        return PreferenceUtil.getBoolean(R.string.pref_key_tag_has_deleted, false);
    }

    @Override
    public boolean containsLabel(String label) {
        return propertyTagLabels.contains(label);
    }

    /**
     * The flag is set as soon as the request is sent, not on success; onFetchTaggedProperties
     * clears it again on failure so a later call retries.
     */
    public synchronized void fetchTags() {
        if (fetchedTags) {
            return;
        }
        // Property id 0 and a null tag, since the fetch is not about one property; onApiCallEnd
        // handles this action together with FETCH_TAGGED_PROPERTIES.
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.GET_APPLIED_TAGS, null, 0, "");
        mPropertyTagApi.getTags(input, this);
        fetchedTags = true;
    }

    @Override
    public PropertyTagList getAllTags() {
        // The full catalogue with an empty selection, the shape used for batch results and for
        // properties that have no entry.
        return new PropertyTagList(propertyTags, new HashSet<>());
    }

    @Override
    public void getTagsForProperty(int zpid) {
        fetchTags();

        // A property with no entry is reported with nothing selected, and no entry is created for
        // it.
        if (!tagsPerProperty.containsKey(zpid)) {
            notifyZpidSuccess(getAllTags(), zpid);
        } else {
            notifyZpidSuccess(new PropertyTagList(propertyTags, tagsPerProperty.get(zpid)), zpid);
        }
    }

    @Override
    public void applyTag(int zpid, PropertyTag tag) {
        // The tag is selected locally before the request, and onApplyTag removes it again on
        // failure.
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.APPLY_TAG, tag, zpid, "");

        // Creating the entry here also means onApplyTag finds one when it rolls back.
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty.put(zpid, new HashSet<>());
        }
        tagsPerProperty.get(zpid).add(tag);
        mPropertyTagApi.applyTag(input, this);
    }

    @Override
    public void removeTag(int zpid, PropertyTag tag) {
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.REMOVE_TAG, tag, zpid, "");

        // The entry is created even when nothing was selected, so onRemoveTag's failure path can
        // re-add the tag.
        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty.put(zpid, new HashSet<>());
        }
        tagsPerProperty.get(zpid).remove(tag);
        mPropertyTagApi.removeTag(input, this);
    }

    @Override
    public void applyCustomTag(int zpid, String label) {
        // The fourth constructor argument is the current catalogue size as text, for example "5"
        // when five tags exist; on success the whole catalogue is replaced by the server's list.
        PropertyTag tag = new PropertyTag(label, true, "", "" + propertyTags.size());
        PropertyTagApi.PropertyTagApiInput input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.APPLY_CUSTOM_TAG, tag, zpid, label);

        if (!tagsPerProperty.containsKey(zpid)) {
            tagsPerProperty.put(zpid, new HashSet<>());
        }

        // The catalogue, this selection and the label set all gain the tag before the request;
        // onApplyCustomTag removes it from all three on failure.
        tagsPerProperty.get(zpid).add(tag);
        propertyTags.add(tag);
        propertyTagLabels.add(tag.getTag());
        mPropertyTagApi.applyCustomTag(input, this);
    }

    @Override
    public void deleteTag(int zpid, PropertyTag tag) {
        PropertyTagApi.PropertyTagApiInput input;

        // The tag is removed from the catalogue, the label set and this property's selection
        // before the request. All three are restored on failure.
        propertyTags.remove(tag);
        propertyTagLabels.remove(tag.getTag());
        // Only a tag actually selected on this property is recorded, so a failed delete does not
        // select it where it was not selected before.
        if (tagsPerProperty.containsKey(zpid)) {
            if (tagsPerProperty.get(zpid).remove(tag)) {
                if (!deletedSelections.containsKey(zpid)) {
                    deletedSelections.put(zpid, new HashSet<>());
                }
                deletedSelections.get(zpid).add(tag);
            }
        }

        input = new PropertyTagApi.PropertyTagApiInput(PropertyTagApi.PropertyTagApiActions.DELETE_TAG, tag, zpid, "");
        // Set before the outcome is known, so a failed delete also counts as having deleted.
        PreferenceUtil.setBoolean(R.string.pref_key_tag_has_deleted, true);
        mPropertyTagApi.deleteTag(input, this);
    }

    @Override
    public void onApiCallStart(PropertyTagApi.PropertyTagApiInput propertyTagApiInput) {

    }

    @Override
    public void onApiCallEnd(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        switch (input.getAct()) {
            case APPLY_TAG: {
                onApplyTag(input, response);
                break;
            }
            case DELETE_TAG: {
                onDeleteTag(input, response);
                break;
            }
            case REMOVE_TAG: {
                onRemoveTag(input, response);
                break;
            }
            case APPLY_CUSTOM_TAG: {
                onApplyCustomTag(input, response);
                break;
            }
            case FETCH_TAGGED_PROPERTIES:
            case GET_APPLIED_TAGS: {
                onFetchTaggedProperties(input, response);
                break;
            }
        }
    }

    private void onError(PropertyTagApi.PropertyTagApiInput input, PropertyTagApi.PropertyTagApiError e, boolean batch) {
        // Ensures the failure list below has a non-null selection; a failed fetch also creates an
        // entry, for id 0, the id its input carries.
        if (!tagsPerProperty.containsKey(input.getZpid())) {
            tagsPerProperty.put(input.getZpid(), new HashSet<>());
        }

        if (batch) {
            notifyBatchFailure(e);
        } else {
            notifyZpidFailure(new PropertyTagList(propertyTags, tagsPerProperty.get(input.getZpid())), input.getZpid(), e);
        }
    }

    private PropertyTagApi.PropertyTagApiError errorOf(ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        // A null response and a response without an error both map to UNKNOWN, so a response with
        // no payload still reports a failure.
        return response != null && response.getError() != null ? response.getError().mError : PropertyTagApi.PropertyTagApiError.UNKNOWN;
    }

    private void onDeleteTag(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        // The pending record is removed in both outcomes, so a later delete of the same tag starts
        // clean.
        Set<PropertyTag> deselected = deletedSelections.get(input.getZpid());
        boolean wasSelected = deselected != null && deselected.remove(input.getPropertyTag());
        if (response != null && response.getResponse() != null && response.getError() == null) {
            // Success adopts the server's catalogue; the label set stays as deleteTag left it.
            propertyTags = response.getResponse().getPropertyTags();
            // Republishes this property's selection to listeners before map observers are told.
            getTagsForProperty(input.getZpid());
            tagsPerProperty.notifyObservers();
        } else {
            // Rollback appends the tag, so it may come back at a different position in the
            // catalogue.
            propertyTags.add(input.getPropertyTag());
            propertyTagLabels.add(input.getPropertyTag().getTag());
            if (wasSelected && tagsPerProperty.containsKey(input.getZpid())) {
                tagsPerProperty.get(input.getZpid()).add(input.getPropertyTag());
            }
            onError(input, errorOf(response), false);
        }
    }

    private void onApplyCustomTag(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        if (response != null && response.getResponse() != null && response.getError() == null) {
            // Success replaces the catalogue and merges the server's per-property selections over
            // local entries, key by key.
            propertyTags = response.getResponse().getPropertyTags();
            tagsPerProperty.putAll(response.getResponse().getTagsPerProperty());
            getTagsForProperty(input.getZpid());
        } else {
            // The input carries the same tag object that applyCustomTag added, so these removals
            // find it.
            propertyTags.remove(input.getPropertyTag());
            if (tagsPerProperty.containsKey(input.getZpid())) {
                tagsPerProperty.get(input.getZpid()).remove(input.getPropertyTag());
            }
            propertyTagLabels.remove(input.getPropertyTag().getTag());
            onError(input, errorOf(response), false);
        }
    }

    private void onRemoveTag(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        if (response != null && response.getResponse() != null && response.getError() == null) {
            // Local state already shows the removal, so success only republishes it.
            getTagsForProperty(input.getZpid());
            tagsPerProperty.notifyObservers();
        } else {
            // Failure reselects the tag; removeTag created the entry, so it exists.
            tagsPerProperty.get(input.getZpid()).add(input.getPropertyTag());
            onError(input, errorOf(response), false);
        }
    }

    private void onApplyTag(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        if (response != null && response.getResponse() != null && response.getError() == null) {
            getTagsForProperty(input.getZpid());
            tagsPerProperty.notifyObservers();
        } else {
            // Failure deselects the tag; applyTag created the entry, so it exists.
            tagsPerProperty.get(input.getZpid()).remove(input.getPropertyTag());
            onError(input, errorOf(response), false);
        }
    }

    private void onFetchTaggedProperties(PropertyTagApi.PropertyTagApiInput input, ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> response) {
        if (response != null && response.getResponse() != null && response.getError() == null) {

            PropertyTagContainer container = response.getResponse();

            // Merges rather than replaces: server entries overwrite per key and the catalogue is
            // appended to, which relies on login or logout having cleared state before the fetch.
            tagsPerProperty.putAll(container.getTagsPerProperty());
            propertyTags.addAll(container.getPropertyTags());
            // Rebuilds labels over the whole catalogue, including custom tags added locally before
            // the fetch returned.
            for (PropertyTag tag : propertyTags) {
                propertyTagLabels.add(tag.getTag());
            }
            notifyBatchSuccess();
        } else {
            // Clearing the flag lets the next fetchTags or getTagsForProperty retry.
            fetchedTags = false;
            onError(input, errorOf(response), true);
        }
    }

    private void notifyBatchSuccess() {
        for (PropertyTagManagerInterface.PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagBatchSuccess(getAllTags());
        }
    }

    private void notifyBatchFailure(PropertyTagApi.PropertyTagApiError e) {
        for (PropertyTagManagerInterface.PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagBatchFailure(getAllTags(), e);
        }
    }

    private void notifyZpidSuccess(PropertyTagList list, int zpid) {
        for (PropertyTagManagerInterface.PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagZpidSuccess(list, zpid);
        }
    }

    private void notifyZpidFailure(PropertyTagList list, int zpid, PropertyTagApi.PropertyTagApiError e) {
        for (PropertyTagManagerInterface.PropertyTagCallback callback : mListeners) {
            callback.onPropertyTagZpidFailure(list, zpid, e);
        }
    }

    @Override
    public void addListener(PropertyTagManagerInterface.PropertyTagCallback listener) {
        mListeners.add(listener);
    }

    /**
     * The singleton holds callbacks strongly, so a callback stays reachable until it is removed
     * here.
     */
    public void removeListener(PropertyTagManagerInterface.PropertyTagCallback listener) {
        mListeners.remove(listener);
    }

    public void addPropertyTagMapChangedListener(ObservableMap.MapChangedListener<Integer, Set<PropertyTag>> listener) {
        // Map observers are separate from the result callbacks and hear only what the observable
        // map reports.
        tagsPerProperty.registerObserver(listener);
    }

    public void removePropertyTagMapChangedListener(ObservableMap.MapChangedListener<Integer, Set<PropertyTag>> listener) {
        tagsPerProperty.unregisterObserver(listener);
    }
}
