package berlin.mfn.naturblick.databinding;

/**
 * databinding-ktx's registration of StateFlows in the form the bindings call it: they pass this
 * marker to updateRegistration, which then registers the flow (ViewDataBinding).
 */
final class ViewDataBindingKtx {
    private ViewDataBindingKtx() {
    }

    static final Object CREATE_STATE_FLOW_LISTENER = new Object();
}
