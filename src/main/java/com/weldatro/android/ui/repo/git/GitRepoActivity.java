/*
 * Injects from App.appComponent before super.onCreate and then shows the root of the inflated Git
 * binding. It declares no fields.
 */
package com.weldatro.android.ui.repo.git;

import android.os.Bundle;

import activity.BaseActivity;

import app.ui.binding.RepoGitBinding;

import com.weldatro.android.App;

public class GitRepoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.appComponent.injectGitRepoActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(RepoGitBinding.inflate(getLayoutInflater()).getRoot());
    }
}
