package net;

import java.util.List;

/** Keeps the cookies of responses and gives those that match a request. */
public interface CookieStore {
    void saveFromResponse(RequestUrl url, List cookies);

    List loadForRequest(RequestUrl url);
}
