/*
 * Fills its public repoSyncer from App.appComponent before super.onCreate, so the field is set
 * before the base class's onCreate runs. It then shows the root of the inflated directory binding.
 */
package com.weldatro.android.ui.repo.directory;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.ActivityRepoDirectoryBinding;

import com.weldatro.android.App;

import reposync.RepoSyncer;

public class DirectoryRepoActivity extends BaseActivity {
    public RepoSyncer repoSyncer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectDirectoryRepoActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(ActivityRepoDirectoryBinding.inflate(getLayoutInflater()).getRootView());
    }
}
