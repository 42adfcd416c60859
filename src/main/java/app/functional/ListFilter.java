/*
 * Filters a list with a custom predicate into a new list, using streams through PredicateAdapter
 * on Android API 24 and later and a manual loop before that.
 */
package app.functional;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

public final class ListFilter {
    public static <T> List<T> filterList(List<T> item, @NonNull ListFilter.ItemPredicate<T> predicate) {
        // An empty input returns a fresh mutable list without calling the predicate.
        if (item.isEmpty()){
            return new ArrayList<>();
        }
        // java.util.stream is only available from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            return item.stream().filter(new PredicateAdapter(predicate)).collect(Collectors.toList());
        } else {
            List<T> filtered = new ArrayList<>();
            Iterator<T> iterator = item.iterator();
            while(iterator.hasNext()) {
                T value = iterator.next();
                if (predicate.test(value)) {
                    filtered.add(value);
                }
            }
            return filtered;
        }
    }

    public interface ItemPredicate<T> {
        boolean test(T value);
    }
}
