package functions;

/**
 * A function of no argument; the same as Kotlin's Function0, so it can be passed where a Kotlin function type
 * is expected.
 */
public interface NoArgAction<R> extends kotlin.jvm.functions.Function0<R> {
}
