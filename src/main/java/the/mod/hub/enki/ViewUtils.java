/*
 * Static forwarders for fragment navigation. A caller gets the support FragmentManager from a
 * HomeActivity, begins a transaction, and can then chain replaceFragment and addToBackStack on the
 * transaction each returns. None of them commits, so committing is left to the caller.
 */
package the.mod.hub.enki;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ViewUtils {
    public static int levelCheck() {
        return TipGuideStrings.flagCheck();
    }

    public static FragmentManager getFragmentManager(HomeActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager) {
        return manager.beginTransaction();
    }

    public static FragmentTransaction addToBackStack(FragmentTransaction transaction, String name) {
        return transaction.addToBackStack(name);
    }

    public static FragmentTransaction replaceFragment(FragmentTransaction transaction, int containerId, Fragment fragment) {
        return transaction.replace(containerId, fragment);
    }
}
