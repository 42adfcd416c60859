/*
 * A SpecificationComputer holding a value: require returns this while the condition holds for it,
 * otherwise a FailedSpecification carrying the message, and compute returns the value unchanged.
 */
package androidx.window.core

internal class ValidSpecification<T : Any>(
    val value: T,
    val tag: String,
    val verificationMode: SpecificationComputer.VerificationMode,
    val logger: Logger,
) : SpecificationComputer<T>() {
    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        return if (condition(value)) {
            this
        } else FailedSpecification(value, tag, message, logger, verificationMode)
    }

    override fun compute(): T {
        return value
    }
}
