package app.text;

/** Whether the copy's type of use has been confirmed; DEFAULT until it is. */
public enum State {
    DEFAULT
}
