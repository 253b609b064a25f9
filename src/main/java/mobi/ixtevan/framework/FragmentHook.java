/*
 * Callbacks a hook receives for Fragment lifecycle events, from attach and detach through create,
 * start, resume, pause, stop and destroy. They also cover configuration changes, permission
 * results, saved state and activity results, each with the fragment concerned.
 */
package mobi.ixtevan.framework;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FragmentHook {
    void onAttach(Fragment fragment);
    void onDetach(Fragment fragment);
    void onConfigurationChanged(Fragment fragment, Configuration configuration);
    void onCreate(Fragment fragment, Bundle bundle);
    void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults);
    void onSaveInstanceState(Fragment fragment, Bundle outState);
    void onActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data);
    void onStart(Fragment fragment);
    void onStop(Fragment fragment);
    void onResume(Fragment fragment);
    void onPause(Fragment fragment);
    void onDestroy(Fragment fragment);
}
