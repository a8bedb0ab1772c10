package app.ui.base;

import fragment.LifecycleFragment;

/**
 * Empty subclass of LifecycleFragment; it adds no members.
 */
public class ViewFragment extends LifecycleFragment {

}
