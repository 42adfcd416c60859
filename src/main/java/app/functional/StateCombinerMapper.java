/*
 * Maps one argument to a lazy stream that combines it with each stored item through
 * ArgBoundCombinerAlt; nothing is combined until the stream is consumed.
 */
package app.functional;

import java.util.List;
import java.util.function.Function;

public final class StateCombinerMapper implements Function {
    public final List items;
    public final CartesianProduct.Combiner combiner;

    public StateCombinerMapper(List items, CartesianProduct.Combiner combiner) {
        this.items = items;
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object argument) {
        return this.items.stream().map(new ArgBoundCombinerAlt(this.combiner, argument));
    }
}
