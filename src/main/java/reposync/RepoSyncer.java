/*
 * RepoSyncerModule builds one from the Application and the untyped api client provider; the client
 * is typed Object, so any value is accepted.
 */
package reposync;

import android.content.Context;

/**
 * Stand-in for the syncer of the notebook repositories (Dropbox, WebDAV, Git, a directory); the
 * repositories' servers are not rebuilt here. It only holds what the component builds it from.
 */
public final class RepoSyncer {
    final Context context;
    final Object apiClient;

    public RepoSyncer(Context context, Object apiClient) {
        this.context = context;
        this.apiClient = apiClient;
    }
}
