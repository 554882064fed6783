/*
 * Assigns a RepoSyncer to a WebdavRepoActivity's repoSyncer field through a static helper for
 * field injection.
 */
package webdav;

import com.weldatro.android.ui.repo.webdav.WebdavRepoActivity;
import reposync.RepoSyncer;

public abstract class WebdavRepoActivityInjector {

    public static void injectRepoSyncer(WebdavRepoActivity target, RepoSyncer repoSyncer) {
        target.repoSyncer = repoSyncer;
    }
}
