package permission;

import androidx.fragment.app.Fragment;

import app.util4.PermissionCallback;

/** A fragment that asks for permissions and keeps the callback for their answer. */
public class FragmentRef extends Fragment {
    public PermissionCallback callback;
}
