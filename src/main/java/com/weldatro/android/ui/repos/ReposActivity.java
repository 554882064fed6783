/*
 * Fills repoSyncer from App.appComponent before super.onCreate runs. It then sets the root of the
 * inflated repos binding as its content view.
 */
package com.weldatro.android.ui.repos;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.ActivityRepos;

import com.weldatro.android.App;

import reposync.RepoSyncer;

public class ReposActivity extends BaseActivity {
    public RepoSyncer repoSyncer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectReposActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(ActivityRepos.inflate(getLayoutInflater()).getRoot());
    }
}
