/*
 * Runs both tests once per binding class. Each run gets a fresh themed activity and obtains an
 * instance through the binding's static inflate, or for ColorPickerBinding by binding a hand-built
 * view. It reads the root from the private View field and the views from the public fields by
 * reflection. bindNamesAMissingView then hides the views from bind one by one by clearing their
 * ids, and restores each id before the next.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatro.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Every binding against its layout, inflated under the app's theme: each view the binding holds
 * is there, and a layout that lacks one of them makes bind name it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The name pattern labels each run with the first parameter, the binding's simple name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() {
        List<Object[]> list = new ArrayList<>();
        for (Class<?> binding : new Class<?>[] {
            ActivityBrowserBinding.class,
            ActivityLogsBinding.class,
            ActivityRepoDirectoryBinding.class,
            ActivityRepos.class,
            ActivitySettings.class,
            ActivitySshKeygen.class,
            BookPrefaceBinding.class,
            BooksBinding.class,
            CaptureTemplateBinding.class,
            ColorPickerBinding.class,
            DialogBookDelete.class,
            DialogBookRename.class,
            DialogCertificates.class,
            ExportSettingsDialogBinding.class,
            FragmentBookBinding.class,
            FragmentSavedSearchesBinding.class,
            FragmentSyncBinding.class,
            ImportSettingsDialogBinding.class,
            ItemAgendaDividerBinding.class,
            ItemBookBinding.class,
            ItemHeadBinding.class,
            ItemListWidgetSelectionBinding.class,
            ItemPreface.class,
            ItemRefile.class,
            ItemSavedSearch.class,
            ItemSettingsExport.class,
            ItemSettingsImport.class,
            NoteBinding.class,
            PeriodWithTypeDialogBinding.class,
            RefileDialogBinding.class,
            RepoDropboxBinding.class,
            RepoGitBinding.class,
            RepoWebdavBinding.class,
            TimestampDialogBinding.class,
            TimestampTitleDialogBinding.class,
        }) {
            list.add(new Object[] {binding.getSimpleName(), binding});
        }
        return list;
    }

    private final Class<?> binding;
    private AppCompatActivity activity;

    /**
     * The name serves only as that label; the class is all the tests use.
     */
    public BindingsTest(String name, Class<?> binding) {
        this.binding = binding;
    }

    @Before
    public void setUp() {
        // Bindings are inflated with this activity's inflater and resolve resource names through
        // its resources.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void inflateReturnsEveryView() throws Exception {
        Object bound = inflate();
        View root = root(bound);
        for (View view : views(bound)) {
            assertNotNull(view);
            if (view != root) {
                // assertSame means the field holds the very view the root finds under its id, not
                // merely an equal one.
                assertSame(view, root.findViewById(view.getId()));
            }
        }
    }

    @Test
    public void bindNamesAMissingView() throws Exception {
        Object bound = inflate();
        View root = root(bound);
        Method bind = binding.getMethod("bind", View.class);
        for (View view : views(bound)) {
            if (view == root) {
                continue;
            }
            int id = view.getId();
            // With its id cleared the view stays in the tree but findViewById can no longer reach
            // it, so bind must report it missing.
            view.setId(View.NO_ID);
            try {
                bind.invoke(null, root);
                // fail throws an AssertionError, which the catch below does not take, so a bind
                // that succeeds ends the test.
                fail("bound without " + activity.getResources().getResourceName(id));
            } catch (InvocationTargetException e) {
                assertEquals("Missing required view with ID: " + activity.getResources().getResourceName(id),
                    e.getCause().getMessage());
            }
            // The id is put back before the next view is hidden, so each bind sees exactly one
            // view missing.
            view.setId(id);
        }
    }

    /** ColorPickerBinding has no layout and no inflate: it binds a view built here. */
    private Object inflate() throws Exception {
        if (binding == ColorPickerBinding.class) {
            LinearLayout root = new LinearLayout(activity);
            root.addView(withId(new GridView(activity), R.id.colorGrid));
            root.addView(withId(new TextView(activity), R.id.colorHexText));
            root.addView(withId(new View(activity), R.id.colorPreview));
            return ColorPickerBinding.bind(root);
        }
        // Passing no parent and false inflates the layout without attaching it, so the root is the
        // layout's own top view.
        return binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, activity.getLayoutInflater(), null, false);
    }

    private static View withId(View view, int id) {
        view.setId(id);
        return view;
    }

    private View root(Object bound) throws Exception {
        Field root = null;
        for (Field field : binding.getDeclaredFields()) {
            // The binding's root is taken to be a private View field; if several match, the last
            // one scanned is used.
            if (Modifier.isPrivate(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                root = field;
            }
        }
        root.setAccessible(true);
        return (View) root.get(bound);
    }

    private List<View> views(Object bound) throws Exception {
        List<View> views = new ArrayList<>();
        // Every public field is cast to View, so a binding with a public field of another type
        // fails here.
        for (Field field : binding.getFields()) {
            views.add((View) field.get(bound));
        }
        return views;
    }
}
