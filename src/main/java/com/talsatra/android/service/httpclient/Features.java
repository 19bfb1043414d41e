/*
 * Collects feature names through a chain of Builder calls, each of which drops its fixed name into
 * one of two ordered sets, and turns each set into a comma-joined string. The static builder() is
 * the only way to get a Builder. build() and buildExtended() read the sets without clearing them,
 * so both may be called in any order and more than once, and later additions show up in later
 * results.
 */
package com.talsatra.android.service.httpclient;

import com.google.common.base.Joiner;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The client features a request announces to the server. Each feature is named as its builder
 * method; the general ones go in the X-Talsatra-Features header and the React client's ones in
 * X-Talsatra-Features-Extended, both as comma-separated lists in the order they were added.
 */
public final class Features {

    /**
     * No instances: the class only hosts builder() and Builder.
     */
    private Features() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * It has no locking, so concurrent calls on one Builder may conflict.
     */
    public static final class Builder {
        /**
         * Insertion order is kept and repeats are dropped, so sailForms(), taskPreview(),
         * sailForms() gives "sailForms,taskPreview", with the repeat keeping its first place.
         */
        private final Set<String> features = new LinkedHashSet<>();
        /**
         * Kept apart from features, so no name added through these methods appears in both lists.
         */
        private final Set<String> extendedFeatures = new LinkedHashSet<>();

        private Builder() {
        }

        /**
         * @return the general features, e.g. "sailForms,taskPreview", or "" when there are none
         */
        public String build() {
            // Joiner puts commas with no spaces; an empty set gives an empty string, not null.
            return Joiner.on(',').join(features);
        }

        /**
         * @return the React client's features, e.g. "reactClient,partialRendering", or ""
         */
        public String buildExtended() {
            // Reads only extendedFeatures, so general names never appear here.
            return Joiner.on(',').join(extendedFeatures);
        }

        /**
         * Returns the builder itself so that calls can be chained.
         */
        private Builder add(String feature) {
            features.add(feature);
            return this;
        }

        /**
         * Counterpart of add for the second set.
         */
        private Builder addExtended(String feature) {
            extendedFeatures.add(feature);
            return this;
        }

        /**
         * Each general method adds exactly its own literal, the name the server sees, so renaming
         * a method leaves the announced name unchanged while editing the literal changes it.
         */
        public Builder sailForms() { return add("sailForms"); }
        public Builder taskPreview() { return add("taskPreview"); }
        public Builder recordNews() { return add("recordNews"); }
        public Builder restRedirect() { return add("restRedirect"); }
        public Builder compactUriTemplates() { return add("compactUriTemplates"); }
        public Builder inlineTaskControls() { return add("inlineTaskControls"); }
        public Builder bodyUriTemplates() { return add("bodyUriTemplates"); }
        public Builder relativeUriTemplates() { return add("relativeUriTemplates"); }
        public Builder nestedColumns() { return add("nestedColumns"); }
        public Builder multiRecordFilters() { return add("multiRecordFilters"); }
        public Builder siteRecordNews() { return add("siteRecordNews"); }
        public Builder startProcessLink() { return add("startProcessLink"); }
        public Builder reportLink() { return add("reportLink"); }
        public Builder iconWidget() { return add("iconWidget"); }
        public Builder submissionLocation() { return add("submissionLocation"); }
        public Builder offline() { return add("offline"); }
        public Builder inAppBrowserAuth() { return add("inAppBrowserAuth"); }
        public Builder opaqueTaskId() { return add("opaqueTaskId"); }

        /**
         * From here on each method adds to the extended set, so reactClient().sailForms() gives
         * build() "sailForms" and buildExtended() "reactClient".
         */
        public Builder implicitSystypeNamespace() { return addExtended("implicitSystypeNamespace"); }
        public Builder reactClient() { return addExtended("reactClient"); }
        public Builder mediumLargeRichText() { return addExtended("mediumLargeRichText"); }
        public Builder positiveNegativeRichText() { return addExtended("positiveNegativeRichText"); }
        public Builder boxLayout() { return addExtended("boxLayout"); }
        public Builder justifiedLabelPosition() { return addExtended("justifiedLabelPosition"); }
        public Builder sideBySideLayout() { return addExtended("sideBySideLayout"); }
        public Builder imagesInterfaces2() { return addExtended("imagesInterfaces2"); }
        public Builder taskFormLayout() { return addExtended("taskFormLayout"); }
        public Builder recordChrome() { return addExtended("recordChrome"); }
        public Builder billboardLayout() { return addExtended("billboardLayout"); }
        public Builder richTextAccentStyle() { return addExtended("richTextAccentStyle"); }
        public Builder recordListFeedItemDto() { return addExtended("recordListFeedItemDto"); }
        public Builder recordNewsField() { return addExtended("recordNewsField"); }
        public Builder cardLayout() { return addExtended("cardLayout"); }
        public Builder gridRowSelection() { return addExtended("gridRowSelection"); }
        public Builder useClientLocale() { return addExtended("useClientLocale"); }
        public Builder certifiedSailExtension() { return addExtended("certifiedSailExtension"); }
        /**
         * These methods take no arguments and check no conditions; calling one always announces
         * its feature.
         */
        public Builder evolvedBillboardLayout() { return addExtended("evolvedBillboardLayout"); }
        public Builder evolvedGridField() { return addExtended("evolvedGridField"); }
        public Builder filtersLayout() { return addExtended("filtersLayout"); }
        public Builder newColumnWidths() { return addExtended("newColumnWidths"); }
        public Builder newRichTextSizes() { return addExtended("newRichTextSizes"); }
        public Builder gaugeField() { return addExtended("gaugeField"); }
        public Builder tagField() { return addExtended("tagField"); }
        public Builder flushRecordHeaders() { return addExtended("flushRecordHeaders"); }
        public Builder lessOpaqueBillboardOverlays() { return addExtended("lessOpaqueBillboardOverlays"); }
        public Builder recordActionComponent() { return addExtended("recordActionComponent"); }
        public Builder progressBarInGridField() { return addExtended("progressBarInGridField"); }
        public Builder discWidget() { return addExtended("discWidget"); }
        public Builder customRichTextSizes() { return addExtended("customRichTextSizes"); }
        public Builder recordHeaderInGridField() { return addExtended("recordHeaderInGridField"); }
        public Builder multipleSaveUserFilters() { return addExtended("multipleSaveUserFilters"); }
        public Builder pieChartLegends() { return addExtended("pieChartLegends"); }
        public Builder responsiveFunction() { return addExtended("responsiveFunction"); }
        public Builder partialRendering() { return addExtended("partialRendering"); }
        /**
         * A new feature needs one method calling add or addExtended with a new literal, and which
         * of the two it calls picks the header it goes in.
         */
        public Builder webContentComponentReadOnly() { return addExtended("webContentComponentReadOnly"); }
    }
}
