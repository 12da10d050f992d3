/*
 * Static factories for ad selection platform objects: a fresh config builder, and an impression
 * report request that pairs a selection id with its config.
 */
package com.lanbelix;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class AdSelectionHelper {
    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    /**
     * Passes both arguments straight to the request constructor, with no checks on the id or the
     * config.
     */
    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(
                adSelectionId,
                config
        );
    }

    public static void noOp() {
    }
}
