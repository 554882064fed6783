/*
 * Builds the object graph behind AppComponent and performs member injection. Builder collects
 * modules: AppModule is required, StorageModule is optional and ServiceModule is always defaulted.
 * build() fills the gaps and constructs AppComponentImpl, whose constructor runs wireBindings once
 * to create the providers and factories in dependency order. Each public inject method forwards to
 * a private helper that pulls values from those providers, casts them and hands them to static
 * injector classes that set them on the target. Providers wrapped by DoubleCheck create their
 * value on the first get() and return that same object afterwards, so the repository, sync client
 * and sync manager are shared across every injected object.
 */
package di;

import syncing.ScheduledSyncWorkerInjector;
import syncing.SyncHelper;
import syncing.SyncHelperFactory;
import syncing.SyncWorkerInjector;

import agenda.AgendaHolder;

import android.app.Application;

import capture.BookAdapter;
import capture.BookAdapterInjector;
import app.capture.DialogInjector;
import app.capture.HeadlinePickerDialog;

import pages.PageHolder;
import pages.PageHolderInjector;

import webdav.WebdavRepoActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.weldatro.android.NotificationBroadcastReceiver;
import com.weldatro.android.TimeChangeBroadcastReceiver;
import com.weldatro.android.calendar.CalendarWorker;
import com.weldatro.android.reminders.RemindersBroadcastReceiver;
import com.weldatro.android.sync.ScheduledSyncWorker;
import com.weldatro.android.sync.SyncManager;
import com.weldatro.android.sync.SyncWorker;
import com.weldatro.android.ui.BookChooserActivity;
import com.weldatro.android.ui.BookChooserInjector;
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
import com.weldatro.android.ui.share.ShareInjector;
import com.weldatro.android.usecase.UseCaseWorker;
import com.weldatro.android.widgets.ListWidgetProvider;
import com.weldatro.android.widgets.ListWidgetProviderInjector;
import com.weldatro.android.widgets.ListWidgetSelectionActivity;
import com.weldatro.android.widgets.ListWidgetService;

import repos.ReposActivityInjector;

import dropbox.DropboxRepoInjector;

import directory.DirectoryRepoInjector;

import logs.AppLogsInjector;

import query.QueryHolder;
import query.QueryHolderInjector;
import query.QueryHolderSupport;
import query.QueryProviders;
import query.QueryRepoFactory;

import receivers.NotificationInjector;
import receivers.TimeChangeInjector;
import receivers.BroadcastHolder;
import receivers.BroadcastHolderInjector;

import fragments.FragmentHolder;
import fragments.FragmentHolderInjector;

import calendar.CalendarWorkerInjector;

import preferences.SettingsHolderInjector;

import data.ApiClientFactory;
import data.DataRepository;

import home.HomeHolder;
import home.HomeHolderInjector;

import client.SyncClient;

import items.ItemHolder;
import items.ItemHolderInjector;

import lists.ListHolder;
import lists.ListHolderInjector;

import modules.AppModule;
import modules.BookDaoModule;
import modules.ContextModule;
import modules.CoreModule;
import modules.DatabaseModule;
import modules.NoteDaoModule;
import modules.RepoSyncerModule;
import modules.RepositoryModule;
import modules.ServiceModule;
import modules.StorageModule;
import modules.SyncModule;

import pickers.PickerHolder;
import pickers.PickerHolderInjector;

import base.BaseHolder;
import base.DataRepositoryInjector;

import usecases.CallbackAdapterInjector;
import usecases.CallbackAdapters;
import usecases.UseCaseWorkerInjector;

import groups.GroupHolder;
import groups.GroupHolderInjector;

import repo.RepoHolder;
import repo.RepoHolderInjector;
import repo.RepoListHolder;
import repo.RepoListHolderInjector;

import filter.NoteFilter;
import filter.NoteFilterFactory;
import filter.NoteFilterInjector;
import filter.NoteFilterModule;

import syncstatus.SyncStatusHolder;
import syncstatus.SyncStatusInjector;
import syncstatus.SyncStatusModule;
import syncstatus.SyncStatusSource;
import syncstatus.UseCaseFactory;

import feed.FeedHolder;

import support.ClockProvider;
import support.ExecutorsProvider;
import support.RepoFactory;
import support.RepoFactoryHelper;
import support.RepoLookup;
import support.SchedulerFactory;

import reminders.NotificationHelper;
import reminders.RemindersReceiverInjector;

import activity.ActivityInjector;

import links.LinkHolder;
import links.LinkHolderInjector;

import reposync.RepoSyncer;

import widgets.ListWidgetSelectionInjector;
import widgets.ListWidgetServiceInjector;

/**
 * The class is abstract and has only static members, so it is never instantiated; builder() is the
 * entry point.
 */
public abstract class AppComponentFactory {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields stay null until a setter runs, and build() decides which nulls are errors and which
     * get a default. No setter exists for serviceModule, so build() always creates a new
     * ServiceModule.
     */
    public static final class Builder {
        private AppModule appModule;
        private StorageModule storageModule;
        private ServiceModule serviceModule;

        public Builder appModule(AppModule appModule) {
            // checkNotNull throws NullPointerException right away on null, so a null module is
            // rejected here rather than later inside a provider.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException when appModule() was never called. The context,
            // database and both DAO bindings are all built from appModule, so there is no usable
            // default for it.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Defaults are filled only here, so storageModule() must be called before build() to
            // take effect. Calling build() twice gives two separate graphs with separate cached
            // values, though both reuse the same module objects.
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            return new AppComponentImpl(appModule, storageModule, serviceModule);
        }

        /**
         * Same null rule as appModule(). The order of the two setter calls does not matter, since
         * nothing is read until build().
         */
        public Builder storageModule(StorageModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {}
    }

    /**
     * Holds one field per binding. All are assigned in wireBindings during construction, so the
     * inject methods can read them once the constructor returns. The provider fields are typed
     * Provider, so each value from get() is cast to its concrete type. A mismatched binding therefore
     * surfaces as a ClassCastException at the inject call, not when the component is built.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl self = this;

        /**
         * These fields are not final because wireBindings assigns them after the object is
         * created. The constructor is the only caller of wireBindings, so none of them changes
         * once construction ends.
         */
        Provider contextProvider;
        Provider coreProvider;
        Provider databaseProvider;
        Provider apiClientProvider;
        Provider repoSyncerProvider;
        Provider noteDaoProvider;
        Provider bookDaoProvider;
        Provider dataRepositoryProvider;
        Provider syncClientProvider;
        Provider syncHelperProvider;
        Provider noteFilterProvider;
        Provider syncManagerProvider;
        Provider schedulerFactoryProvider;
        Provider syncStatusProvider;
        Provider queryDependencyProvider;

        /**
         * Each factory is stored so that wireBindings can hand it to the module method that builds
         * the provider next to it.
         */
        UseCaseFactory useCaseFactory;
        NoteFilterFactory noteFilterFactory;
        QueryRepoFactory queryRepoFactory;

        /**
         * Once this returns, every provider field is set. Values behind DoubleCheck wrappers are
         * obtained from their delegates only on the first get(), which happens inside the first
         * inject call that needs them.
         */
        AppComponentImpl(AppModule appModule, StorageModule storageModule, ServiceModule serviceModule) {
            wireBindings(appModule, storageModule, serviceModule);
        }

        /**
         * Each private helper sets the members of one type and returns its argument unchanged; the
         * public inject methods ignore that return value.
         */
        private SyncWorker injectSyncWorkerMembers(SyncWorker syncWorker) {
            // Both values come from cached providers, so the worker shares the DataRepository and
            // SyncClient used by receivers, activities and the notification helper.
            SyncWorkerInjector.injectDataRepository(syncWorker, (DataRepository) dataRepositoryProvider.get());
            SyncWorkerInjector.injectSyncClient(syncWorker, (SyncClient) syncClientProvider.get());
            return syncWorker;
        }

        private ScheduledSyncWorker injectScheduledSyncWorkerMembers(ScheduledSyncWorker syncWorker) {
            // The SyncManager here is the cached one built from context, repository and the
            // SyncHelper in wireBindings.
            ScheduledSyncWorkerInjector.injectSyncManager(syncWorker, (SyncManager) syncManagerProvider.get());
            return syncWorker;
        }

        private UseCaseWorker injectUseCaseWorkerMembers(UseCaseWorker worker) {
            UseCaseWorkerInjector.injectDataRepository(worker, (DataRepository) dataRepositoryProvider.get());
            return worker;
        }

        private TimeChangeBroadcastReceiver injectTimeChangeReceiverMembers(TimeChangeBroadcastReceiver receiver) {
            TimeChangeInjector.injectDataRepository(receiver, (DataRepository) dataRepositoryProvider.get());
            return receiver;
        }

        private RemindersBroadcastReceiver injectRemindersBroadcastReceiverMembers(RemindersBroadcastReceiver receiver) {
            RemindersReceiverInjector.injectDataRepository(receiver, (DataRepository) dataRepositoryProvider.get());
            RemindersReceiverInjector.injectSyncClient(receiver, (SyncClient) syncClientProvider.get());
            // createNotificationHelper runs on every call, so each receiver gets its own
            // NotificationHelper, though all of them wrap the same cached Application and
            // SyncClient.
            RemindersReceiverInjector.injectNotificationHelper(receiver, createNotificationHelper());
            return receiver;
        }

        private NotificationBroadcastReceiver injectNotificationBroadcastReceiverMembers(NotificationBroadcastReceiver receiver) {
            NotificationInjector.injectNotificationHelper(receiver, createNotificationHelper());
            return receiver;
        }

        private CalendarWorker injectCalendarWorkerMembers(CalendarWorker calendarWorker) {
            CalendarWorkerInjector.injectDataRepository(calendarWorker, (DataRepository) dataRepositoryProvider.get());
            return calendarWorker;
        }

        private SyncStatusHolder injectSyncStatusHolderMembers(SyncStatusHolder syncStatusHolder) {
            // syncStatusProvider is not a DoubleCheck wrapper, so whether holders share one
            // SyncStatus depends on the provider that SyncStatusModule.provideSyncStatus returns.
            SyncStatusInjector.injectSyncStatus(syncStatusHolder, (SyncStatusSource.SyncStatus)syncStatusProvider.get());
            return syncStatusHolder;
        }

        private ListHolder injectListHolderMembers(ListHolder listHolder) {
            ListHolderInjector.injectDataRepository(listHolder, (DataRepository) dataRepositoryProvider.get());
            return listHolder;
        }

        private GroupHolder injectGroupHolderMembers(GroupHolder groupHolder) {
            GroupHolderInjector.injectDataRepository(groupHolder, (DataRepository) dataRepositoryProvider.get());
            return groupHolder;
        }

        private HomeHolder injectHomeHolderMembers(HomeHolder homeHolder) {
            HomeHolderInjector.injectDataRepository(homeHolder, (DataRepository) this.dataRepositoryProvider.get());
            return homeHolder;
        }

        private AgendaHolder injectAgendaHolderMembers(AgendaHolder agendaHolder) {
            // The repository goes through the shared DataRepositoryInjector and the filter through
            // NoteFilterInjector; FeedHolder below gets exactly the same pair.
            DataRepositoryInjector.injectDataRepository(agendaHolder, (DataRepository) dataRepositoryProvider.get());
            NoteFilterInjector.injectNoteFilter(agendaHolder, (NoteFilter) this.noteFilterProvider.get());
            return agendaHolder;
        }

        private RepoHolder injectRepoHolderMembers(RepoHolder repoHolder) {
            DataRepositoryInjector.injectDataRepository(repoHolder, (DataRepository) dataRepositoryProvider.get());
            // Each RepoHolder gets its own new RepoFactory, with its own RepoFactoryHelper, and
            // its own new RepoLookup; only the DataRepository is shared.
            RepoHolderInjector.injectRepoFactory(repoHolder, createRepoFactory());
            RepoHolderInjector.injectRepoLookup(repoHolder, new RepoLookup());
            return repoHolder;
        }

        private RepoListHolder injectRepoListHolderMembers(RepoListHolder repoListHolder) {
            RepoListHolderInjector.injectDataRepository(repoListHolder, (DataRepository) dataRepositoryProvider.get());
            return repoListHolder;
        }

        private PickerHolder injectPickerHolderMembers(PickerHolder pickerHolder) {
            PickerHolderInjector.injectDataRepository(pickerHolder, (DataRepository) dataRepositoryProvider.get());
            return pickerHolder;
        }

        private PageHolder injectPageHolderMembers(PageHolder pageHolder) {
            PageHolderInjector.injectDataRepository(pageHolder, (DataRepository) dataRepositoryProvider.get());
            return pageHolder;
        }

        private BaseHolder injectBaseHolderMembers(BaseHolder baseHolder) {
            DataRepositoryInjector.injectDataRepository(baseHolder, (DataRepository) dataRepositoryProvider.get());
            return baseHolder;
        }

        private HeadlinePickerDialog injectHeadlinePickerDialogMembers(HeadlinePickerDialog dialog) {
            DialogInjector.injectDataRepository(dialog, (DataRepository) dataRepositoryProvider.get());
            return dialog;
        }

        private BroadcastHolder injectBroadcastHolderMembers(BroadcastHolder broadcastHolder) {
            BroadcastHolderInjector.injectDataRepository(broadcastHolder, (DataRepository) dataRepositoryProvider.get());
            return broadcastHolder;
        }

        private LinkHolder injectLinkHolderMembers(LinkHolder linkHolder) {
            LinkHolderInjector.injectDataRepository(linkHolder, (DataRepository) dataRepositoryProvider.get());
            return linkHolder;
        }

        private QueryHolder injectQueryHolderMembers(QueryHolder queryHolder) {
            // QueryHolder receives no DataRepository directly. Its dependency comes from
            // queryRepoFactory, which was built from the repository and database providers,
            // executors, a clock and the scheduler factory.
            QueryHolderInjector.injectDependency(queryHolder, (QueryHolderSupport.QueryHolderDependency) this.queryDependencyProvider.get());
            return queryHolder;
        }

        private ItemHolder injectItemHolderMembers(ItemHolder itemHolder) {
            ItemHolderInjector.injectDataRepository(itemHolder, (DataRepository) dataRepositoryProvider.get());
            return itemHolder;
        }

        private FragmentHolder injectFragmentHolderMembers(FragmentHolder fragmentHolder) {
            FragmentHolderInjector.injectDataRepository(fragmentHolder, (DataRepository) this.dataRepositoryProvider.get());
            return fragmentHolder;
        }

        private FeedHolder injectFeedHolderMembers(FeedHolder feedHolder) {
            DataRepositoryInjector.injectDataRepository(feedHolder, (DataRepository) dataRepositoryProvider.get());
            NoteFilterInjector.injectNoteFilter(feedHolder, (NoteFilter) this.noteFilterProvider.get());
            return feedHolder;
        }

        private BookChooserActivity injectBookChooserActivityMembers(BookChooserActivity bookChooserActivity) {
            // The DataRepository is injected twice, once through ActivityInjector and once through
            // BookChooserInjector. The provider is cached, so both calls pass the same instance.
            ActivityInjector.injectDataRepository(bookChooserActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(bookChooserActivity, (SyncManager) this.syncManagerProvider.get());
            BookChooserInjector.injectDataRepository(bookChooserActivity, (DataRepository) this.dataRepositoryProvider.get());
            return bookChooserActivity;
        }

        /**
         * Same pattern as BookChooserActivity: the shared activity pair first, then the
         * type-specific injector sets the repository again with the same cached instance.
         */
        private ShareActivity injectShareActivityMembers(ShareActivity shareActivity) {
            ActivityInjector.injectDataRepository(shareActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(shareActivity, (SyncManager) this.syncManagerProvider.get());
            ShareInjector.injectDataRepository(shareActivity, (DataRepository) this.dataRepositoryProvider.get());
            return shareActivity;
        }

        private ReposActivity injectReposActivityMembers(ReposActivity reposActivity) {
            ActivityInjector.injectDataRepository(reposActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(reposActivity, (SyncManager) this.syncManagerProvider.get());
            // The RepoSyncer is cached, built from the service module, context and API client; the
            // Dropbox, WebDAV and directory activities below receive this same instance.
            ReposActivityInjector.injectRepoSyncer(reposActivity, (RepoSyncer) this.repoSyncerProvider.get());
            return reposActivity;
        }

        /**
         * Every activity helper starts with the ActivityInjector pair of repository and sync
         * manager; MainActivity needs nothing more.
         */
        private MainActivity injectMainActivityMembers(MainActivity mainActivity) {
            ActivityInjector.injectDataRepository(mainActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(mainActivity, (SyncManager) this.syncManagerProvider.get());
            return mainActivity;
        }

        private SettingsActivity injectSettingsActivityMembers(SettingsActivity settingsActivity) {
            ActivityInjector.injectDataRepository(settingsActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(settingsActivity, (SyncManager) this.syncManagerProvider.get());
            return settingsActivity;
        }

        /**
         * SettingsHolder gets only a DataRepository, unlike SettingsActivity above, which also
         * gets the SyncManager.
         */
        private SettingsHolder injectSettingsHolderMembers(SettingsHolder settingsHolder) {
            SettingsHolderInjector.injectDataRepository(settingsHolder, (DataRepository) this.dataRepositoryProvider.get());
            return settingsHolder;
        }

        private AppLogsActivity injectAppLogsActivityMembers(AppLogsActivity appLogsActivity) {
            ActivityInjector.injectDataRepository(appLogsActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(appLogsActivity, (SyncManager) this.syncManagerProvider.get());
            // AppLogsActivity additionally gets the cached SyncClient, the same object the workers
            // and notification helpers use.
            AppLogsInjector.injectSyncClient(appLogsActivity, (SyncClient) this.syncClientProvider.get());
            return appLogsActivity;
        }

        private BrowserActivity injectBrowserActivityMembers(BrowserActivity browserActivity) {
            ActivityInjector.injectDataRepository(browserActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(browserActivity, (SyncManager) this.syncManagerProvider.get());
            return browserActivity;
        }

        private DropboxRepoActivity injectDropboxRepoActivityMembers(DropboxRepoActivity dropboxRepoActivity) {
            ActivityInjector.injectDataRepository(dropboxRepoActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(dropboxRepoActivity, (SyncManager) this.syncManagerProvider.get());
            DropboxRepoInjector.injectRepoSyncer(dropboxRepoActivity, (RepoSyncer) this.repoSyncerProvider.get());
            return dropboxRepoActivity;
        }

        private GitRepoActivity injectGitRepoActivityMembers(GitRepoActivity gitRepoActivity) {
            ActivityInjector.injectDataRepository(gitRepoActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(gitRepoActivity, (SyncManager) this.syncManagerProvider.get());
            // GitRepoActivity gets only the common activity pair, with no RepoSyncer, unlike the
            // Dropbox, WebDAV and directory activities.
            return gitRepoActivity;
        }

        private WebdavRepoActivity injectWebdavRepoActivityMembers(WebdavRepoActivity webdavRepoActivity) {
            ActivityInjector.injectDataRepository(webdavRepoActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(webdavRepoActivity, (SyncManager) this.syncManagerProvider.get());
            WebdavRepoActivityInjector.injectRepoSyncer(webdavRepoActivity, (RepoSyncer) this.repoSyncerProvider.get());
            return webdavRepoActivity;
        }

        private DirectoryRepoActivity injectDirectoryRepoActivityMembers(DirectoryRepoActivity directoryRepoActivity) {
            ActivityInjector.injectDataRepository(directoryRepoActivity, (DataRepository) this.dataRepositoryProvider.get());
            ActivityInjector.injectSyncManager(directoryRepoActivity, (SyncManager) this.syncManagerProvider.get());
            DirectoryRepoInjector.injectRepoSyncer(directoryRepoActivity, (RepoSyncer) this.repoSyncerProvider.get());
            return directoryRepoActivity;
        }

        private ListWidgetProvider injectListWidgetProviderMembers(ListWidgetProvider provider) {
            // The three widget helpers each set only the cached DataRepository, through their own
            // injector classes.
            ListWidgetProviderInjector.injectDataRepository(provider, (DataRepository) this.dataRepositoryProvider.get());
            return provider;
        }

        private ListWidgetService injectListWidgetServiceMembers(ListWidgetService service) {
            ListWidgetServiceInjector.injectDataRepository(service, (DataRepository) this.dataRepositoryProvider.get());
            return service;
        }

        private ListWidgetSelectionActivity injectListWidgetSelectionActivityMembers(ListWidgetSelectionActivity activity) {
            ListWidgetSelectionInjector.injectDataRepository(activity, (DataRepository) this.dataRepositoryProvider.get());
            return activity;
        }

        private CallbackAdapters.CallbackAdapter injectCallbackAdapterMembers(CallbackAdapters.CallbackAdapter adapter) {

            // The SyncManager is set before the DataRepository; both come from cached providers.
            CallbackAdapterInjector.injectSyncManager(adapter, (SyncManager) this.syncManagerProvider.get());
            CallbackAdapterInjector.injectDataRepository(adapter, (DataRepository) this.dataRepositoryProvider.get());

            return adapter;
        }

        private BookAdapter injectBookAdapterMembers(BookAdapter bookAdapter) {
            // BookAdapter gets the same cached DataRepository as the holders and activities.
            BookAdapterInjector.injectDataRepository(bookAdapter, (DataRepository) this.dataRepositoryProvider.get());
            return bookAdapter;
        }

        @Override
        public void injectListHolder(ListHolder listHolder) {
            // Each public override only delegates to its private helper; the order of overrides in
            // this class does not follow the interface.
            injectListHolderMembers(listHolder);
        }

        @Override
        public void injectUseCaseWorker(UseCaseWorker worker) {
            injectUseCaseWorkerMembers(worker);
        }

        @Override
        public void injectSyncStatusHolder(SyncStatusHolder syncStatusHolder) {
            injectSyncStatusHolderMembers(syncStatusHolder);
        }

        @Override
        public void injectAgendaHolder(AgendaHolder agendaHolder) {
            injectAgendaHolderMembers(agendaHolder);
        }

        @Override
        public void injectFragment(FragmentHolder fragmentHolder) {
            injectFragmentHolderMembers(fragmentHolder);
        }

        @Override
        public void injectCallbackAdapter(CallbackAdapters.CallbackAdapter callbackAdapter) {
            injectCallbackAdapterMembers(callbackAdapter);
        }

        /**
         * Builds a new helper on each call. The context value is cast to Application, so the call
         * throws ClassCastException if the context provider yields any other Context.
         */
        NotificationHelper createNotificationHelper() {
            return new NotificationHelper((Application) contextProvider.get(),
                (SyncClient) syncClientProvider.get());
        }

        RepoFactory createRepoFactory() {
            // Not cached: each call returns a new RepoFactory with a new RepoFactoryHelper.
            return new RepoFactory(new RepoFactoryHelper());
        }

        // Creates the providers in dependency order.
        private void wireBindings(AppModule appModule, StorageModule storageModule, ServiceModule serviceModule) {
            // The context comes first because database, repo syncer, repository, SyncHelper and
            // sync manager are all built from contextProvider. A field read before it is assigned
            // would pass null into those calls.
            contextProvider = DoubleCheck.provider(ContextModule.provideContext$app_freeBasic(appModule));
            // The database needs the context. Core, both DAOs, useCaseFactory and queryRepoFactory
            // read databaseProvider, so it must be set before all of them.
            databaseProvider = DoubleCheck.provider(DatabaseModule.provideDatabase$app_freeBasic(appModule, contextProvider));
            // Core is built from storageModule and the database; the API client, the repository
            // and the sync client all take coreProvider.
            coreProvider  = DoubleCheck.provider(CoreModule.provideCore$app_freeBasic(storageModule, databaseProvider));
            // The API client depends only on core, and its one reader in this method is the repo
            // syncer on the next line.
            apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(coreProvider));
            repoSyncerProvider = DoubleCheck.provider(RepoSyncerModule.provideRepoSyncer$app_freeBasic(serviceModule, contextProvider, apiClientProvider));
            // Both DAOs come from appModule and the database and are read only by the repository
            // binding, so they must precede it.
            noteDaoProvider = DoubleCheck.provider(NoteDaoModule.provideNoteDao$app_freeBasic(appModule, databaseProvider));
            bookDaoProvider = DoubleCheck.provider(BookDaoModule.provideBookDao$app_freeBasic(appModule, databaseProvider));
            // The repository takes five earlier providers. It is the binding read most often:
            // almost every inject helper casts its value, and because it is cached, the first
            // get() creates it and every later get() returns that object.
            dataRepositoryProvider = DoubleCheck.provider(RepositoryModule.provideRepository$app_freeBasic(serviceModule, contextProvider, coreProvider,
                repoSyncerProvider, noteDaoProvider, bookDaoProvider));

            // The sync client must exist before SyncHelper.create below, and it is also read by
            // the notification helper, the sync worker, the reminders receiver and the logs
            // activity.
            syncClientProvider = DoubleCheck.provider(SyncModule.provideSyncClient$app_freeBasic(serviceModule, coreProvider));
            // The same SyncHelper object is stored in syncHelperProvider and passed directly to
            // SyncHelperFactory.create, without the DoubleCheck.provider step used above.
            SyncHelper syncHelper = SyncHelper.create(contextProvider, syncClientProvider);
            syncHelperProvider = syncHelper;
            // The sync manager needs both the repository and syncHelper, so it must come after
            // both are assigned.
            syncManagerProvider = DoubleCheck.provider(SyncHelperFactory.create(contextProvider, dataRepositoryProvider, syncHelper));

            // From here on, values are stored without the DoubleCheck.provider step. ClockProvider.provideClock()
            // and ExecutorsProvider.provideExecutors() are called again for each factory.
            schedulerFactoryProvider = SchedulerFactory.create(ClockProvider.provideClock());
            // schedulerFactoryProvider is typed Provider, so it is cast back here, while the note
            // filter and query factories take it uncast.
            useCaseFactory = UseCaseFactory.create(dataRepositoryProvider, (SchedulerFactory) schedulerFactoryProvider,
            ClockProvider.provideClock(), ExecutorsProvider.provideExecutors(), databaseProvider);
            // The sync status is built from useCaseFactory, so that factory must be created on the
            // line before.
            syncStatusProvider = SyncStatusModule.provideSyncStatus(useCaseFactory);
            noteFilterFactory = NoteFilterFactory.create(dataRepositoryProvider, ClockProvider.provideClock(),
            ExecutorsProvider.provideExecutors(), schedulerFactoryProvider);
            // The note filter provider is built from noteFilterFactory; AgendaHolder and
            // FeedHolder are its only readers.
            noteFilterProvider = NoteFilterModule.provideNoteFilter(noteFilterFactory);
            queryRepoFactory = QueryRepoFactory.create(dataRepositoryProvider, ExecutorsProvider.provideExecutors(), ClockProvider.provideClock(),
                    schedulerFactoryProvider, databaseProvider);
            // The query dependency is built from queryRepoFactory and is read only by the
            // QueryHolder helper.
            queryDependencyProvider = QueryProviders.provideDependency(queryRepoFactory);
        }

        @Override
        public void injectSettingsHolder(SettingsHolder settingsHolder) {
            // SettingsHolder is injected with only a DataRepository.
            injectSettingsHolderMembers(settingsHolder);
        }

        @Override
        public void injectQueryHolder(QueryHolder queryHolder) {
            // Uses the query dependency, the last binding set in wireBindings.
            injectQueryHolderMembers(queryHolder);
        }

        @Override
        public void injectBaseHolder(BaseHolder baseHolder) {
            injectBaseHolderMembers(baseHolder);
        }

        @Override
        public void injectRepoHolder(RepoHolder repoHolder) {
            // This is where the fresh per-call RepoFactory and RepoLookup are made.
            injectRepoHolderMembers(repoHolder);
        }


        @Override
        public void injectRepoListHolder(RepoListHolder repoListHolder) {
            injectRepoListHolderMembers(repoListHolder);
        }

        @Override
        public void injectPickerHolder(PickerHolder pickerHolder) {
            injectPickerHolderMembers(pickerHolder);
        }

        @Override
        public void injectHeadlinePickerDialog(HeadlinePickerDialog dialog) {
            injectHeadlinePickerDialogMembers(dialog);
        }

        @Override
        public void injectPageHolder(PageHolder pageHolder) {
            injectPageHolderMembers(pageHolder);
        }

        @Override
        public void injectBookChooserActivity(BookChooserActivity bookChooserActivity) {
            // This method sets the DataRepository twice on the same object, through two injector
            // classes.
            injectBookChooserActivityMembers(bookChooserActivity);
        }

        @Override
        public void injectShareActivity(ShareActivity shareActivity) {
            injectShareActivityMembers(shareActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivityMembers(mainActivity);
        }

        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            injectSettingsActivityMembers(settingsActivity);
        }

        @Override
        public void injectAppLogsActivity(AppLogsActivity appLogsActivity) {
            injectAppLogsActivityMembers(appLogsActivity);
        }

        @Override
        public void injectReposActivity(ReposActivity reposActivity) {
            // Sets the shared RepoSyncer along with the common activity pair.
            injectReposActivityMembers(reposActivity);
        }

        @Override
        public void injectBrowserActivity(BrowserActivity browserActivity) {
            injectBrowserActivityMembers(browserActivity);
        }

        @Override
        public void injectDropboxRepoActivity(DropboxRepoActivity dropboxRepoActivity) {
            injectDropboxRepoActivityMembers(dropboxRepoActivity);
        }

        @Override
        public void injectGitRepoActivity(GitRepoActivity gitRepoActivity) {
            injectGitRepoActivityMembers(gitRepoActivity);
        }

        @Override
        public void injectWebdavRepoActivity(WebdavRepoActivity webdavRepoActivity) {
            injectWebdavRepoActivityMembers(webdavRepoActivity);
        }

        @Override
        public void injectDirectoryRepoActivity(DirectoryRepoActivity directoryRepoActivity) {
            injectDirectoryRepoActivityMembers(directoryRepoActivity);
        }

        @Override
        public void injectItemHolder(ItemHolder itemHolder) {
            injectItemHolderMembers(itemHolder);
        }

        @Override
        public void injectBroadcastHolder(BroadcastHolder broadcastHolder) {
            injectBroadcastHolderMembers(broadcastHolder);
        }

        @Override
        public void injectFeedHolder(FeedHolder feedHolder) {
            injectFeedHolderMembers(feedHolder);
        }

       @Override
        public void injectSyncWorker(SyncWorker syncWorker) {
            // The worker gets the shared DataRepository and SyncClient.
            injectSyncWorkerMembers(syncWorker);
        }

        @Override
        public void injectScheduledSyncWorker(ScheduledSyncWorker syncWorker) {
            injectScheduledSyncWorkerMembers(syncWorker);
        }

        @Override
        public void injectNotificationReceiver(NotificationBroadcastReceiver receiver) {
            // Builds a new NotificationHelper for this receiver.
            injectNotificationBroadcastReceiverMembers(receiver);
        }

        @Override
        public void injectRemindersReceiver(RemindersBroadcastReceiver receiver) {
            // Builds a new NotificationHelper too, on top of the shared repository and sync
            // client.
            injectRemindersBroadcastReceiverMembers(receiver);
        }

        @Override
        public void injectCalendarWorker(CalendarWorker calendarWorker) {
            injectCalendarWorkerMembers(calendarWorker);
        }

        @Override
        public void injectLinkHolder(LinkHolder linkHolder) {
            injectLinkHolderMembers(linkHolder);
        }

        @Override
        public void injectGroupHolder(GroupHolder groupHolder) {
            injectGroupHolderMembers(groupHolder);
        }

        @Override
        public void injectHomeHolder(HomeHolder homeHolder) {
            injectHomeHolderMembers(homeHolder);
        }

        @Override
        public void injectBookAdapter(BookAdapter bookAdapter) {
            // Only the DataRepository is set.
            injectBookAdapterMembers(bookAdapter);
        }

        @Override
        public void injectListWidgetProvider(ListWidgetProvider provider) {
            injectListWidgetProviderMembers(provider);
        }

        @Override
        public void injectListWidgetService(ListWidgetService service) {
            injectListWidgetServiceMembers(service);
        }

        @Override
        public void injectListWidgetSelectionActivity(ListWidgetSelectionActivity activity) {
            // Only the DataRepository is set, through the selection injector.
            injectListWidgetSelectionActivityMembers(activity);
        }

        @Override
        public void injectTimeChangeReceiver(TimeChangeBroadcastReceiver receiver) {
            // The class is not abstract, so Java requires an override for every AppComponent
            // method; adding a method to the interface means adding a helper and an override here.
            injectTimeChangeReceiverMembers(receiver);
        }
    }
}
