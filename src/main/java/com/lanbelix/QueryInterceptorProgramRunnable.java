/*
 * Defers a query call on a QueryInterceptorDatabase: the Runnable stores the database, a
 * SupportSQLiteQuery and a QueryInterceptorProgram, and run() passes all three to
 * QueryInterceptorDatabase.k or QueryInterceptorDatabase.o, depending on the type code fixed at
 * construction.
 */
package com.lanbelix;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryInterceptorProgramRunnable implements Runnable {
    public final int type;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;
    public final QueryInterceptorDatabase database;

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 selects k; any other value, not only 1, selects o. The locals only copy the
        // fields, so both branches pass the same three values in the same order.
        switch (this.type) {
            case 0:
                SupportSQLiteQuery supportSQLiteQuery = this.query;
                QueryInterceptorProgram queryInterceptorProgram = this.program;
                QueryInterceptorDatabase.k(this.database, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                SupportSQLiteQuery supportSQLiteQuery2 = this.query;
                QueryInterceptorProgram queryInterceptorProgram2 = this.program;
                QueryInterceptorDatabase.o(this.database, supportSQLiteQuery2, queryInterceptorProgram2);
                return;
        }
    }

    public QueryInterceptorProgramRunnable(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }
}
