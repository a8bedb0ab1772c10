package iteration;

import java.util.Iterator;

/** Walks the cookies of a cache; remove() drops the last one from it. */
public final class CookieIterator implements Iterator {
    public final Iterator delegate;

    public CookieIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
