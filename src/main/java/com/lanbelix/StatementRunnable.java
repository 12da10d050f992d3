/*
 * Runnable that passes its query interceptor statement to one of five static
 * QueryInterceptorStatement methods, picked by the mode set at construction.
 */
package com.lanbelix;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int mode;
    public final QueryInterceptorStatement statement;

    @Override // java.lang.Runnable
    public final void run() {
        // The cases do not follow the method names in order: 0 runs b, 1 runs d, 2 runs a, 3 runs
        // c, and any other mode, such as 4 or -1, runs e.
        switch (this.mode) {
            case 0:
                QueryInterceptorStatement.b(this.statement);
                break;
            case 1:
                QueryInterceptorStatement.d(this.statement);
                break;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                break;
            case 3:
                QueryInterceptorStatement.c(this.statement);
                break;
            default:
                QueryInterceptorStatement.e(this.statement);
                break;
        }
    }

    public StatementRunnable(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.mode = i;
        this.statement = queryInterceptorStatement;
    }
}
