/*
 * Sets an activity's repoSyncer field directly, so calling it again replaces the earlier value.
 */
package directory;

import com.weldatro.android.ui.repo.directory.DirectoryRepoActivity;
import reposync.RepoSyncer;

public abstract class DirectoryRepoInjector {

    public static void injectRepoSyncer(DirectoryRepoActivity target, RepoSyncer repoSyncer) {
        target.repoSyncer = repoSyncer;
    }
}
