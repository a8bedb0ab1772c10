package app.text;

/** Where a notice of the math copy comes from; printed before the notice. */
public interface Source {
}
