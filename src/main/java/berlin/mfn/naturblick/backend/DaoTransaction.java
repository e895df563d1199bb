package berlin.mfn.naturblick.backend;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One class serves three suspend calls: $r8$classId picks which, with the DAO and its argument,
 * and the invoke argument the Continuation.
 */
public final class DaoTransaction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object dao;
    public final /* synthetic */ Object argument;

    public /* synthetic */ DaoTransaction(Object dao, int i, Object argument) {
        this.$r8$classId = i;
        this.dao = dao;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return SyncDao.DefaultImpls.newSync((SyncDao_Impl) this.dao, (Long) this.argument, (Continuation) obj);
            case 1:
                return OperationDao.DefaultImpls.insertOperation((OperationDao_Impl) this.dao, (ObservationOperation) this.argument, (Continuation) obj);
            // Any id other than 0 or 1 lands on the thumbnail upsert.
            default:
                return OperationDao.DefaultImpls.upsertThumbnail((OperationDao_Impl) this.dao, (UploadThumbnailMediaOperation) this.argument, (Continuation) obj);
        }
    }
}
