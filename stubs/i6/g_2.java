// Stand-in for androidx.sqlite.db.SupportSQLiteQuery under its shrunk name: a SupportSQLiteQuery
// that hands every call on to the real query it is built from (e.g. a SimpleSQLiteQuery).
package i6;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class g_2 implements SupportSQLiteQuery {
    private final SupportSQLiteQuery query;

    public g_2(SupportSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
