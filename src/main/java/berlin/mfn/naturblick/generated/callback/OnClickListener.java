package berlin.mfn.naturblick.generated.callback;

import android.view.View;

/**
 * The data binding callback of a click: it hands its source id and the view to the binding that
 * listens.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(int sourceId, int unused, Listener listener) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
