package net;

import java.io.Serializable;

/** One HTTP cookie. */
public class CookieEntry implements Serializable {
    public String name;
    public String value;
    public String domain;
    public String path = "/";
    public long expiresAt = Long.MAX_VALUE;
    public boolean secure;
    public boolean hostOnly;

    /** Whether this cookie is sent with a request to url: domain, path and scheme match. */
    public boolean matches(RequestUrl url) {
        boolean domainMatch = hostOnly ? url.host.equals(domain)
                : url.host.equals(domain) || url.host.endsWith("." + domain);
        if (!domainMatch) {
            return false;
        }
        String requestPath = url.path;
        boolean pathMatch = requestPath.equals(path) || (requestPath.startsWith(path)
                && (path.endsWith("/") || requestPath.charAt(path.length()) == '/'));
        if (!pathMatch) {
            return false;
        }
        return !secure || url.https;
    }
}
