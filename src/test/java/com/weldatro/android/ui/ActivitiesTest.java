/*
 * Launches each activity under Robolectric and checks that it was given its dataRepository and
 * syncManager. Where a view id is listed, it also checks that the id is found in the activity's
 * view tree, showing its layout was set.
 */
package com.weldatro.android.ui;

import static org.junit.Assert.assertNotNull;

import activity.BaseActivity;
import android.app.Activity;
import com.weldatro.android.R;
import com.weldatro.android.ui.logs.AppLogsActivity;
import com.weldatro.android.ui.repo.BrowserActivity;
import com.weldatro.android.ui.repo.directory.DirectoryRepoActivity;
import com.weldatro.android.ui.repo.dropbox.DropboxRepoActivity;
import com.weldatro.android.ui.repo.git.GitRepoActivity;
import com.weldatro.android.ui.repo.webdav.WebdavRepoActivity;
import com.weldatro.android.ui.repos.ReposActivity;
import com.weldatro.android.ui.settings.SettingsActivity;
import com.weldatro.android.ui.share.ShareActivity;
import com.weldatro.android.widgets.ListWidgetSelectionActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void eachActivityOpensInjectedWithItsLayout() {
        // Each case pairs an activity class with a view id from its layout; 0 skips the view
        // check.
        Object[][] cases = {
            {SettingsActivity.class, R.id.activity_settings_container},
            {AppLogsActivity.class, R.id.logs},
            {ReposActivity.class, R.id.activity_repos_flipper},
            {BrowserActivity.class, R.id.fab},
            {DropboxRepoActivity.class, R.id.activity_repo_dropbox_container},
            {GitRepoActivity.class, R.id.activity_repo_git_branch},
            {WebdavRepoActivity.class, R.id.activity_repo_webdav_password},
            {DirectoryRepoActivity.class, R.id.activity_repo_directory_browse_button},
            // No layout is named for these.
            {BookChooserActivity.class, 0},
            {ShareActivity.class, 0},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            BaseActivity activity = Robolectric.buildActivity((Class<BaseActivity>) c[0]).setup().get();
            String name = activity.getClass().getSimpleName();
            // The class name labels each assertion, so a failure names the activity.
            assertNotNull(name, activity.dataRepository);
            assertNotNull(name, activity.syncManager);
            if ((int) c[1] != 0) {
                assertNotNull(name, activity.findViewById((int) c[1]));
            }
        }
        // ListWidgetSelectionActivity is launched apart, and only its dataRepository is checked.
        Activity selection = Robolectric.buildActivity(ListWidgetSelectionActivity.class).setup().get();
        assertNotNull(((ListWidgetSelectionActivity) selection).dataRepository);
    }
}
