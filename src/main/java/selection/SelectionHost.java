/*
 * Lets code reach an adapter's SelectionTracker without knowing the adapter's concrete type.
 */
package selection;

/**
 * An adapter whose rows can be selected; getSelection() gives its selection.
 */
public interface SelectionHost {
    SelectionTracker getSelection();
}
