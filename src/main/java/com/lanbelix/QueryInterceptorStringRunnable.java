/*
 * Defers a call on a QueryInterceptorDatabase that takes one String, running either
 * QueryInterceptorDatabase.i or QueryInterceptorDatabase.a when the Runnable executes.
 */
package com.lanbelix;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorStringRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;
    public final String value;

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 selects i; every other value, including negatives, selects a.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.i(this.database, this.value);
                return;
            default:
                QueryInterceptorDatabase.a(this.database, this.value);
                return;
        }
    }

    /**
     * The string comes before the type code.
     */
    public QueryInterceptorStringRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
        this.value = str;
    }
}
