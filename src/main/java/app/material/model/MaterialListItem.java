package app.material.model;

/**
 * One row of the section-shape grid: kind 0 a section header (data its title), 1 a spacer, 2 a
 * shape (data its MaterialItemModel); rows of one section share groupId.
 */
public class MaterialListItem {
    public int kind;
    public int groupId;
    public Object data;
    /** Grid columns the row spans. */
    public int spanSize;
    /** Above 0 while the row's section is opened. */
    public int expanded;
}
