package berlin.mfn.naturblick.generated.callback;

/**
 * The binding side of OnFocusChangeListener, under the name the bindings import.
 */
public interface OnFocusChangeListener$Listener {
    void _internalCallbackOnFocusChange(int sourceId);
}
