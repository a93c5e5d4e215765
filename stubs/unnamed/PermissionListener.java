// Stand-in for the runtime-permission request library's listener.
package unnamed;

import java.util.List;

/**
 * The outcome of a {@link Permissions} request.
 */
public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
