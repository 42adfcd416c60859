package functions;

/**
 * A function of two arguments; the same as Kotlin's Function2, so it can be passed where a Kotlin function type
 * is expected.
 */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
