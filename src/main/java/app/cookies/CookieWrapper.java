package app.cookies;

import java.io.Serializable;

import net.CookieEntry;

/** The form in which a cookie is written to storage. */
public final class CookieWrapper implements Serializable {
    public CookieEntry cookie;
}
