package androidx.work

/**
 * Single-argument callback shared by several owners; [classId] selects the behaviour applied to [owner].
 */
class JobListenableFutureLambda(
    val classId: Int,
    val owner: Any
) : (Any?) -> Any? {

    /**
     * Each branch casts parameter and owner to the types it expects; a mismatched pair for a
     * classId throws ClassCastException. Branches run only for their side effects and return Unit.
     */
    override fun invoke(parameter: Any?): Any? {
        return when (classId) {
            // The app branches are brought back in by the issues that build their owners.
            else -> throw IllegalArgumentException("classId $classId")
        }
    }
}
