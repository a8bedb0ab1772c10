package app.material.adapter;

/** Listener of the section-shape grid's rows (the adapter's item listener). */
public interface ItemHolder {
}
