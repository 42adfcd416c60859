package functions;

/**
 * A function of one argument; the same as Kotlin's Function1, so it can be passed where a Kotlin function type
 * is expected.
 */
public interface UnaryFunction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
