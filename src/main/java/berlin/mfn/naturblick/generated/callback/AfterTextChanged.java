package berlin.mfn.naturblick.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The data binding callback of a text change: it hands its source id and the text to the binding
 * that listens.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable text) {
        mListener._internalCallbackAfterTextChanged(mSourceId, text);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable text);
    }
}
