package berlin.mfn.naturblick.databinding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text binding adapters of databinding-adapters in the form the bindings call them, under the
 * name that R8 merged them into.
 */
final class _UtilKt {
    private _UtilKt() {
    }

    static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    static void setTextWatcher(TextView view, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
    }
}
