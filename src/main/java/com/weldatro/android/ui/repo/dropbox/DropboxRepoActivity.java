/*
 * Fills repoSyncer from App.appComponent before super.onCreate runs. It then shows the root of the
 * inflated Dropbox binding; it does nothing else in onCreate.
 */
package com.weldatro.android.ui.repo.dropbox;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.RepoDropboxBinding;

import com.weldatro.android.App;

import reposync.RepoSyncer;

public class DropboxRepoActivity extends BaseActivity {
    public RepoSyncer repoSyncer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectDropboxRepoActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(RepoDropboxBinding.inflate(getLayoutInflater()).getRoot());
    }
}
