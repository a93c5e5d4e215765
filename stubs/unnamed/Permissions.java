// Stand-in for the runtime-permission request library the app shipped with.
package unnamed;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: when some are not granted yet, the rationale is shown first and
 * then those are asked for. The listener hears onGranted when all are granted, else onDenied with
 * those refused. The answer comes to this fragment, which the request adds to the activity.
 */
public class Permissions extends Fragment {
    public FragmentActivity activity;
    public PermissionListener listener;
    public String rationale;
    public String[] permissions;

    public static Permissions with(FragmentActivity activity) {
        Permissions permissions = new Permissions();
        permissions.activity = activity;
        return permissions;
    }

    public Permissions setListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public Permissions setRationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public Permissions setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        new AlertDialog.Builder(activity).setMessage(rationale).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    activity.getSupportFragmentManager().beginTransaction().add(this, "permissions").commitNow();
                    requestPermissions(missing.toArray(new String[0]), 1);
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }
}
