/*
 * Checks that the component built by the app fills every injection target it exposes. The first
 * test records four reference objects (DataRepository, SyncManager, SyncClient, RepoSyncer) taken
 * from different targets into `shared`, then `check` injects each remaining target. `check` walks
 * that target's own and inherited app-level fields and asserts that every field of an `INJECTED`
 * type is non-null and, where `shared` holds that type, is the very same object. The second test
 * pins down which bindings are rebuilt on every injection and which are reused. The third test
 * confirms the builder refuses to build without its module. `shared` must be filled before any
 * `check` call, because `check` compares identity only for types already in the map.
 */
package di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import agenda.AgendaHolder;
import app.capture.HeadlinePickerDialog;
import base.BaseHolder;
import capture.BookAdapter;
import client.SyncClient;
import com.weldatro.android.App;
import com.weldatro.android.NotificationBroadcastReceiver;
import com.weldatro.android.TimeChangeBroadcastReceiver;
import com.weldatro.android.calendar.CalendarWorker;
import com.weldatro.android.reminders.RemindersBroadcastReceiver;
import com.weldatro.android.sync.ScheduledSyncWorker;
import com.weldatro.android.sync.SyncManager;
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
import data.DataRepository;
import feed.FeedHolder;
import filter.NoteFilter;
import fragments.FragmentHolder;
import groups.GroupHolder;
import home.HomeHolder;
import items.ItemHolder;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import links.LinkHolder;
import lists.ListHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pages.PageHolder;
import pickers.PickerHolder;
import query.QueryHolder;
import query.QueryHolderSupport;
import receivers.BroadcastHolder;
import reminders.NotificationHelper;
import repo.RepoHolder;
import repo.RepoListHolder;
import reposync.RepoSyncer;
import support.RepoFactory;
import support.RepoLookup;
import syncstatus.SyncStatusHolder;
import syncstatus.SyncStatusSource;
import usecases.CallbackAdapters;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    // Built by the manifest's App when Robolectric starts it.
    private final AppComponent component = App.appComponent;
    /**
     * Reference instance per type, filled only by the first test; JUnit makes a new test object
     * per method, so the map starts empty in every test.
     */
    private final Map<Class<?>, Object> shared = new HashMap<>();
    /**
     * Field types that `check` inspects; `contains` compares classes with `equals`, so only fields
     * declared with exactly one of these types are seen, and a field declared as a supertype or
     * interface is skipped.
     */
    private static final List<Class<?>> INJECTED = Arrays.asList(DataRepository.class, SyncManager.class,
            SyncClient.class, RepoSyncer.class, NotificationHelper.class, NoteFilter.class, RepoFactory.class,
            RepoLookup.class, SyncStatusSource.SyncStatus.class, QueryHolderSupport.QueryHolderDependency.class);

    @Test
    public void everyInjectMethodFillsItsTargetWithTheSharedBindings() throws Exception {
        // BaseHolder supplies the reference DataRepository; every later target must get this same
        // object.
        BaseHolder base = inject(new BaseHolder(), component::injectBaseHolder);
        shared.put(DataRepository.class, base.dataRepository);
        // Each reference comes from a different target, so the later `assertSame` checks prove
        // these bindings are shared across unrelated targets.
        shared.put(SyncManager.class, inject(new ScheduledSyncWorker(), component::injectScheduledSyncWorker).syncManager);
        shared.put(SyncClient.class, inject(new SyncWorker(), component::injectSyncWorker).syncClient);
        shared.put(RepoSyncer.class, inject(new ReposActivity(), component::injectReposActivity).repoSyncer);
        // Guards the references themselves, so a later identity failure points at the checked
        // target rather than at an empty reference.
        for (Object value : shared.values()) {
            assertNotNull(value);
        }

        // Each call builds a fresh target; ReposActivity, SyncWorker and ScheduledSyncWorker
        // appear again here, so their second injection must return the same objects as their
        // first.
        check(new GroupHolder(), component::injectGroupHolder);
        check(new RepoListHolder(), component::injectRepoListHolder);
        check(new RepoHolder(), component::injectRepoHolder);
        check(new PickerHolder(), component::injectPickerHolder);
        check(new HeadlinePickerDialog(), component::injectHeadlinePickerDialog);
        check(new ListHolder(), component::injectListHolder);
        check(new HomeHolder(), component::injectHomeHolder);
        check(new LinkHolder(), component::injectLinkHolder);
        check(new ItemHolder(), component::injectItemHolder);
        check(new BroadcastHolder(), component::injectBroadcastHolder);
        check(new PageHolder(), component::injectPageHolder);
        check(new QueryHolder(), component::injectQueryHolder);
        check(new AgendaHolder(), component::injectAgendaHolder);
        check(new SyncStatusHolder(), component::injectSyncStatusHolder);
        check(new FeedHolder(), component::injectFeedHolder);
        check(new NotificationBroadcastReceiver(), component::injectNotificationReceiver);
        check(new RemindersBroadcastReceiver(), component::injectRemindersReceiver);
        check(new TimeChangeBroadcastReceiver(), component::injectTimeChangeReceiver);
        check(new FragmentHolder(), component::injectFragment);
        check(new BookChooserActivity(), component::injectBookChooserActivity);
        check(new ShareActivity(), component::injectShareActivity);
        check(new MainActivity(), component::injectMainActivity);
        check(new SettingsActivity(), component::injectSettingsActivity);
        check(new SettingsHolder(), component::injectSettingsHolder);
        check(new AppLogsActivity(), component::injectAppLogsActivity);
        check(new ReposActivity(), component::injectReposActivity);
        check(new BrowserActivity(), component::injectBrowserActivity);
        check(new DropboxRepoActivity(), component::injectDropboxRepoActivity);
        check(new GitRepoActivity(), component::injectGitRepoActivity);
        check(new WebdavRepoActivity(), component::injectWebdavRepoActivity);
        check(new DirectoryRepoActivity(), component::injectDirectoryRepoActivity);
        check(new UseCaseWorker(), component::injectUseCaseWorker);
        check(new SyncWorker(), component::injectSyncWorker);
        check(new ScheduledSyncWorker(), component::injectScheduledSyncWorker);
        check(new CalendarWorker(), component::injectCalendarWorker);
        check(new BookAdapter(), component::injectBookAdapter);
        check(new ListWidgetProvider(), component::injectListWidgetProvider);
        check(new ListWidgetService(), component::injectListWidgetService);
        check(new ListWidgetSelectionActivity(), component::injectListWidgetSelectionActivity);
        check(new CallbackAdapters.CallbackAdapter(), component::injectCallbackAdapter);
    }

    @Test
    public void receiversGetAFreshNotificationHelperAndRepoHoldersAFreshRepoFactory() {
        // Two injections of the same receiver type show whether the helper is rebuilt per call
        // rather than reused.
        RemindersBroadcastReceiver first = inject(new RemindersBroadcastReceiver(), component::injectRemindersReceiver);
        RemindersBroadcastReceiver second = inject(new RemindersBroadcastReceiver(), component::injectRemindersReceiver);
        NotificationBroadcastReceiver third = inject(new NotificationBroadcastReceiver(), component::injectNotificationReceiver);
        assertNotSame(first.notificationHelper, second.notificationHelper);
        // The helper also differs across receiver types, while the SyncClient on the next line
        // stays the one shared instance.
        assertNotSame(second.notificationHelper, third.notificationHelper);
        assertSame(first.syncClient, second.syncClient);

        RepoHolder one = inject(new RepoHolder(), component::injectRepoHolder);
        RepoHolder two = inject(new RepoHolder(), component::injectRepoHolder);
        // RepoFactory and RepoLookup are new on every RepoHolder injection, yet DataRepository
        // stays shared, so the scopes differ within a single target.
        assertNotSame(one.repoFactory, two.repoFactory);
        assertNotSame(one.repoLookup, two.repoLookup);
        assertSame(one.dataRepository, two.dataRepository);
    }

    @Test
    public void builderWithoutAppModuleIsRefused() {
        // The module is required: calling `build()` on a builder that never received it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AppComponentFactory.builder().build());
    }

    /**
     * Runs the given inject method on the target and returns that same target, so its fields can
     * be read in one expression.
     */
    private static <T> T inject(T target, Consumer<T> inject) {
        inject.accept(target);
        return target;
    }

    /** Every field of a type the component hands out is filled, and a shared binding is the shared object. */
    private <T> void check(T target, Consumer<T> inject) throws IllegalAccessException {
        // Injection runs first; every field read below reflects what the component set.
        inject.accept(target);
        int filled = 0;
        // Climbs from the runtime class through its superclasses, stopping at null or at the first
        // class whose name starts with "android" (which also covers androidx), so fields inherited
        // from app classes count but framework fields are never scanned.
        for (Class<?> c = target.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields are ignored, and so are fields of types outside `INJECTED`.
                if (Modifier.isStatic(field.getModifiers()) || !INJECTED.contains(field.getType())) {
                    continue;
                }
                // `setAccessible` is not called, so reading a non-public field from package `di`
                // throws IllegalAccessException; every matched field must therefore be public.
                Object value = field.get(target);
                // Label of the form ClassName.fieldName, so a failure names the exact field.
                String where = target.getClass().getSimpleName() + "." + field.getName();
                assertNotNull(where, value);
                // Types without a reference (NotificationHelper, NoteFilter, RepoFactory,
                // RepoLookup, SyncStatus, QueryHolderDependency) are only checked for non-null.
                if (shared.containsKey(field.getType())) {
                    assertSame(where, shared.get(field.getType()), value);
                }
                filled++;
            }
        }
        // A target with no matching field fails, so an inject method cannot pass while checking
        // nothing.
        assertTrue(target.getClass().getSimpleName(), filled > 0);
    }
}
