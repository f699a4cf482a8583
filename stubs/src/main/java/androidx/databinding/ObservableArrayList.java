// Stand-in for androidx.databinding:databinding-runtime's ObservableArrayList (not served).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list that tells its callbacks which items were inserted, changed or removed. */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    /**
     * removeRange is not overridden, so clearing a subList notifies nobody, unlike the library
     * class.
     */
    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        // Duplicates and null are accepted here, so a callback added twice hears each change
        // twice; the library's registry skips a repeat and rejects null.
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        notifyAdd(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) notifyAdd(start, size() - start);
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        boolean added = super.addAll(index, items);
        if (added) notifyAdd(index, items.size());
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) notifyRemove(0, count);
    }

    @Override
    public T remove(int index) {
        T item = super.remove(index);
        notifyRemove(index, 1);
        return item;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T set(int index, T item) {
        T previous = super.set(index, item);
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeChanged(this, index, 1);
        return previous;
    }

    @SuppressWarnings("unchecked")
    private void notifyAdd(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeInserted(this, start, count);
    }

    @SuppressWarnings("unchecked")
    private void notifyRemove(int start, int count) {
        for (OnListChangedCallback callback : new ArrayList<>(callbacks)) callback.onItemRangeRemoved(this, start, count);
    }
}
