/*
 * Provides one Comparator class for many orderings: the type code given to the constructor picks
 * which comparison compare() delegates to, and it never changes afterwards. Both arguments are
 * cast to the class that branch expects, so an instance must only see elements of that class or
 * compare() throws ClassCastException. Results follow the Comparator contract of negative, zero or
 * positive, exactly as the delegate returns them.
 */
package com.lanbelix;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.TargetIndexMatcher;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.io.File;
import java.util.Comparator;

public final class ComparatorDispatcher implements Comparator {
    /**
     * 0 to 10 select a named comparison; any other value falls back to natural Comparable
     * ordering.
     */
    public final int type;

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.type) {
            case 0:
                return AsyncQueue.a((AsyncQueue.DelayedTask) left, (AsyncQueue.DelayedTask) right);
            case 1:
                return CrashlyticsReportPersistence.d((File) left, (File) right);
            case 2:
                return CrashlyticsReportPersistence.c((File) left, (File) right);
            case 3:
                return DocumentKeyComparator.compareByKey((Document) left, (Document) right);
            case 4:
                // DocumentKey supplies its own ordering, so no static helper is needed here.
                return ((DocumentKey) left).compareTo((DocumentKey) right);
            case 5:
                return FieldIndex.a((FieldIndex) left, (FieldIndex) right);
            case 6:
                return FieldIndex.IndexOffset.a((MutableDocument) left, (MutableDocument) right);
            case 7:
                return InAppMessageStreamManager.u((CampaignProto.ThickContent) left, (CampaignProto.ThickContent) right);
            case 8:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) left, (CrashlyticsReport.CustomAttribute) right);
            case 9:
                return TargetIndexMatcher.a((FieldFilter) left, (FieldFilter) right);
            case 10:
                return Util.a((Comparable) left, (Comparable) right);
            // Example: new ComparatorDispatcher(11) or (-1) orders by left.compareTo(right), so
            // both arguments must implement Comparable; unlike case 10, no helper is involved.
            default:
                return ((Comparable) left).compareTo((Comparable) right);
        }
    }

    public ComparatorDispatcher(int i) {
        this.type = i;
    }
}
