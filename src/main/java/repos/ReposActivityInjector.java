/*
 * Gives the repositories activity its repo syncer by assigning its public field, replacing any
 * earlier syncer.
 */
package repos;

import com.weldatro.android.ui.repos.ReposActivity;
import reposync.RepoSyncer;

public abstract class ReposActivityInjector {

    public static void injectRepoSyncer(ReposActivity target, RepoSyncer repoSyncer) {
        target.repoSyncer = repoSyncer;
    }
}
