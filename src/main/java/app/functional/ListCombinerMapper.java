/*
 * Maps one argument to a stream that pairs it with each stored item through the combiner; the
 * stream is lazy, so nothing is combined until it is consumed.
 */
package app.functional;

import java.util.List;
import java.util.function.Function;

public final class ListCombinerMapper implements Function {
    public final List items;
    public final CartesianProduct.Combiner combiner;

    public ListCombinerMapper(List items, CartesianProduct.Combiner combiner) {
        this.items = items;
        this.combiner = combiner;
    }

    public final Object apply(Object argument) {
        return this.items.stream().map(new ArgBoundCombiner(this.combiner, argument));
    }
}
