/*
 * Wraps a single no-argument call on a QueryInterceptorDatabase as a Runnable so it can be run
 * later; the type code fixed at construction selects which of six static methods receives the
 * database.
 */
package com.lanbelix;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTaskRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;

    public DatabaseTaskRunnable(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.b(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.j(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.e(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.c(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.f(this.database);
                return;
            // Type 5 and any value outside 0 to 4, including negatives, run
            // QueryInterceptorDatabase.h.
            default:
                QueryInterceptorDatabase.h(this.database);
                return;
        }
    }
}
