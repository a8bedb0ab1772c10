package app.ui.base;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Empty subclass of RxFragment; it adds no members.
 */
public class ViewFragment extends RxFragment {

}
