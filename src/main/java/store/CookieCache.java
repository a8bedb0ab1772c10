package store;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import iteration.CookieIterator;
import net.CookieEntry;

/** Cookies in memory, one per domain, path and name; a newer one replaces the older. */
public final class CookieCache implements Iterable {
    public final Map<String, CookieEntry> cookies = new LinkedHashMap<>();

    public void addAll(Collection newCookies) {
        for (Object item : newCookies) {
            CookieEntry cookie = (CookieEntry) item;
            cookies.put(cookie.domain + cookie.path + "|" + cookie.name, cookie);
        }
    }

    @Override
    public Iterator iterator() {
        return new CookieIterator(cookies.values().iterator());
    }
}
