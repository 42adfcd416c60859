/*
 * Builds every pairing of two lists through a combiner that returns a Double, giving first.size()
 * times second.size() results, or an empty list when either list is empty.
 */
package app.functional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartesianProduct {
    public static ArrayList cartesianProduct(List<? extends Object> first, List<? extends Object> second, Combiner combiner) {
        ArrayList result = new ArrayList();
        Iterator outer = second.iterator();

        // The second list drives the outer loop, so for first [a,b] and second [x,y] the results
        // run combine(a,x), combine(b,x), combine(a,y), combine(b,y).
        while(outer.hasNext()) {
            Object right = outer.next();
            Iterator<? extends Object> inner = first.iterator();
            while (inner.hasNext()) {
                Object left = inner.next();
                result.add(combiner.combine(left, right));
            }
        }

        return result;
    }

    public interface Combiner<T> {
        Double combine(Object left, Object right);
    }
}
