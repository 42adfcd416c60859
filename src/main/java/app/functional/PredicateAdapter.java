/*
 * Wraps an ItemPredicate as a standard Predicate so ListFilter can pass it to Stream.filter; test
 * simply delegates.
 */
package app.functional;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate<Object> {
    public final ListFilter.ItemPredicate predicate;

    public PredicateAdapter(ListFilter.ItemPredicate predicate) {
        this.predicate = predicate;
    }

    public final boolean test(Object value) {
        return this.predicate.test(value);
    }
}
