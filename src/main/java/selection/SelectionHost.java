package selection;

/**
 * An adapter whose rows can be selected; d() gives its selection.
 */
public interface SelectionHost {
    SelectionTracker d();
}
