package berlin.mfn.naturblick.generated.callback;

import android.view.View;

/**
 * The data binding callback of a focus change: it hands its source id to the binding that listens.
 */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final OnFocusChangeListener$Listener mListener;
    final int mSourceId;

    public OnFocusChangeListener(OnFocusChangeListener$Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        mListener._internalCallbackOnFocusChange(mSourceId);
    }
}
