package androidx.window.core

/**
 * Checks a value against conditions (require) and yields it if all hold (compute). (The window
 * library is not in the build; these are the types ValidSpecification uses.)
 */
internal abstract class SpecificationComputer<T : Any> {

    abstract fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T>

    abstract fun compute(): T?

    /** What a failed check does: throw (STRICT), log (LOG) or nothing (QUIET). */
    enum class VerificationMode {
        STRICT,
        LOG,
        QUIET
    }
}

internal interface Logger {
    fun debug(tag: String, message: String)
}

/**
 * A value that failed a check: compute gives null, after throwing or logging as the mode says.
 */
internal class FailedSpecification<T : Any>(
    val value: T,
    val tag: String,
    val message: String,
    val logger: Logger,
    val verificationMode: SpecificationComputer.VerificationMode,
) : SpecificationComputer<T>() {

    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        return this
    }

    override fun compute(): T? {
        when (verificationMode) {
            SpecificationComputer.VerificationMode.STRICT -> throw IllegalStateException("$tag: $message, value: $value")
            SpecificationComputer.VerificationMode.LOG -> logger.debug(tag, "$message value: $value")
            SpecificationComputer.VerificationMode.QUIET -> {}
        }
        return null
    }
}
