/*
 * Exposes the stored CC BY attribution name to data-bound settings views. On construction it reads
 * the "ccBy" preference, falls back to a localized default, and wraps the value in an observable
 * field. The preference is read only once, so later changes to it appear only if the field is set
 * again.
 */
package berlin.mfn.naturblick.ui.info.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.Okio;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends AndroidViewModel {
    public final Activity activity;
    public final ObservableField<String> ccByName;

    public SettingsViewModel(Activity activity) {
        super(activity.getApplication());
        Okio.checkNotNullParameter("activity", activity);
        Application application = activity.getApplication();
        Okio.checkNotNullExpressionValue("getApplication(...)", application);
        this.activity = activity;
        Context context = this.activity.getApplication();
        Okio.checkNotNullExpressionValue("getApplication(...)", context);
        // The default applies only while no ccBy value has been stored.
        String ccBy = Settings.sharedPreferences(context).getString("ccBy", context.getString(R.string.cc_by_default));
        Intrinsics.checkNotNull(ccBy);
        ObservableField field = new ObservableField();
        field.set(ccBy);
        this.ccByName = field;
    }
}
