package app.connect;

import java.util.ArrayList;

/** The clients waiting for a task. */
public final class ListenerGroup {
    public final ArrayList<Member> members = new ArrayList<>();
}
