/*
 * File-name filter that passes each accept check, with the directory and name unchanged, to
 * CrashlyticsReportPersistence: method a for type 0 and b for any other type.
 */
package com.lanbelix;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFilenameFilter implements FilenameFilter {
    public final int type;

    public ReportFilenameFilter(int i) {
        this.type = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.type) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
