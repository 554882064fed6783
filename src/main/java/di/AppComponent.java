/*
 * Lists the injection entry points of the application's object graph. Each method takes one object
 * that already exists, such as a view holder, dialog, activity, broadcast receiver, background
 * worker, list adapter or widget class, and sets its dependencies in place without returning
 * anything. AppComponentFactory.Builder builds the implementation, and its constructor wires every
 * binding, so a caller needs only a built instance and the object to fill. Parameters are concrete
 * types, so the compiler picks the method from the argument's declared type, and the members set
 * are the ones listed for that type.
 */
package di;

import agenda.AgendaHolder;

import base.BaseHolder;

import capture.BookAdapter;
import app.capture.HeadlinePickerDialog;

import com.weldatro.android.NotificationBroadcastReceiver;
import com.weldatro.android.TimeChangeBroadcastReceiver;
import com.weldatro.android.calendar.CalendarWorker;
import com.weldatro.android.reminders.RemindersBroadcastReceiver;
import com.weldatro.android.sync.ScheduledSyncWorker;
import com.weldatro.android.sync.SyncWorker;
import com.weldatro.android.ui.BookChooserActivity;
import com.weldatro.android.ui.logs.AppLogsActivity;
import com.weldatro.android.ui.main.MainActivity;
import com.weldatro.android.ui.repo.BrowserActivity;
import com.weldatro.android.ui.repo.directory.DirectoryRepoActivity;
import com.weldatro.android.ui.repo.dropbox.DropboxRepoActivity;
import com.weldatro.android.ui.repo.git.GitRepoActivity;
import com.weldatro.android.ui.repo.webdav.WebdavRepoActivity;
import com.weldatro.android.ui.repos.ReposActivity;
import com.weldatro.android.ui.settings.SettingsActivity;
import com.weldatro.android.ui.settings.SettingsHolder;
import com.weldatro.android.ui.share.ShareActivity;
import com.weldatro.android.usecase.UseCaseWorker;
import com.weldatro.android.widgets.ListWidgetProvider;
import com.weldatro.android.widgets.ListWidgetSelectionActivity;
import com.weldatro.android.widgets.ListWidgetService;

import query.QueryHolder;

import receivers.BroadcastHolder;

import fragments.FragmentHolder;

import home.HomeHolder;

import items.ItemHolder;

import lists.ListHolder;

import pickers.PickerHolder;

import usecases.CallbackAdapters;

import groups.GroupHolder;

import repo.RepoHolder;
import repo.RepoListHolder;

import syncstatus.SyncStatusHolder;

import feed.FeedHolder;

import links.LinkHolder;

import pages.PageHolder;

/**
 * In the implementation most of these methods read cached providers, so objects injected through
 * different methods here receive the same DataRepository and SyncManager instances.
 */
public interface AppComponent {
    /**
     * Holder methods mostly supply only a DataRepository. AgendaHolder and FeedHolder also get a
     * note filter, and RepoHolder a repo factory and lookup, while QueryHolder and
     * SyncStatusHolder get no repository, only their own dependency object.
     */
    void injectBaseHolder(BaseHolder holder);
    void injectGroupHolder(GroupHolder holder);
    void injectRepoListHolder(RepoListHolder holder);

    void injectRepoHolder(RepoHolder holder);
    void injectPickerHolder(PickerHolder holder);
    void injectHeadlinePickerDialog(HeadlinePickerDialog dialog);

    void injectListHolder(ListHolder holder);
    void injectHomeHolder(@SuppressWarnings("unused") HomeHolder holder);
    void injectLinkHolder(LinkHolder holder);
    void injectItemHolder(ItemHolder holder);
    void injectBroadcastHolder(BroadcastHolder holder);
    void injectPageHolder(PageHolder holder);
    void injectQueryHolder(QueryHolder holder);
    void injectAgendaHolder(AgendaHolder holder);
    void injectSyncStatusHolder(SyncStatusHolder holder);
    void injectFeedHolder(FeedHolder holder);

    /**
     * The notification and reminders receivers each get a NotificationHelper newly built on every
     * call; the time-change receiver gets only a DataRepository.
     */
    void injectNotificationReceiver(@SuppressWarnings("unused") NotificationBroadcastReceiver receiver);
    void injectRemindersReceiver(@SuppressWarnings("unused") RemindersBroadcastReceiver receiver);
    void injectTimeChangeReceiver(@SuppressWarnings("unused") TimeChangeBroadcastReceiver receiver);

    /**
     * Method names don't always follow the parameter type: injectFragment takes a FragmentHolder
     * and injectSettingsHolder names its parameter fragment, so match by type when adding a
     * binding.
     */
    void injectFragment(@SuppressWarnings("unused") FragmentHolder fragment);
    void injectBookChooserActivity(@SuppressWarnings("unused") BookChooserActivity activity);
    void injectShareActivity(@SuppressWarnings("unused") ShareActivity activity);
    void injectMainActivity(@SuppressWarnings("unused") MainActivity activity);
    void injectSettingsActivity(@SuppressWarnings("unused") SettingsActivity activity);
    void injectSettingsHolder(@SuppressWarnings("unused") SettingsHolder fragment);
    void injectAppLogsActivity(@SuppressWarnings("unused") AppLogsActivity activity);

    void injectReposActivity(@SuppressWarnings("unused") ReposActivity activity);

    void injectBrowserActivity(@SuppressWarnings("unused") BrowserActivity activity);
    void injectDropboxRepoActivity(@SuppressWarnings("unused") DropboxRepoActivity activity);
    void injectGitRepoActivity(@SuppressWarnings("unused") GitRepoActivity activity);
    void injectWebdavRepoActivity(@SuppressWarnings("unused") WebdavRepoActivity activity);
    void injectDirectoryRepoActivity(@SuppressWarnings("unused") DirectoryRepoActivity activity);

    /**
     * SyncWorker gets a DataRepository and a SyncClient, ScheduledSyncWorker only a SyncManager,
     * and UseCaseWorker and CalendarWorker only a DataRepository.
     */
    void injectUseCaseWorker(@SuppressWarnings("unused") UseCaseWorker worker);
    void injectSyncWorker(@SuppressWarnings("unused") SyncWorker syncWorker);
    void injectScheduledSyncWorker(@SuppressWarnings("unused") ScheduledSyncWorker syncWorker);

    void injectCalendarWorker(@SuppressWarnings("unused") CalendarWorker calendarWorker);

    void injectBookAdapter(@SuppressWarnings("unused")  BookAdapter bookAdapter);

    /**
     * The three widget classes each receive only a DataRepository.
     */
    void injectListWidgetProvider(@SuppressWarnings("unused") ListWidgetProvider provider);
    void injectListWidgetService(@SuppressWarnings("unused") ListWidgetService service);
    void injectListWidgetSelectionActivity(@SuppressWarnings("unused") ListWidgetSelectionActivity activity);

    /**
     * CallbackAdapter is a nested type of CallbackAdapters and receives a SyncManager as well as a
     * DataRepository.
     */
    void injectCallbackAdapter(@SuppressWarnings("unused") CallbackAdapters.CallbackAdapter adapter);
}
