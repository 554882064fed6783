/*
 * Writes the given RepoSyncer straight into the target activity's repoSyncer field; neither
 * argument is checked for null.
 */
package dropbox;

import com.weldatro.android.ui.repo.dropbox.DropboxRepoActivity;
import reposync.RepoSyncer;

public abstract class DropboxRepoInjector {

    public static void injectRepoSyncer(DropboxRepoActivity target, RepoSyncer repoSyncer) {
        target.repoSyncer = repoSyncer;
    }
}
