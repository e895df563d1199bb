/*
 * Binds the species portrait screen. The root layout holds an add-observation button and scroll
 * content, and the constructor inflates two nested layouts, a full portrait and a mini portrait,
 * into the portrait container. Species and portrait data arrive through separate setters and reach
 * the nested bindings only once both are set. Click handlers are kept as Kotlin functions and
 * attached as plain click listeners to buttons in the root or the nested layouts.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import berlin.mfn.naturblick.room.FullPortrait;
import berlin.mfn.naturblick.room.Species;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding for the portrait layout. It observes no fields, hence 0 slots passed to
 * super.
 */
public abstract class FragmentPortraitBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton createObservationAction;

    public final ScrollView portraitContent;

    public FragmentPortraitBinding(Object _bindingComponent, View _root,
        ExtendedFloatingActionButton createObservationAction, ScrollView portraitContent) {
        super(0, _root, _bindingComponent);
        this.createObservationAction = createObservationAction;
        this.portraitContent = portraitContent;
        // The portrait and the Wikipedia link are bound through this binding (see executeIncludes).
        final ViewGroup portrait = _root.findViewById(R.id.portrait);
        // Both layouts are attached to the same container, the full portrait first and the mini
        // portrait after it, and both are registered as contained bindings.
        final LayoutInflater inflater = LayoutInflater.from(_root.getContext());
        includePortrait = DataBindingUtil.inflate(inflater, R.layout.include_portrait, portrait, true);
        includeMiniportrait = DataBindingUtil.inflate(inflater, R.layout.include_miniportrait, portrait, true);
        setContainedBinding(includePortrait);
        setContainedBinding(includeMiniportrait);
        // The sound button comes from the full-portrait include, so that layout must be inflated
        // before this line.
        this.AudioPlaybackButton = includePortrait.buttonToggleAudio;
    }

    /** The sound button of the portrait. */
    public final FloatingActionButton AudioPlaybackButton;

    private Species mSpecies;

    private FullPortrait mPortrait;

    private Function1<View, Unit> mOnImageCcClick;

    private Function1<View, Unit> mOnWikipediaClick;

    private Function1<View, Unit> mOnAddNewObservationClick;

    private final IncludePortraitBinding includePortrait;

    private final IncludeMiniportraitBinding includeMiniportrait;

    public static FragmentPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with the fragment_portrait layout and no binding component.
        return inflateInternal(inflater, R.layout.fragment_portrait, root, attachToRoot, null);
    }

    public Species getSpecies() {
        return mSpecies;
    }

    public void setSpecies(Species species) {
        mSpecies = species;
        bindPortrait();
    }

    public FullPortrait getPortrait() {
        return mPortrait;
    }

    public void setPortrait(FullPortrait portrait) {
        mPortrait = portrait;
        bindPortrait();
    }

    /**
     * The included portrait gets species and portrait, with sound it shows the sound button. It is
     * bound (executeIncludes) once both are there.
     */
    private void bindPortrait() {
        // The setters may come in either order. For example, setSpecies with no portrait yet
        // returns here without touching the includes, and a later setPortrait then binds both.
        if (mSpecies == null || mPortrait == null) {
            return;
        }
        includePortrait.mSpecies = mSpecies;
        includePortrait.setPortrait(mPortrait);
        // hasAudio is true exactly when the portrait has a non-null audio URL.
        includePortrait.setHasAudio(mPortrait.portrait.getAudioUrl() != null);
        includeMiniportrait.setSpecies(mSpecies);
        invalidateAll();
    }

    protected void executeIncludes() {
        // This uses the same guard as bindPortrait, so the includes never run with the species or
        // the portrait missing.
        if (mSpecies != null && mPortrait != null) {
            includePortrait.executeBindingsInternal();
            includeMiniportrait.executeBindingsInternal();
        }
    }

    public Function1<View, Unit> getOnImageCcClick() {
        return mOnImageCcClick;
    }

    /** Runs on a tap on the licence button of the description image. */
    public void setOnImageCcClick(Function1<View, Unit> onClick) {
        mOnImageCcClick = onClick;
        // The handler is attached to the licence button inside the full-portrait include. The
        // getter returns the last function passed, including null.
        listen(includePortrait.buttonDescriptionCc, onClick);
    }

    public Function1<View, Unit> getOnWikipediaClick() {
        return mOnWikipediaClick;
    }

    public void setOnWikipediaClick(Function1<View, Unit> onClick) {
        mOnWikipediaClick = onClick;
        listen(includeMiniportrait.buttonWikipedia, onClick);
    }

    public Function1<View, Unit> getOnAddNewObservationClick() {
        return mOnAddNewObservationClick;
    }

    public void setOnAddNewObservationClick(Function1<View, Unit> onClick) {
        mOnAddNewObservationClick = onClick;
        listen(createObservationAction, onClick);
    }

    private static void listen(View view, Function1<View, Unit> onClick) {
        // A null function removes the click listener. Otherwise the method reference adapts the
        // function to View.OnClickListener and drops its Unit result.
        view.setOnClickListener(onClick == null ? null : onClick::invoke);
    }
}
