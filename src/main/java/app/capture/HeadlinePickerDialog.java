/*
 * Shows a tall dialog for browsing notebooks and their headlines level by level and picking one as
 * a target. The view model owns navigation: list taps, breadcrumb taps and the done button are
 * forwarded to it, and its data stream returns a pair of breadcrumb path and visible entries that
 * onDataChanged renders. A selection arrives through the selected event, is handed back as a
 * fragment result and closes the dialog, while errors arrive through the error event and appear as
 * the toolbar subtitle. Lifecycle order matters: the repository is injected in onAttach, the view
 * model is built from it in onCreate, the binding is inflated in onCreateView, and onViewCreated
 * wires views and observers before calling start.
 */
package app.capture;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RefileDialogBinding;

import com.weldatro.android.App;
import com.weldatro.android.R;

import data.DataRepository;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import model.Book;
import model.ItemData;

import picker.PickerAdapter;
import picker.PickerItem;

import text.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks a book or headline as a capture template target. The choice is passed to getParentFragmentManager().setFragmentResult under the
 * key "capture_template_headline_picker" as a bundle with "book", "path" and "label" entries.
 */
public final class HeadlinePickerDialog extends DialogFragment {
    /**
     * Single companion instance exposing the class name and newInstance; its public constructor
     * only forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fully qualified class name, filled once in the static block and read back through
     * Companion.getClassName.
     */
    private static final String CLASS_NAME;
    public static final int MAX_VISIBLE_LEVELS = 8;

    /**
     * Set during onAttach through the app component, or directly by DialogInjector;
     * getDataRepository throws while it is still null.
     */
    public DataRepository dataRepository;
    /**
     * Created in onCreateView; every read goes through a null check that throws
     * UninitializedPropertyAccessException, so view access must wait until the view exists.
     */
    private RefileDialogBinding binding;
    /**
     * Assigned in onCreate from a ViewModelProvider scoped to this fragment; getViewModel throws
     * until then.
     */
    public HeadlinePickerViewModel viewModel;

    static {
        CLASS_NAME = HeadlinePickerDialog.class.getName();
        Intrinsics.checkNotNullExpressionValue(CLASS_NAME, "getName(...)");
    }

    public HeadlinePickerDialog() {
    }

    /**
     * Builds the breadcrumb text by appending one label per path entry in order. A notebook header
     * uses the notebooks string, a book uses its title or, if that is null, its name, and an item
     * uses its title; any other payload adds nothing. For a path of header, book, headline, the
     * first two labels get click handlers and the headline does not.
     */
    private final CharSequence buildTitleText(List<PickerItem.PickerEntry> list) {
        TextBuilder clickableTextBuilder = new TextBuilder();
        int index = 0;
        for (Object element : list) {
            int nextIndex = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE, throwing instead of
            // going on with a negative index.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            PickerItem.PickerEntry pickerEntry = (PickerItem.PickerEntry) element;
            // Every breadcrumb except the last one is clickable
            kotlin.jvm.functions.Function0 onClick = null;
            if (index != list.size() - 1) {
                // Captures this entry so a tap sends the view model back to that level.
                onClick = () -> onBreadcrumbClick(this, pickerEntry);
            }
            Object payload = pickerEntry.getPayload();
            if (payload instanceof PickerItem.NotebookHeader) {
                String string = getString(R.string.notebooks);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                clickableTextBuilder.append(string, 0, onClick);
            } else if (payload instanceof Book) {
                Book book = (Book) payload;
                String title = book.getTitle();
                if (title == null) {
                    title = book.getName();
                }
                clickableTextBuilder.append(title, 0, onClick);
            } else if (payload instanceof ItemData) {
                TextBuilder.append$default(clickableTextBuilder, ((ItemData) payload).getTitle(), 0, onClick, 2, null);
            }
            index = nextIndex;
        }
        return clickableTextBuilder.build();
    }

    /**
     * Returns Unit because it backs a Kotlin no-argument function used as a breadcrumb click
     * handler.
     */
    private static final Unit onBreadcrumbClick(HeadlinePickerDialog dialog, PickerItem.PickerEntry item) {
        dialog.getViewModel().onBreadcrumbClick(item);
        return Unit.INSTANCE;
    }

    /**
     * Toolbar navigation handler; it dismisses without setting a fragment result, so the caller
     * receives nothing.
     */
    private static final void onCloseClick(HeadlinePickerDialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * Handles only the new heading item; returning false for any other id reports it as unhandled.
     */
    private static final boolean onMenuItemClick(HeadlinePickerDialog dialog, MenuItem it) {
        if (it.getItemId() != R.id.new_heading) {
            return false;
        }
        dialog.showNewHeadlineDialog();
        return true;
    }

    /**
     * Asks the view model to choose the level now shown; the outcome comes back through the
     * selected event to onSelected.
     */
    private static final void onRefileHereClick(HeadlinePickerDialog dialog, View it) {
        dialog.getViewModel().selectCurrent();
    }

    /**
     * Runs on every data update. The value from getFirst() becomes the breadcrumb path, and the value
     * from getSecond() fills the list.
     */
    private static final Unit onDataChanged(PickerAdapter adapter, ImageButton refileHereButton, MenuItem menuItem, HeadlinePickerDialog dialog, Pair pair) {
        List list = (List) pair.getFirst();
        adapter.submitList((List) pair.getSecond());
        // At the top level there is nothing to select
        boolean atTop = list.size() <= 1;
        // Invisible rather than gone, so the button keeps its space and the layout does not shift.
        refileHereButton.setVisibility(atTop ? View.INVISIBLE : View.VISIBLE);
        // The new heading item may be absent from the inflated menu, so it is only toggled when
        // found; it follows the same top-level rule as the done button.
        if (menuItem != null) {
            menuItem.setVisible(!atTop);
        }
        RefileDialogBinding breadcrumbsBinding = dialog.binding;
        RefileDialogBinding scrollBinding = null;
        if (breadcrumbsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            breadcrumbsBinding = null;
        }
        // The breadcrumb text is rebuilt from scratch on each update; with a single path entry it
        // shows one label with no click handler.
        breadcrumbsBinding.breadcrumbs.setText(dialog.buildTitleText(list));
        RefileDialogBinding currentBinding = dialog.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            scrollBinding = currentBinding;
        }
        // Posting runs the scroll on a later turn of the main loop, after the new text has been
        // laid out, so the scroll reaches the new end instead of the old one.
        scrollBinding.breadcrumbsScrollView.post(() -> scrollBreadcrumbsToEnd(dialog));
        return Unit.INSTANCE;
    }

    /**
     * Reads the binding when the posted task runs rather than when it was posted.
     */
    private static final void scrollBreadcrumbsToEnd(HeadlinePickerDialog dialog) {
        RefileDialogBinding refileDialogBinding = dialog.binding;
        if (refileDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refileDialogBinding = null;
        }
        // Scroll to the end of the breadcrumbs
        refileDialogBinding.breadcrumbsScrollView.fullScroll(View.FOCUS_RIGHT);
    }

    /**
     * Handles one selection result. An ambiguous result only adds a long warning toast; the bundle
     * is still sent and the dialog still closes. The parent fragment manager hands the bundle to
     * the listener registered under that key.
     */
    private static final void onSelected(HeadlinePickerDialog dialog, HeadlinePickerViewModel.PickerResult pickerResult) {
        if (pickerResult.isAmbiguous()) {
            Toast.makeText(dialog.requireContext(), R.string.template_headline_ambiguous, Toast.LENGTH_LONG).show();
        }
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(
            kotlin.TuplesKt.to("book", pickerResult.getBook()),
            kotlin.TuplesKt.to("path", pickerResult.getPath()),
            kotlin.TuplesKt.to("label", pickerResult.getLabel()));
        dialog.getParentFragmentManager().setFragmentResult("capture_template_headline_picker", bundle);
        dialog.dismiss();
    }

    /**
     * Shows the failure in the toolbar subtitle, unwrapping one level: for a wrapper around
     * another exception, the inner exception's message is shown instead of the wrapper's.
     */
    private static final void onError(HeadlinePickerDialog dialog, Throwable error) {
        RefileDialogBinding refileDialogBinding = dialog.binding;
        if (refileDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refileDialogBinding = null;
        }
        Toolbar toolbar = refileDialogBinding.toolbar;
        if (error.getCause() != null) {
            error = error.getCause();
        }
        toolbar.setSubtitle(error.getLocalizedMessage());
    }

    /**
     * Opens a small alert with one text field for naming a new headline; only the OK button leads
     * to validation and creation.
     */
    private final void showNewHeadlineDialog() {
        EditText editText = new EditText(requireContext());
        // A plain single-line text field.
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setHint(getString(R.string.template_new_headline_name));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.screen_edge);
        FrameLayout frameLayout = new FrameLayout(requireContext());
        // With a screen_edge of 16 px the field is inset 16 px left and right, 8 px on top and 0
        // at the bottom.
        frameLayout.setPadding(dimensionPixelSize, dimensionPixelSize / 2, dimensionPixelSize, 0);
        frameLayout.addView(editText);
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.template_new_headline)
            .setView(frameLayout)
            .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> onNewHeadlineOk(editText, this, dialogInterface, which))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    /**
     * Validates the entered name after trimming surrounding whitespace; null text counts as empty.
     * Input '  Inbox  ' becomes 'Inbox' and is created, a lone space becomes empty and shows a
     * toast, and 'a/b' is refused because it contains a slash. Only a name passing both checks
     * reaches the view model.
     */
    private static final void onNewHeadlineOk(
        EditText editText,
        HeadlinePickerDialog dialog,
        DialogInterface dialogInterface,
        int which) {
        Editable text = editText.getText();
        String name = text != null ? kotlin.text.StringsKt.trim(text.toString()).toString() : null;
        if (name == null) {
            name = "";
        }
        if (name.length() == 0) {
            Toast.makeText(dialog.requireContext(), R.string.cannot_be_empty_short, Toast.LENGTH_SHORT).show();
        } else if (kotlin.text.StringsKt.contains(name, "/", false)) {
            Toast.makeText(dialog.requireContext(), R.string.template_headline_no_slash, Toast.LENGTH_SHORT).show();
        } else {
            dialog.getViewModel().createHeadline(name);
        }
    }

    /**
     * onCreate reads getDataRepository(), so this injection must run before it.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        App.appComponent.injectHeadlinePickerDialog(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The factory hands the injected repository to the view model; a provider scoped to this
        // fragment returns the same instance across configuration changes, so navigation state
        // survives rotation.
        ViewModelProvider.Factory factory = ViewModelFactories.Companion.getFactory(getDataRepository());
        setViewModel(new ViewModelProvider(this, factory).get(HeadlinePickerViewModel.class));
    }

    /**
     * Returns the injected repository, throwing UninitializedPropertyAccessException if injection
     * has not run yet.
     */
    public final DataRepository getDataRepository() {
        DataRepository dataRepository = this.dataRepository;
        if (dataRepository != null) {
            return dataRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataRepository");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container; DialogFragment places the returned root
        // inside its dialog.
        RefileDialogBinding refileDialogBinding = RefileDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(refileDialogBinding, "inflate(...)");
        this.binding = refileDialogBinding;
        if (refileDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            refileDialogBinding = null;
        }
        LinearLayout rootView = refileDialogBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    /**
     * Returns the view model, throwing UninitializedPropertyAccessException before onCreate has
     * assigned it.
     */
    public final HeadlinePickerViewModel getViewModel() {
        HeadlinePickerViewModel headlinePickerViewModel = this.viewModel;
        if (headlinePickerViewModel != null) {
            return headlinePickerViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(HeadlinePickerViewModel headlinePickerViewModel) {
        Intrinsics.checkNotNullParameter(headlinePickerViewModel, "<set-?>");
        this.viewModel = headlinePickerViewModel;
    }

    /**
     * Sizes the window to 90% of the screen's longer side and fills the other side. For
     * example, 1080x2400 portrait gives a full width and a height of 2160. 2400x1080 landscape
     * gives a width of 2160 and a full height.
     */
    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; then nothing is sized.
        if (getDialog() != null) {
            int widthPixels = getResources().getDisplayMetrics().widthPixels;
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            window = requireDialog().getWindow();
            // A dialog without a window keeps its default size.
            if (window == null) {
                return;
            }
            if (heightPixels > widthPixels) {
                // The cast truncates: a height of 2401 gives 2160, not 2160.9.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightPixels * 0.9d));
            } else {
                window.setLayout((int) (widthPixels * 0.9d), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Every step below re-reads the binding with its own null check, so all of them rely on
        // onCreateView having stored it.
        RefileDialogBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }
        titleBinding.toolbar.setTitle(getString(R.string.template_select_target));
        RefileDialogBinding navigationBinding = this.binding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            navigationBinding = null;
        }
        navigationBinding.toolbar.setNavigationOnClickListener(it -> onCloseClick(this, it));
        RefileDialogBinding menuBinding = this.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            menuBinding = null;
        }
        menuBinding.toolbar.inflateMenu(R.menu.capture_template_headline_picker);
        RefileDialogBinding menuClickBinding = this.binding;
        if (menuClickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            menuClickBinding = null;
        }
        menuClickBinding.toolbar.setOnMenuItemClickListener(it -> onMenuItemClick(this, it));
        RefileDialogBinding menuItemBinding = this.binding;
        if (menuItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            menuItemBinding = null;
        }
        // The new heading item starts hidden; onDataChanged shows it once the path goes below the
        // top level, and receives this same item so no second lookup is needed.
        MenuItem findItem = menuItemBinding.toolbar.getMenu().findItem(R.id.new_heading);
        if (findItem != null) {
            findItem.setVisible(false);
        }
        RefileDialogBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        Context context = rootBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Row taps and row button taps are both forwarded unchanged to the view model, which
        // decides what each one does.
        PickerAdapter pickerAdapter = new PickerAdapter(context, new PickerAdapter.PickerListener() {
            @Override
            public void onItemClick(PickerItem.PickerEntry item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getViewModel().onItemClick(item);
            }

            @Override
            public void onButtonClick(PickerItem.PickerEntry item) {
                Intrinsics.checkNotNullParameter(item, "item");
                getViewModel().onButtonClick(item);
            }
        });
        // Row buttons use the same done icon as the button for choosing the current level.
        pickerAdapter.setIcon(R.drawable.ic_done);
        RefileDialogBinding targetsBinding = this.binding;
        if (targetsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetsBinding = null;
        }
        RecyclerView recyclerView = targetsBinding.targets;
        // A vertical linear layout shows one target per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(pickerAdapter);
        RefileDialogBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBinding = null;
        }
        ImageButton refileHereButton = buttonBinding.refileHereButton;
        refileHereButton.setContentDescription(getString(R.string.template_select_this_headline));
        refileHereButton.setImageResource(R.drawable.ic_done);
        // Starts invisible, as at the top level, until the first data update sets it.
        refileHereButton.setVisibility(View.INVISIBLE);
        refileHereButton.setOnClickListener(it -> onRefileHereClick(this, it));
        RefileDialogBinding breadcrumbsBinding = this.binding;
        if (breadcrumbsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            breadcrumbsBinding = null;
        }
        // Needed for the clickable parts of the breadcrumb text to react to taps; a TextView
        // ignores them otherwise.
        breadcrumbsBinding.breadcrumbs.setMovementMethod(LinkMovementMethod.getInstance());
        // All observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and are registered again for each new view.
        getViewModel().getData().observe(getViewLifecycleOwner(), new FunctionObserver(
            given -> onDataChanged(pickerAdapter, refileHereButton, findItem, this, (Pair) given)));
        getViewModel().getSelectedEvent().observeSingle(getViewLifecycleOwner(),
            given -> onSelected(this, (HeadlinePickerViewModel.PickerResult) given));
        getViewModel().getErrorEvent().observeSingle(getViewLifecycleOwner(),
            given -> onError(this, (Throwable) given));
        // Called only after all three observers are registered, so anything start produces finds
        // them in place.
        getViewModel().start();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // show() both builds and displays the alert, which becomes the fragment's dialog;
        // DialogFragment then sets the view from onCreateView as its content.
        androidx.appcompat.app.AlertDialog dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), getTheme()).show();
        Intrinsics.checkNotNullExpressionValue(dialog, "show(...)");
        return dialog;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the fully qualified name stored when the class was loaded.
         */
        public final String getClassName() {
            return HeadlinePickerDialog.CLASS_NAME;
        }

        /**
         * Creates a dialog with no arguments; everything it needs comes from injection and the
         * view model.
         */
        public final HeadlinePickerDialog newInstance() {
            return new HeadlinePickerDialog();
        }

        private Companion() {
        }
    }
}
