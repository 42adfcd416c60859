/*
 * Provides a blocking drain of an RxJava source into an observer, and a recursive subset
 * enumerator that shares one selection array across all its calls.
 */
package app.functional;

import io.reactivex.internal.observers.BlockingObserver;
import io.reactivex.internal.util.NotificationLite;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class CollectionUtils {
    public static void blockingSubscribe(Observer observer, ObservableSource source) {
        LinkedBlockingQueue queue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(queue);
        // The observer receives the BlockingObserver as its disposable, so disposing it from the
        // observer ends the loop below.
        observer.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);

        while (!blockingObserver.isDisposed()) {
            // Polls first and only blocks in take when the queue is empty.
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException e) {
                    // On interrupt the upstream is disposed before the error goes to the observer,
                    // so the source stops emitting.
                    blockingObserver.dispose();
                    observer.onError(e);
                    return;
                }
            }

            // acceptFull hands the notification to the observer and returns true for completion or
            // error, which stops the drain.
            if (blockingObserver.isDisposed() || value == BlockingObserver.TERMINATED || NotificationLite.acceptFull(value, observer)) {
                break;
            }
        }
    }

    // Adds the currently selected items as one subset, then recurses on every later index.
    public static void collectSubsets(ArrayList items, int index, ArrayList subsets, boolean[] selected) {
        ArrayList subset = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                subset.add(items.get(i));
            }
        }
        subsets.add(subset);

        // Choosing only later indices stops any subset repeating; with index -1 and an all-false
        // array, items [a,b] yield [], [a], [a,b], [b].
        for (int i = index + 1; i < items.size(); i++) {
            selected[i] = true;
            collectSubsets(items, i, subsets, selected);
            // Clears the flag after recursing so sibling branches do not inherit this choice.
            selected[i] = false;
        }
    }
}
