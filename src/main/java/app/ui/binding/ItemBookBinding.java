/*
 * Binds the item_book layout, whose root is a MaterialCardView, to twenty-nine child views:
 * thirteen LinearLayouts, thirteen TextViews, two ImageViews and one plain View. inflate builds
 * the tree against an optional parent and hands the root to bind. bind casts the root, looks up
 * the children one after another in alphabetical order of their IDs, and stops at the first
 * missing one with a NullPointerException naming it. A binding therefore exists only when all
 * twenty-nine were found. The root is stored twice, as the private rootView and as the public card
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldatro.android.R;

/**
 * The constructor is private and bind is its only caller, so every public field is non-null in any
 * instance.
 */
public final class ItemBookBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both. card gives public field
     * access to the root, which is otherwise reached through getRootView().
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final LinearLayout container;

    /**
     * Typed as a plain View, so the lookup for its ID succeeds whatever concrete view class the
     * layout uses there.
     */
    @NonNull
    public final View detailsPadding;

    /**
     * Most TextView fields from here on come with a LinearLayout field of the same stem plus
     * Container, and linkRepo's partner is linkContainer. Each member of a pair is a separate
     * required lookup in bind, so the absence of either one stops binding.
     */
    @NonNull
    public final TextView encodingDetected;

    @NonNull
    public final LinearLayout encodingDetectedContainer;

    @NonNull
    public final TextView encodingSelected;

    @NonNull
    public final LinearLayout encodingSelectedContainer;

    @NonNull
    public final TextView encodingUsed;

    @NonNull
    public final LinearLayout encodingUsedContainer;

    @NonNull
    public final TextView lastAction;

    @NonNull
    public final LinearLayout lastActionContainer;

    /**
     * Looked up before linkRepo because bind follows the alphabetical order of the IDs, and
     * link_container sorts ahead of link_repo.
     */
    @NonNull
    public final LinearLayout linkContainer;

    @NonNull
    public final TextView linkRepo;

    @NonNull
    public final TextView mtime;

    @NonNull
    public final LinearLayout mtimeContainer;

    @NonNull
    public final TextView noteCount;

    @NonNull
    public final LinearLayout noteCountContainer;

    /**
     * subtitle and title have no Container partner field, yet each is still required.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * The two ImageViews are separate required lookups. bind checks syncFailedIcon before
     * syncNeededIcon, so with both absent the message names the failed icon's ID.
     */
    @NonNull
    public final ImageView syncFailedIcon;

    @NonNull
    public final ImageView syncNeededIcon;

    /**
     * A LinearLayout with no TextView of the same stem, unlike the four synced*Container fields
     * after it. bind still requires it and looks it up before the synced mtime, repo, revision and
     * url views.
     */
    @NonNull
    public final LinearLayout syncedContainer;

    @NonNull
    public final TextView syncedMtime;

    @NonNull
    public final LinearLayout syncedMtimeContainer;

    @NonNull
    public final TextView syncedRepo;

    @NonNull
    public final LinearLayout syncedRepoContainer;

    @NonNull
    public final TextView syncedRevision;

    @NonNull
    public final LinearLayout syncedRevisionContainer;

    @NonNull
    public final TextView syncedUrl;

    @NonNull
    public final LinearLayout syncedUrlContainer;

    @NonNull
    public final TextView title;

    /**
     * Takes thirty-one arguments in the same order as the field declarations, rootView first and
     * card second. Several neighbouring parameters share a type, such as linkRepo and mtime or the
     * two icons, so swapped arguments would compile and put views into the wrong fields.
     */
    private ItemBookBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
            @NonNull LinearLayout container, @NonNull View detailsPadding,
            @NonNull TextView encodingDetected,
            @NonNull LinearLayout encodingDetectedContainer, @NonNull TextView encodingSelected,
            @NonNull LinearLayout encodingSelectedContainer, @NonNull TextView encodingUsed,
            @NonNull LinearLayout encodingUsedContainer, @NonNull TextView lastAction,
            @NonNull LinearLayout lastActionContainer, @NonNull LinearLayout linkContainer,
            @NonNull TextView linkRepo, @NonNull TextView mtime,
            @NonNull LinearLayout mtimeContainer, @NonNull TextView noteCount,
            @NonNull LinearLayout noteCountContainer, @NonNull TextView subtitle,
            @NonNull ImageView syncFailedIcon, @NonNull ImageView syncNeededIcon,
            @NonNull LinearLayout syncedContainer, @NonNull TextView syncedMtime,
            @NonNull LinearLayout syncedMtimeContainer, @NonNull TextView syncedRepo,
            @NonNull LinearLayout syncedRepoContainer, @NonNull TextView syncedRevision,
            @NonNull LinearLayout syncedRevisionContainer, @NonNull TextView syncedUrl,
            @NonNull LinearLayout syncedUrlContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.detailsPadding = detailsPadding;
        this.encodingDetected = encodingDetected;
        this.encodingDetectedContainer = encodingDetectedContainer;
        this.encodingSelected = encodingSelected;
        this.encodingSelectedContainer = encodingSelectedContainer;
        this.encodingUsed = encodingUsed;
        this.encodingUsedContainer = encodingUsedContainer;
        this.lastAction = lastAction;
        this.lastActionContainer = lastActionContainer;
        this.linkContainer = linkContainer;
        this.linkRepo = linkRepo;
        this.mtime = mtime;
        this.mtimeContainer = mtimeContainer;
        this.noteCount = noteCount;
        this.noteCountContainer = noteCountContainer;
        this.subtitle = subtitle;
        this.syncFailedIcon = syncFailedIcon;
        this.syncNeededIcon = syncNeededIcon;
        this.syncedContainer = syncedContainer;
        this.syncedMtime = syncedMtime;
        this.syncedMtimeContainer = syncedMtimeContainer;
        this.syncedRepo = syncedRepo;
        this.syncedRepoContainer = syncedRepoContainer;
        this.syncedRevision = syncedRevision;
        this.syncedRevisionContainer = syncedRevisionContainer;
        this.syncedUrl = syncedUrl;
        this.syncedUrlContainer = syncedUrlContainer;
        this.title = title;
    }

    /**
     * Returns the card root, which is the same reference the public card field holds.
     */
    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the root gets matching layout params, but not attached by the
        // inflater. addView below attaches it and requires a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException at once, even if child views are also missing. The cast result
            // later fills both rootView and card.
            MaterialCardView _rootView = (MaterialCardView) rootView;
            // id is updated before every lookup. When one returns null, control drops out of the
            // labelled block and id still names that view for the exception.
            id = R.id.item_book_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.item_book_container);
            if (container != null) {
                // Only the ID matters for this lookup, since the result is kept as a plain View.
                id = R.id.item_book_details_padding;
                View detailsPadding = ViewBindings.findChildViewById(rootView, R.id.item_book_details_padding);
                if (detailsPadding != null) {
                    id = R.id.item_book_encoding_detected;
                    TextView encodingDetected = ViewBindings.findChildViewById(rootView, R.id.item_book_encoding_detected);
                    if (encodingDetected != null) {
                        // Each container is looked up right after the TextView sharing its stem.
                        // If encodingDetected is found but its container is not, id is
                        // R.id.item_book_encoding_detected_container at the throw.
                        id = R.id.item_book_encoding_detected_container;
                        LinearLayout encodingDetectedContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_encoding_detected_container);
                        if (encodingDetectedContainer != null) {
                            id = R.id.item_book_encoding_selected;
                            TextView encodingSelected = ViewBindings.findChildViewById(rootView, R.id.item_book_encoding_selected);
                            if (encodingSelected != null) {
                                id = R.id.item_book_encoding_selected_container;
                                LinearLayout encodingSelectedContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_encoding_selected_container);
                                if (encodingSelectedContainer != null) {
                                    id = R.id.item_book_encoding_used;
                                    TextView encodingUsed = ViewBindings.findChildViewById(rootView, R.id.item_book_encoding_used);
                                    if (encodingUsed != null) {
                                        id = R.id.item_book_encoding_used_container;
                                        LinearLayout encodingUsedContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_encoding_used_container);
                                        if (encodingUsedContainer != null) {
                                            // Worked case: if the first eight views exist but
                                            // item_book_last_action does not, the nested ifs are
                                            // skipped to the end of missingId with id equal to
                                            // R.id.item_book_last_action, and the message names
                                            // that resource.
                                            id = R.id.item_book_last_action;
                                            TextView lastAction = ViewBindings.findChildViewById(rootView, R.id.item_book_last_action);
                                            if (lastAction != null) {
                                                id = R.id.item_book_last_action_container;
                                                LinearLayout lastActionContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_last_action_container);
                                                if (lastActionContainer != null) {
                                                    // link_container precedes link_repo here, matching
                                                    // the field pairing noted at linkContainer: the
                                                    // container is checked before the text view, unlike
                                                    // the other pairs.
                                                    id = R.id.item_book_link_container;
                                                    LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_link_container);
                                                    if (linkContainer != null) {
                                                        id = R.id.item_book_link_repo;
                                                        TextView linkRepo = ViewBindings.findChildViewById(rootView, R.id.item_book_link_repo);
                                                        if (linkRepo != null) {
                                                            // mtime and mtimeContainer are checked here, and the
                                                            // synced variants much later, after the two icons.
                                                            id = R.id.item_book_mtime;
                                                            TextView mtime = ViewBindings.findChildViewById(rootView, R.id.item_book_mtime);
                                                            if (mtime != null) {
                                                                id = R.id.item_book_mtime_container;
                                                                LinearLayout mtimeContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_mtime_container);
                                                                if (mtimeContainer != null) {
                                                                    id = R.id.item_book_note_count;
                                                                    TextView noteCount = ViewBindings.findChildViewById(rootView, R.id.item_book_note_count);
                                                                    if (noteCount != null) {
                                                                        id = R.id.item_book_note_count_container;
                                                                        LinearLayout noteCountContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_note_count_container);
                                                                        if (noteCountContainer != null) {
                                                                            id = R.id.item_book_subtitle;
                                                                            TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.item_book_subtitle);
                                                                            if (subtitle != null) {
                                                                                // Both icons must exist, though only the ImageView
                                                                                // type is required. A missing syncNeededIcon with
                                                                                // syncFailedIcon present leaves id at
                                                                                // R.id.item_book_sync_needed_icon.
                                                                                id = R.id.item_book_sync_failed_icon;
                                                                                ImageView syncFailedIcon = ViewBindings.findChildViewById(rootView, R.id.item_book_sync_failed_icon);
                                                                                if (syncFailedIcon != null) {
                                                                                    id = R.id.item_book_sync_needed_icon;
                                                                                    ImageView syncNeededIcon = ViewBindings.findChildViewById(rootView, R.id.item_book_sync_needed_icon);
                                                                                    if (syncNeededIcon != null) {
                                                                                        // synced_container sorts after sync_needed_icon
                                                                                        // because the underscore comes before the letter e,
                                                                                        // so the IDs stay in alphabetical order here.
                                                                                        id = R.id.item_book_synced_container;
                                                                                        LinearLayout syncedContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_container);
                                                                                        if (syncedContainer != null) {
                                                                                            // The four synced text and container pairs that
                                                                                            // follow repeat the text-then-container order used
                                                                                            // for the encoding pairs.
                                                                                            id = R.id.item_book_synced_mtime;
                                                                                            TextView syncedMtime = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_mtime);
                                                                                            if (syncedMtime != null) {
                                                                                                id = R.id.item_book_synced_mtime_container;
                                                                                                LinearLayout syncedMtimeContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_mtime_container);
                                                                                                if (syncedMtimeContainer != null) {
                                                                                                    id = R.id.item_book_synced_repo;
                                                                                                    TextView syncedRepo = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_repo);
                                                                                                    if (syncedRepo != null) {
                                                                                                        id = R.id.item_book_synced_repo_container;
                                                                                                        LinearLayout syncedRepoContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_repo_container);
                                                                                                        if (syncedRepoContainer != null) {
                                                                                                            id = R.id.item_book_synced_revision;
                                                                                                            TextView syncedRevision = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_revision);
                                                                                                            if (syncedRevision != null) {
                                                                                                                id = R.id.item_book_synced_revision_container;
                                                                                                                LinearLayout syncedRevisionContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_revision_container);
                                                                                                                if (syncedRevisionContainer != null) {
                                                                                                                    id = R.id.item_book_synced_url;
                                                                                                                    TextView syncedUrl = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_url);
                                                                                                                    if (syncedUrl != null) {
                                                                                                                        id = R.id.item_book_synced_url_container;
                                                                                                                        LinearLayout syncedUrlContainer = ViewBindings.findChildViewById(rootView, R.id.item_book_synced_url_container);
                                                                                                                        if (syncedUrlContainer != null) {
                                                                                                                            // The twenty-ninth and last lookup. Only when it
                                                                                                                            // succeeds is the binding built, so no instance is
                                                                                                                            // created with a missing view.
                                                                                                                            id = R.id.item_book_title;
                                                                                                                            TextView title = ViewBindings.findChildViewById(rootView, R.id.item_book_title);
                                                                                                                            if (title != null) {
                                                                                                                                // _rootView fills both the rootView and card
                                                                                                                                // parameters. The remaining twenty-nine arguments
                                                                                                                                // follow the constructor's parameter order, which
                                                                                                                                // matches the field order.
                                                                                                                                return new ItemBookBinding(_rootView, _rootView, container, detailsPadding, encodingDetected, encodingDetectedContainer, encodingSelected, encodingSelectedContainer, encodingUsed, encodingUsedContainer, lastAction, lastActionContainer, linkContainer, linkRepo, mtime, mtimeContainer, noteCount, noteCountContainer, subtitle, syncFailedIcon, syncNeededIcon, syncedContainer, syncedMtime, syncedMtimeContainer, syncedRepo, syncedRepoContainer, syncedRevision, syncedRevisionContainer, syncedUrl, syncedUrlContainer, title);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the recorded numeric ID into its full resource name for the
        // message. The exception type is NullPointerException even though no null was
        // dereferenced, so callers catching it see only this message as the cause.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
