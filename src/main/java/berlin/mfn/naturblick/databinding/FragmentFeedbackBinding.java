/*
 * Holds the feedback screen's single e-mail button for callers, with no model and no observed
 * fields.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

  public final MaterialButton feedbackEmail;

  public FragmentFeedbackBinding(Object _bindingComponent, View _root,
      MaterialButton feedbackEmail) {
    super(0, _root, _bindingComponent);
    this.feedbackEmail = feedbackEmail;
  }
}
