/*
 * Base binding for a device-name text view. It holds the name in mDeviceName and leaves its setter
 * to the implementation.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


public abstract class DeviceIdentifierBinding extends ViewDataBinding {

    public DeviceIdentifierBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }

    public abstract void setDeviceName(java.lang.String DeviceName);

    public java.lang.String mDeviceName;
}
