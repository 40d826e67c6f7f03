/*
 * A read-only String list view over a source object. Reads, size, g and q are passed to the
 * source, and every way to change the list throws UnsupportedOperationException. A, the iterator's
 * remove and the list iterator's add, remove and set throw directly. AbstractList's own add, set
 * and remove throw by default. e returns this same view.
 */
package proto;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, n_2 {
    public final n_2 source;

    public UnmodifiableStringList(n_2 protoList) {
        source = protoList;
    }

    @Override
    public void A(o_2 element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UnmodifiableStringList e() {
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Each iterator wraps a fresh source iterator, so traversal follows the source's
            // content at that time.
            public Iterator<String> source = UnmodifiableStringList.this.source.iterator();

            @Override
            public final boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public final String next() {
                return source.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int i) {
        return new ListIterator<String>() {
            // Starts the source's list iterator at index i, so positions, nextIndex and
            // previousIndex match the source's.
            public ListIterator<String> source = UnmodifiableStringList.this.source.listIterator(i);

            @Override
            public final void add(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final boolean hasNext() {
                return source.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return source.hasPrevious();
            }

            @Override
            public final String next() {
                return source.next();
            }

            @Override
            public final int nextIndex() {
                return source.nextIndex();
            }

            @Override
            public final String previous() {
                return source.previous();
            }

            @Override
            public final int previousIndex() {
                return source.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public List<?> g() {
        return source.g();
    }

    @Override
    public String get(int i) {
        // The source element is cast to String, so a non-String element at index i throws
        // ClassCastException here.
        return (String) source.get(i);
    }

    @Override
    public ByteString q(int i) {
        return source.q(i);
    }

    @Override
    public int size() {
        return source.size();
    }
}
