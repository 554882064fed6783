/*
 * Fills repoSyncer from App.appComponent before super.onCreate runs. It then shows the root of the
 * inflated WebDAV binding as its content.
 */
package com.weldatro.android.ui.repo.webdav;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.RepoWebdavBinding;

import com.weldatro.android.App;

import reposync.RepoSyncer;

public class WebdavRepoActivity extends BaseActivity {
    public RepoSyncer repoSyncer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectWebdavRepoActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(RepoWebdavBinding.inflate(getLayoutInflater()).getRoot());
    }
}
