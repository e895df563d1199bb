/*
 * Base type for the settings binding, exposing the linked-devices container and save button and
 * holding one observable local field. setModel only stores the model and invalidates; observing
 * model.ccByName is left to the subclass's executeBindings, which registers it on each qualifying
 * pass.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.LinearLayout;


import berlin.mfn.naturblick.ui.info.settings.SettingsViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public FragmentSettingsBinding(Object _bindingComponent, View _root,
            LinearLayout linkedDevices, MaterialButton saveSettings) {
        super(1, _root, _bindingComponent);
        this.linkedDevices = linkedDevices;
        this.saveSettings = saveSettings;
    }

    public final LinearLayout linkedDevices;
    public final MaterialButton saveSettings;

    public SettingsViewModel mModel;

    public void setModel(SettingsViewModel model) {
        mModel = model;
        invalidateAll();
    }
}
