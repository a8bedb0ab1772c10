package app.text.regex;

/** The groups of a regex match, read through the match that owns them. */
public final class MatchGroupList {
    public final Object match;

    public MatchGroupList(Object match) {
        this.match = match;
    }
}
