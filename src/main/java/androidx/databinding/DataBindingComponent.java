package androidx.databinding;

/**
 * The data binding compiler generates this interface for each app, with a getter per binding
 * adapter class that has instance methods. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
