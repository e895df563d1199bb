/*
 * Turns an inflated layout root into its binding object. A static table maps each layout resource
 * id to a small local number. getDataBinder looks that number up, requires the root to carry a tag
 * and checks it against the one string expected for that layout. It then either calls the
 * binding's own view constructor or collects the child views itself, builds the binding, attaches
 * it to the root and invalidates it. Layout ids absent from the table give null, and
 * collectDependencies names one further mapper from the androidx base adapters package.
 */
package berlin.mfn.naturblick;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import berlin.mfn.naturblick.databinding.ActivityDefaultBindingImpl;
import berlin.mfn.naturblick.databinding.ActivityIdResultBindingImpl;
import berlin.mfn.naturblick.databinding.ActivityMainBindingImpl;
import berlin.mfn.naturblick.databinding.AppBarNormalBindingImpl;
import berlin.mfn.naturblick.databinding.DeviceIdentifierBindingImpl;
import berlin.mfn.naturblick.databinding.DialogCcInfoBindingImpl;
import berlin.mfn.naturblick.databinding.DialogCcbyBindingImpl;
import berlin.mfn.naturblick.databinding.DialogPolicyBindingImpl;
import berlin.mfn.naturblick.databinding.DialogSpeciesInfoBindingImpl;
import berlin.mfn.naturblick.databinding.DialogTimeBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentAboutBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentAccessibilityBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentAccountBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentCharacterBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentConfirmPhotoBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentContainerMapBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentCropSpectrogramBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentDeleteAccountBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentFeedbackBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentFieldbookMapBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentForgotPasswordBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentFullscreenBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentGroupItemBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentGroupsBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentHelpBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentHomeBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentHomeButtonBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentIdResultBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentIdResultItemBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentImprintBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentLocationpickerBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentObservationEditBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentObservationInfoBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentObservationViewBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentPortraitBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentPrivacyBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentRecordSoundBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentResetPasswordBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSettingsBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSignInBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSignUpBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSourcesImprintBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSpeciesCardBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSpeciesItemBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentSpeciesListBindingImpl;
import berlin.mfn.naturblick.databinding.IncludeFeaturesBindingImpl;
import berlin.mfn.naturblick.databinding.IncludeMiniportraitBindingImpl;
import berlin.mfn.naturblick.databinding.IncludeObservationPropertyBindingImpl;
import berlin.mfn.naturblick.databinding.IncludePortraitBindingImpl;
import berlin.mfn.naturblick.databinding.IncludePortraitImageBindingImpl;
import berlin.mfn.naturblick.databinding.ViewCharacterItemBindingImpl;
import berlin.mfn.naturblick.databinding.ViewCharacterValueBindingImpl;
import berlin.mfn.naturblick.databinding.ViewFeatureItemBindingImpl;
import berlin.mfn.naturblick.databinding.ViewGoodToKnowItemBindingImpl;
import berlin.mfn.naturblick.databinding.ViewObservationPopupBindingImpl;
import berlin.mfn.naturblick.databinding.ViewDataBinding;
import berlin.mfn.naturblick.databinding.ViewTimeZoneBindingImpl;
import berlin.mfn.naturblick.ui.shared.HRView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: everything it reads is the static lookup table, so one instance can
 * serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 56 with no gaps and no repeats. 0 stays unused because
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder treats 0 as a
   * layout this mapper does not know. A new layout needs a fresh number, a put in the static block
   * and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYDEFAULT = 1;

  private static final int LAYOUT_ACTIVITYIDRESULT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_APPBARNORMAL = 4;

  private static final int LAYOUT_DEVICEIDENTIFIER = 5;

  private static final int LAYOUT_DIALOGCCINFO = 6;

  private static final int LAYOUT_DIALOGCCBY = 7;

  private static final int LAYOUT_DIALOGPOLICY = 8;

  private static final int LAYOUT_DIALOGSPECIESINFO = 9;

  private static final int LAYOUT_DIALOGTIME = 10;

  private static final int LAYOUT_FRAGMENTABOUT = 11;

  private static final int LAYOUT_FRAGMENTACCESSIBILITY = 12;

  private static final int LAYOUT_FRAGMENTACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTCHARACTER = 14;

  private static final int LAYOUT_FRAGMENTCONFIRMPHOTO = 15;

  private static final int LAYOUT_FRAGMENTCONTAINERMAP = 16;

  private static final int LAYOUT_FRAGMENTCROPSPECTROGRAM = 17;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 19;

  private static final int LAYOUT_FRAGMENTFIELDBOOKMAP = 20;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 21;

  private static final int LAYOUT_FRAGMENTGROUPITEM = 22;

  private static final int LAYOUT_FRAGMENTGROUPS = 23;

  private static final int LAYOUT_FRAGMENTHELP = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOMEBUTTON = 26;

  private static final int LAYOUT_FRAGMENTIDRESULT = 27;

  private static final int LAYOUT_FRAGMENTIDRESULTITEM = 28;

  private static final int LAYOUT_FRAGMENTIMPRINT = 29;

  private static final int LAYOUT_FRAGMENTLOCATIONPICKER = 30;

  private static final int LAYOUT_FRAGMENTOBSERVATIONEDIT = 31;

  private static final int LAYOUT_FRAGMENTOBSERVATIONINFO = 32;

  private static final int LAYOUT_FRAGMENTOBSERVATIONVIEW = 33;

  private static final int LAYOUT_FRAGMENTPORTRAIT = 34;

  private static final int LAYOUT_FRAGMENTPRIVACY = 35;

  private static final int LAYOUT_FRAGMENTRECORDSOUND = 36;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTSETTINGS = 38;

  private static final int LAYOUT_FRAGMENTSIGNIN = 39;

  private static final int LAYOUT_FRAGMENTSIGNUP = 40;

  private static final int LAYOUT_FRAGMENTSOURCESIMPRINT = 41;

  private static final int LAYOUT_FRAGMENTSPECIESCARD = 42;

  private static final int LAYOUT_FRAGMENTSPECIESITEM = 43;

  private static final int LAYOUT_FRAGMENTSPECIESLIST = 44;

  private static final int LAYOUT_INCLUDEFEATURES = 45;

  private static final int LAYOUT_INCLUDEMINIPORTRAIT = 46;

  private static final int LAYOUT_INCLUDEOBSERVATIONPROPERTY = 47;

  private static final int LAYOUT_INCLUDEPORTRAIT = 48;

  private static final int LAYOUT_INCLUDEPORTRAITIMAGE = 49;

  private static final int LAYOUT_VIEWCHARACTERITEM = 50;

  private static final int LAYOUT_VIEWCHARACTERVALUE = 51;

  private static final int LAYOUT_VIEWFEATUREITEM = 52;

  private static final int LAYOUT_VIEWGOODTOKNOWITEM = 53;

  private static final int LAYOUT_VIEWOBSERVATIONPOPUP = 54;

  private static final int LAYOUT_VIEWTIMEZONE = 55;

  /**
   * Numbered last, after view_time_zone, rather than in the alphabetical run of the others, and
   * its put and its case also come last. Neither the SparseIntArray nor the switch depends on that
   * order, only on the number being unique.
   */
  private static final int LAYOUT_FRAGMENTFULLSCREEN = 56;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The constructor
   * argument is only a starting capacity, and SparseIntArray grows as the puts below arrive. Being
   * static, the one table is shared by every instance and every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Filled once, when the class is initialised, so the table is complete before any
    // getDataBinder call can read it. The switch cases compare against the local constants, never
    // against the R.layout values themselves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default, LAYOUT_ACTIVITYDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_result, LAYOUT_ACTIVITYIDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_normal, LAYOUT_APPBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_identifier, LAYOUT_DEVICEIDENTIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cc_info, LAYOUT_DIALOGCCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ccby, LAYOUT_DIALOGCCBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_species_info, LAYOUT_DIALOGSPECIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time, LAYOUT_DIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accessibility, LAYOUT_FRAGMENTACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_character, LAYOUT_FRAGMENTCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_photo, LAYOUT_FRAGMENTCONFIRMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container_map, LAYOUT_FRAGMENTCONTAINERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_spectrogram, LAYOUT_FRAGMENTCROPSPECTROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fieldbook_map, LAYOUT_FRAGMENTFIELDBOOKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_item, LAYOUT_FRAGMENTGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_button, LAYOUT_FRAGMENTHOMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_result, LAYOUT_FRAGMENTIDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_result_item, LAYOUT_FRAGMENTIDRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imprint, LAYOUT_FRAGMENTIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locationpicker, LAYOUT_FRAGMENTLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_observation_edit, LAYOUT_FRAGMENTOBSERVATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_observation_info, LAYOUT_FRAGMENTOBSERVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_observation_view, LAYOUT_FRAGMENTOBSERVATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portrait, LAYOUT_FRAGMENTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_sound, LAYOUT_FRAGMENTRECORDSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sources_imprint, LAYOUT_FRAGMENTSOURCESIMPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species_card, LAYOUT_FRAGMENTSPECIESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species_item, LAYOUT_FRAGMENTSPECIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_species_list, LAYOUT_FRAGMENTSPECIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_features, LAYOUT_INCLUDEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_miniportrait, LAYOUT_INCLUDEMINIPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_observation_property, LAYOUT_INCLUDEOBSERVATIONPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_portrait, LAYOUT_INCLUDEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_portrait_image, LAYOUT_INCLUDEPORTRAITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_character_item, LAYOUT_VIEWCHARACTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_character_value, LAYOUT_VIEWCHARACTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feature_item, LAYOUT_VIEWFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_good_to_know_item, LAYOUT_VIEWGOODTOKNOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_observation_popup, LAYOUT_VIEWOBSERVATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_time_zone, LAYOUT_VIEWTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen, LAYOUT_FRAGMENTFULLSCREEN);
  }

  /**
   * Binds a single inflated root in four steps: translate layoutId to its local number, stop with
   * null if there is none, demand a non-null tag on view, then match that tag exactly against the
   * layout's expected string. A tag that is present but different throws IllegalArgumentException
   * naming the layout and the tag received. That covers another layout's string and any non-String
   * object, for which String.equals returns false. Only the fragment_fullscreen case hands
   * component on.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that was never put yields 0, skips the whole block and reaches the final
    // return null. R.layout.dialog_time yields 10 and selects the dialog_time case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown layout never fails on a missing
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag at all is rejected here, before any case is chosen, with a plain
        // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 56 cases either returns a binding or throws. Control therefore reaches the
      // final return null only for a local number that has no case, which none of the values put
      // in the static block is.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEFAULT: {
          // The comparison is an exact, case-sensitive String.equals on the literal, so a null or
          // non-String tag can never match.
          if ("layout/activity_default_0".equals(tag)) {
            // Cases of this shape leave the lookup of child views and the initial state to the
            // binding's own constructor. The component argument is not passed in these cases.
            return new ActivityDefaultBindingImpl(view);
          }
          // The message repeats the received tag, so a root inflated from a different layout shows
          // up directly in the exception.
          throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDRESULT: {
          if ("layout/activity_id_result_0".equals(tag)) {
            return new ActivityIdResultBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_id_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARNORMAL: {
          if ("layout/app_bar_normal_0".equals(tag)) {
            return new AppBarNormalBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for app_bar_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEIDENTIFIER: {
          if ("layout/device_identifier_0".equals(tag)) {
            return new DeviceIdentifierBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for device_identifier is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCCINFO: {
          if ("layout/dialog_cc_info_0".equals(tag)) {
            return new DialogCcInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_cc_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCCBY: {
          if ("layout/dialog_ccby_0".equals(tag)) {
            return new DialogCcbyBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_ccby is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECIESINFO: {
          if ("layout/dialog_species_info_0".equals(tag)) {
            return new DialogSpeciesInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_species_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIME: {
          if ("layout/dialog_time_0".equals(tag)) {
            return new DialogTimeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCESSIBILITY: {
          if ("layout/fragment_accessibility_0".equals(tag)) {
            return new FragmentAccessibilityBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_accessibility is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARACTER: {
          if ("layout/fragment_character_0".equals(tag)) {
            return new FragmentCharacterBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_character is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMPHOTO: {
          if ("layout/fragment_confirm_photo_0".equals(tag)) {
            return new FragmentConfirmPhotoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERMAP: {
          if ("layout/fragment_container_map_0".equals(tag)) {
            // Here the mapper does the constructor's work itself. mapBindings is asked for one
            // entry, and index 0 is cast to FragmentContainerView. A view of any other type in
            // that slot ends in ClassCastException before any binding exists.
            FragmentContainerView mapContainer = (FragmentContainerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
            // The null first argument means the component given to getDataBinder does not reach
            // this binding.
            FragmentContainerMapBindingImpl binding = new FragmentContainerMapBindingImpl(null, view, mapContainer);
            // -1L has all 64 bits set, so every bit the binding keeps in mDirtyFlags reads as set
            // before the first invalidateAll.
            binding.mDirtyFlags = -1L;
            ((FragmentContainerView) binding.mapContainer).setTag(null);
            // Stored under the R.id.dataBinding key, which Android keeps apart from the plain tag.
            // The root keeps its layout tag, and the binding can be fetched again from the view by
            // that key.
            view.setTag(R.id.dataBinding, binding);
            // Called last, once the fields, the flags and the root's keyed tag are all in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_container_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPSPECTROGRAM: {
          if ("layout/fragment_crop_spectrogram_0".equals(tag)) {
            return new FragmentCropSpectrogramBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_spectrogram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDBOOKMAP: {
          if ("layout/fragment_fieldbook_map_0".equals(tag)) {
            // Same sequence as fragment_container_map, except that the single mapped view is cast
            // to the Mapbox MapView.
            MapView mapView = (MapView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
            FragmentFieldbookMapBindingImpl binding = new FragmentFieldbookMapBindingImpl(null, view, mapView);
            binding.mDirtyFlags = -1L;
            binding.mapView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_fieldbook_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPITEM: {
          if ("layout/fragment_group_item_0".equals(tag)) {
            // Three entries: index 0 is the ConstraintLayout, 1 the image and 2 the name text. The
            // constructor takes them as image, name, layout, so the index order 1, 2, 0 must be
            // kept when editing.
            Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
            ImageView groupImage = (ImageView) bindings[1];
            MaterialTextView groupName = (MaterialTextView) bindings[2];
            ConstraintLayout groupView = (ConstraintLayout) bindings[0];
            FragmentGroupItemBindingImpl binding = new FragmentGroupItemBindingImpl(null, view, groupImage, groupName, groupView);
            binding.mDirtyFlags = -1L;
            // Each of the three views handed to the constructor has its plain tag cleared, through
            // the binding's fields.
            binding.groupImage.setTag(null);
            binding.groupName.setTag(null);
            binding.groupView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPS: {
          if ("layout/fragment_groups_0".equals(tag)) {
            return new FragmentGroupsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBUTTON: {
          if ("layout/fragment_home_button_0".equals(tag)) {
            return new FragmentHomeButtonBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDRESULT: {
          if ("layout/fragment_id_result_0".equals(tag)) {
            return new FragmentIdResultBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDRESULTITEM: {
          if ("layout/fragment_id_result_item_0".equals(tag)) {
            // Seven entries, indexes 0 to 6. Unlike the single-view cases, the binding class's
            // static sViewsWithIds is passed as the last argument. Indexes 4, 5 and 6 are only
            // cast, and the constructor takes 2, 3, 1 and 0 in that order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, FragmentIdResultItemBindingImpl.sViewsWithIds);
            // Views without a binding field are still cast to check the layout.
            Barrier barrier = (Barrier) bindings[5];
            ImageView linkIcon = (ImageView) bindings[4];
            HRView divider = (HRView) bindings[6];
            MaterialTextView nameView = (MaterialTextView) bindings[2];
            MaterialTextView scoreView = (MaterialTextView) bindings[3];
            ImageView speciesImageView = (ImageView) bindings[1];
            ConstraintLayout speciesLinkLayout = (ConstraintLayout) bindings[0];
            // The binding's fields are named name, score, speciesImage and speciesLink, not after
            // these locals, as the setTag calls below show.
            FragmentIdResultItemBindingImpl binding = new FragmentIdResultItemBindingImpl(null, view, nameView, scoreView, speciesImageView, speciesLinkLayout);
            binding.mDirtyFlags = -1L;
            // Only the four views given to the constructor lose their plain tag. The three views
            // that are only cast are not touched.
            binding.name.setTag(null);
            binding.score.setTag(null);
            binding.speciesImage.setTag(null);
            binding.speciesLink.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_id_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPRINT: {
          if ("layout/fragment_imprint_0".equals(tag)) {
            return new FragmentImprintBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONPICKER: {
          if ("layout/fragment_locationpicker_0".equals(tag)) {
            return new FragmentLocationpickerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_locationpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSERVATIONEDIT: {
          if ("layout/fragment_observation_edit_0".equals(tag)) {
            return new FragmentObservationEditBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_observation_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSERVATIONINFO: {
          if ("layout/fragment_observation_info_0".equals(tag)) {
            return new FragmentObservationInfoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_observation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOBSERVATIONVIEW: {
          if ("layout/fragment_observation_view_0".equals(tag)) {
            return new FragmentObservationViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_observation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTRAIT: {
          if ("layout/fragment_portrait_0".equals(tag)) {
            return new FragmentPortraitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDSOUND: {
          if ("layout/fragment_record_sound_0".equals(tag)) {
            return new FragmentRecordSoundBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOURCESIMPRINT: {
          if ("layout/fragment_sources_imprint_0".equals(tag)) {
            return new FragmentSourcesImprintBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sources_imprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIESCARD: {
          if ("layout/fragment_species_card_0".equals(tag)) {
            // Six entries, again with the binding's sViewsWithIds. The barrier at index 5 is the
            // one entry not passed on. The constructor takes indexes 4, 3, 2, 0 and 1, in that
            // order.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, FragmentSpeciesCardBindingImpl.sViewsWithIds);
            MaterialTextView differenceView = (MaterialTextView) bindings[4];
            MaterialTextView nameView = (MaterialTextView) bindings[3];
            // Views without a binding field are still cast to check the layout.
            Barrier barrier = (Barrier) bindings[5];
            MaterialTextView scinameView = (MaterialTextView) bindings[2];
            ConstraintLayout cardLayout = (ConstraintLayout) bindings[0];
            ImageView speciesImageView = (ImageView) bindings[1];
            FragmentSpeciesCardBindingImpl binding = new FragmentSpeciesCardBindingImpl(null, view, differenceView, nameView, scinameView, cardLayout, speciesImageView);
            binding.mDirtyFlags = -1L;
            // All five views given to the constructor have their plain tag cleared. Among them is
            // the card layout, held under the field name speciesCardView.
            binding.difference.setTag(null);
            binding.name.setTag(null);
            binding.sciname.setTag(null);
            binding.speciesCardView.setTag(null);
            binding.speciesImage.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_species_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIESITEM: {
          if ("layout/fragment_species_item_0".equals(tag)) {
            return new FragmentSpeciesItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_species_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIESLIST: {
          if ("layout/fragment_species_list_0".equals(tag)) {
            return new FragmentSpeciesListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_species_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFEATURES: {
          if ("layout/include_features_0".equals(tag)) {
            return new IncludeFeaturesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for include_features is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINIPORTRAIT: {
          if ("layout/include_miniportrait_0".equals(tag)) {
            return new IncludeMiniportraitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for include_miniportrait is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEOBSERVATIONPROPERTY: {
          if ("layout/include_observation_property_0".equals(tag)) {
            // Five entries. The constructor takes both images first and then both texts, which
            // makes the index order 1, 4, 2, 3, 0: the second image sits at index 4, after the two
            // texts at 2 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, null);
            ImageView firstImage = (ImageView) bindings[1];
            ImageView secondImage = (ImageView) bindings[4];
            MaterialTextView firstText = (MaterialTextView) bindings[2];
            MaterialTextView secondText = (MaterialTextView) bindings[3];
            ConstraintLayout propertyLayout = (ConstraintLayout) bindings[0];
            IncludeObservationPropertyBindingImpl binding = new IncludeObservationPropertyBindingImpl(null, view, firstImage, secondImage, firstText, secondText, propertyLayout);
            binding.mDirtyFlags = -1L;
            // On the binding these five views are imageView, imageView2, materialTextView,
            // materialTextView2 and observationProperty, and each loses its plain tag.
            binding.imageView.setTag(null);
            binding.imageView2.setTag(null);
            binding.materialTextView.setTag(null);
            binding.materialTextView2.setTag(null);
            binding.observationProperty.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for include_observation_property is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPORTRAIT: {
          if ("layout/include_portrait_0".equals(tag)) {
            return new IncludePortraitBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for include_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPORTRAITIMAGE: {
          if ("layout/include_portrait_image_0".equals(tag)) {
            return new IncludePortraitImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for include_portrait_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARACTERITEM: {
          if ("layout/view_character_item_0".equals(tag)) {
            return new ViewCharacterItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for view_character_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHARACTERVALUE: {
          if ("layout/view_character_value_0".equals(tag)) {
            // Six entries with sViewsWithIds, all passed on in the index order 0, 5, 1, 2, 4, 3:
            // card, first image, name, centred name, second image, value layout.
            Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ViewCharacterValueBindingImpl.sViewsWithIds);
            MaterialCardView characterCard = (MaterialCardView) bindings[0];
            ImageView firstImage = (ImageView) bindings[5];
            MaterialTextView nameView = (MaterialTextView) bindings[1];
            MaterialTextView nameCenteredView = (MaterialTextView) bindings[2];
            ImageView secondImage = (ImageView) bindings[4];
            ConstraintLayout valueLayout = (ConstraintLayout) bindings[3];
            ViewCharacterValueBindingImpl binding = new ViewCharacterValueBindingImpl(null, view, characterCard, firstImage, nameView, nameCenteredView, secondImage, valueLayout);
            binding.mDirtyFlags = -1L;
            // The plain tag is cleared on three of the six views: characterCard, name and
            // nameCentered.
            binding.characterCard.setTag(null);
            binding.name.setTag(null);
            binding.nameCentered.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_character_value is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEATUREITEM: {
          if ("layout/view_feature_item_0".equals(tag)) {
            // A one-entry mapping, read straight from index 0 of the returned array without
            // keeping the array.
            MaterialTextView featureText = (MaterialTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
            ViewFeatureItemBindingImpl binding = new ViewFeatureItemBindingImpl(null, view, featureText);
            binding.mDirtyFlags = -1L;
            binding.featureText.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOODTOKNOWITEM: {
          if ("layout/view_good_to_know_item_0".equals(tag)) {
            return new ViewGoodToKnowItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for view_good_to_know_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOBSERVATIONPOPUP: {
          if ("layout/view_observation_popup_0".equals(tag)) {
            return new ViewObservationPopupBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for view_observation_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMEZONE: {
          if ("layout/view_time_zone_0".equals(tag)) {
            // Cast to plain TextView rather than MaterialTextView, so any TextView subclass in
            // that slot passes the cast.
            TextView timeZoneText = (TextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
            ViewTimeZoneBindingImpl binding = new ViewTimeZoneBindingImpl(null, view, timeZoneText);
            binding.mDirtyFlags = -1L;
            ((TextView) binding.timeZoneTextView).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_time_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLSCREEN: {
          if ("layout/fragment_fullscreen_0".equals(tag)) {
            // The only case that passes the received component to a binding, through a
            // two-argument constructor.
            return new FragmentFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table or maps to a number without a case.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. Every path ends in null. For a layout
   * id in the table, the only other effect is the RuntimeException when the first root has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] below can never be out of range. An empty array returns before
    // the table is even read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Roots at index 1 and beyond are not inspected at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check, so a tagged root still gives no binding here.
    return null;
  }

  /**
   * The app binds every layout through its layout id, never by the root's tag alone, so no tag is
   * looked up here.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Every tag, known or not, maps to 0, the same value the lookup table yields for an absent
    // key.
    return 0;
  }

  /**
   * The bindings notify their properties by id only; no id is turned back into a name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Gives null for every id, whatever its value.
    return null;
  }

  /**
   * Lists the other mappers to consult alongside this one. A fresh list with room for one entry is
   * built on each call and holds one newly created mapper. A caller may therefore change the
   * returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because its simple name is the same as this class's own, which an
    // import could not resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
