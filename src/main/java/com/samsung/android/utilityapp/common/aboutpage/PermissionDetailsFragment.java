/*
 * Shows one permission's label, name, description and group. onCreateView inflates
 * fragment_permissions and keeps the binding, and onStart then fills its four text views from
 * PackageManager. onStart depends on onCreateView having run first, since it writes through the
 * stored binding.
 */
package com.samsung.android.utilityapp.common.aboutpage;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bindings.FragmentPermissionsBinding;

import com.samsung.android.utilityapp.common.R;

/**
 * The fragment of activity_permissions. PermissionsActivity gives it the permission name as the
 * argument "permission" after the layout is inflated, so the name is read when the page starts.
 */
public class PermissionDetailsFragment extends Fragment {
    public FragmentPermissionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false);
        return this.binding.getRoot();
    }

    /**
     * Shows the permission's name, and its label, description and group as the system describes
     * them. An unknown permission shows its name as the label.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        // Without arguments the name is empty, and the defaults below stay in place unless the
        // lookup succeeds.
        String name = arguments != null ? arguments.getString("permission", "") : "";
        CharSequence label = name;
        CharSequence description = "";
        String group = "";
        try {
            PackageManager packageManager = requireContext().getPackageManager();
            // Flags 0 asks for no extra metadata. An unknown name throws NameNotFoundException,
            // which skips the rest of the block.
            PermissionInfo info = packageManager.getPermissionInfo(name, 0);
            label = info.loadLabel(packageManager);
            CharSequence loaded = info.loadDescription(packageManager);
            // loadDescription may return null when the permission has no description; an empty
            // string keeps the view blank.
            description = loaded != null ? loaded : "";
            group = info.group != null ? info.group : "";
        } catch (PackageManager.NameNotFoundException e) {
            // Not a permission the system knows: only the name is shown.
        }
        this.binding.labelText.setText(label);
        this.binding.nameText.setText(name);
        this.binding.descriptionText.setText(description);
        this.binding.groupText.setText(group);
    }
}
