package berlin.mfn.naturblick.backend;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts an entity by a statement and its binder: the row of operation (DaoCallable binds and
 * executes it itself to get the row id) and the rows of the other tables.
 */
public final class OperationDao_Impl$1<T> extends EntityInsertionAdapter<T> {
    public interface Binder<T> {
        void bind(SupportSQLiteStatement statement, T entity);
    }

    private final String query;
    private final Binder<T> binder;

    public OperationDao_Impl$1(RoomDatabase database, String query, Binder<T> binder) {
        super(database);
        this.query = query;
        this.binder = binder;
    }

    @Override
    protected String createQuery() {
        return query;
    }

    @Override
    public void bind(SupportSQLiteStatement statement, T entity) {
        binder.bind(statement, entity);
    }
}
