package berlin.mfn.naturblick.backend;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One class serves three suspend calls: $r8$classId picks which, f$0 is the DAO, f$1 the argument,
 * and the invoke argument the Continuation.
 */
public final class SyncDao_Impl$$ExternalSyntheticLambda0 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SyncDao_Impl$$ExternalSyntheticLambda0(Object obj, int i, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return SyncDao.DefaultImpls.newSync((SyncDao_Impl) this.f$0, (Long) this.f$1, (Continuation) obj);
            case 1:
                return OperationDao.DefaultImpls.insertOperation((OperationDao_Impl) this.f$0, (ObservationOperation) this.f$1, (Continuation) obj);
            // Any id other than 0 or 1 lands on the thumbnail upsert.
            default:
                return OperationDao.DefaultImpls.upsertThumbnail((OperationDao_Impl) this.f$0, (UploadThumbnailMediaOperation) this.f$1, (Continuation) obj);
        }
    }
}
