/*
 * Binds a species portrait screen. Setters for the portrait and the audio flag set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads those bits to choose which groups
 * of views to refresh. Name, scientific name and synonym views come from mSpecies. Texts, images,
 * similar species, sources and the fact list come from the FullPortrait, and the audio button
 * follows hasAudio. Three included bindings (features and two portrait images) report their
 * changes through onFieldChange and run their own bindings at the end of each pass.
 */
package berlin.mfn.naturblick.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import berlin.mfn.naturblick.room.FullPortrait
import berlin.mfn.naturblick.ui.species.portrait.GoodToKnowList
import berlin.mfn.naturblick.ui.species.portrait.SimilarSpeciesList
import berlin.mfn.naturblick.utils.ObjectFit
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R
import berlin.mfn.naturblick.utils.isGerman
import berlin.mfn.naturblick.ui.species.portrait.sourcesBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Each view comes from the bindings array that mapBindings fills, and the index in each cast is
 * that view's slot. The slot numbers here, in init and in the companion object must therefore
 * agree.
 */
class IncludePortraitBindingImpl private constructor(root: View, bindings: Array<Any?>) : IncludePortraitBinding(null, root
        , bindings[19] as FloatingActionButton
        , bindings[2] as FloatingActionButton
        , bindings[17] as IncludePortraitImageBinding
        , bindings[16] as IncludePortraitImageBinding
        , bindings[4] as MaterialTextView
        , bindings[9] as SimilarSpeciesList
        , bindings[14] as MaterialTextView
        , bindings[3] as MaterialTextView
        , bindings[8] as MaterialTextView
        , bindings[15] as IncludeFeaturesBinding
        , bindings[1] as ImageView
        , bindings[5] as MaterialTextView
        ) {
    /**
     * Bit set of pending work. 0x1, 0x2 and 0x4 mark changes in the included bindings, 0x10 a new
     * portrait, 0x20 a new audio flag and 0x40 a full invalidation. 0x8 is tested together with
     * 0x40 for the species groups. The value starts at -1, with every bit set, until invalidateAll
     * in init sets it to 0x40.
     */
    var mDirtyFlags = -1L
    val mboundView10: MaterialTextView
    val mboundView11: MaterialTextView
    val mboundView12: GoodToKnowList
    val mboundView13: MaterialTextView
    val mboundView7: MaterialTextView

    /**
     * Public entry point: maps the inflated view tree into 20 slots, using sIncludes for included
     * layouts and sViewsWithIds for views located by id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 20, sIncludes, sViewsWithIds))

    init {
        buttonToggleAudio.tag = null
        // Each included binding gets this one as its containing binding.
        includePortraitImageGoodToKnow?.mContainingBinding = this
        includePortraitImageInTheCity?.mContainingBinding = this
        (bindings[0] as LinearLayout).tag = null
        mboundView10 = bindings[10] as MaterialTextView
        mboundView10.tag = null
        mboundView11 = bindings[11] as MaterialTextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as GoodToKnowList
        mboundView12.tag = null
        mboundView13 = bindings[13] as MaterialTextView
        mboundView13.tag = null
        (bindings[6] as LinearLayout).tag = null
        mboundView7 = bindings[7] as MaterialTextView
        mboundView7.tag = null
        name.tag = null
        portraitSimilarSpecies.tag = null
        portraitSources.tag = null
        sciname.tag = null
        similarSpecies.tag = null
        speciesFeatures?.mContainingBinding = this
        speciesImage.tag = null
        synonyms.tag = null
        setRootTag(root)
        // Runs after every field above is assigned, so the first pass can bind every group.
        invalidateAll()
    }

    /**
     * Only bit 0x20 is set, which executeBindings checks (with 0x40) to show or hide
     * buttonToggleAudio. The button does not change here; it changes on the next rebind.
     */
    override fun setHasAudio(hasAudio: Boolean) {
        mHasAudio = hasAudio
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Bit 0x10 drives three blocks of executeBindings: the portrait views, the image loading and,
     * once species is also set, the fact list.
     */
    override fun setPortrait(portrait: FullPortrait?) {
        this.mPortrait = portrait
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * True while this binding has unapplied bits or any of its three included bindings has pending
     * work. The includes are asked only when this binding's own flags are zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (speciesFeatures.hasPendingBindings()) {
            return true
        }
        if (includePortraitImageInTheCity.hasPendingBindings()) {
            return true
        }
        return if (includePortraitImageGoodToKnow.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns rather than ORs. 0x40 alone matches every mask tested in executeBindings, so a full
     * rebind follows, and the included bindings are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        speciesFeatures.invalidateAll()
        includePortraitImageInTheCity.invalidateAll()
        includePortraitImageGoodToKnow.invalidateAll()
        super.requestRebind()
    }

    /**
     * localFieldId 0, 1 and 2 stand for the good-to-know image, the in-the-city image and the
     * features includes. Any other id is ignored and reports no change.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeIncludePortraitImageGoodToKnow(fieldId)
            1 -> return onChangeIncludePortraitImageInTheCity(fieldId)
            2 -> return onChangeSpeciesFeatures(fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a change. The bit it sets (0x1) is not in any mask that
     * executeBindings tests, but it keeps hasPendingBindings true until the next pass clears the
     * flags.
     */
    fun onChangeIncludePortraitImageGoodToKnow(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as above, using bit 0x2 for the in-the-city image include.
     */
    fun onChangeIncludePortraitImageInTheCity(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same rule as above, using bit 0x4 for the features include.
     */
    private fun onChangeSpeciesFeatures(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The flags are read and cleared in one locked step, so a setter called during the pass
        // sets a fresh bit that leads to another pass instead of being lost. Each block below runs
        // when its mask overlaps this snapshot: 0x48 species texts, 0x60 audio, 0x50 portrait,
        // 0x58 fact list.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val species = mSpecies
        val portrait = mPortrait
        val hasAudio = mHasAudio

        var speciesName: String? = null
        var speciesSciname: String? = null
        var speciesNameSynonymsText: String? = null
        // These defaults are never applied while the species mask is clear, because the block near
        // the end that uses them checks the same 0x48 mask.
        var synonymsVisibility = View.VISIBLE
        if ((dirtyFlags and 0x48L) != 0L) {
            var synonym: String? = null
            if (species != null) {
                speciesName = species.name
                speciesSciname = species.sciname
                synonym = if (isGerman()) species.gersynonym else species.engsynonym
            }
            // The text is formatted even when synonym is null. It is then never seen, because the
            // visibility below becomes GONE.
            speciesNameSynonymsText = synonyms.resources.getString(R.string.also, synonym)
            synonymsVisibility = if (synonym != null) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x60L) != 0L) {
            buttonToggleAudio.visibility = if (hasAudio) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x50L) != 0L) {
            val imageInTheCity = portrait?.inTheCity
            val imageGoodToKnow = portrait?.goodToKnow
            val portraitTexts = portrait?.portrait
            val portraitSimilarSpeciesList = portrait?.similarSpecies
            val portraitTextSources = portraitTexts?.sources
            val goodToKnows = portrait?.goodToKnows
            // Only a list that is present and empty hides these views; a null list keeps them
            // visible. Example: similarSpecies = emptyList() gives GONE, while similarSpecies =
            // null gives VISIBLE.
            val portraitSimilarSpeciesVisibility =
                if (portraitSimilarSpeciesList != null && portraitSimilarSpeciesList.isEmpty()) View.GONE else View.VISIBLE
            val goodToKnowsGroupVisibility =
                if (goodToKnows != null && goodToKnows.isEmpty()) View.GONE else View.VISIBLE
            // Sources follow a different rule: they are visible only when non-null, empty or not.
            val portraitSourcesVisibility = if (portraitTextSources != null) View.VISIBLE else View.GONE

            // Each included image block is hidden when its image is null, and the image is still
            // passed on to the include.
            includePortraitImageGoodToKnow.mRoot.visibility = if (imageGoodToKnow != null) View.VISIBLE else View.GONE
            includePortraitImageGoodToKnow.setImage(imageGoodToKnow)
            includePortraitImageInTheCity.mRoot.visibility = if (imageInTheCity != null) View.VISIBLE else View.GONE
            includePortraitImageInTheCity.setImage(imageInTheCity)
            TextViewBindingAdapter.setText(mboundView10, portraitTexts?.inTheCity)
            mboundView11.visibility = goodToKnowsGroupVisibility
            mboundView12.visibility = goodToKnowsGroupVisibility
            mboundView13.visibility = portraitSourcesVisibility
            TextViewBindingAdapter.setText(mboundView7, portraitTexts?.description)
            portraitSimilarSpecies.visibility = portraitSimilarSpeciesVisibility
            portraitSimilarSpecies.setSimilarSpecies(portraitSimilarSpeciesList)
            portraitSources.visibility = portraitSourcesVisibility
            portraitSources.sourcesBinding(portraitTextSources)
            similarSpecies.visibility = portraitSimilarSpeciesVisibility
            speciesFeatures.setPortrait(portrait)

            val speciesImage = this.speciesImage
            // The image source is portrait.description. When it or the portrait is null, nothing
            // is loaded and speciesImage keeps its current content.
            val speciesBestImage = portrait?.description
            if (portrait != null && speciesBestImage != null) {
                val landscape = portrait.portrait.landscape
                // The largest size decides whether the image is shown whole or cropped to the focus point
                val size = speciesBestImage.sizes.sortedBy { it.width }.lastOrNull()
                val options: RequestBuilder<*>
                // Example: a largest size of 1600x1000 in a landscape portrait gives 1.6 >
                // 1.3333334 (4:3), so the whole image is shown with the ratio from the data.
                // 900x1200 in an upright portrait gives exactly 0.75, which is not above 0.75, so
                // the image is cropped to 3:4 around the focus point. An empty size list also
                // takes the cropped path.
                if (size != null && (if (landscape) size.width.toFloat() / size.height > 1.3333334f
                            else size.width.toFloat() / size.height > 0.75f)) {
                    val params = speciesImage.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = speciesBestImage.ratio
                    speciesImage.layoutParams = params
                    options = Glide.with(speciesImage.context).load(speciesBestImage)
                        .transform(CenterInside())
                } else {
                    val params = speciesImage.layoutParams as ConstraintLayout.LayoutParams
                    val imagePortrait = portrait.portrait
                    params.dimensionRatio = if (imagePortrait.landscape) "4:3" else "3:4"
                    speciesImage.layoutParams = params
                    options = Glide.with(speciesImage.context).load(speciesBestImage)
                        .transform(ObjectFit(imagePortrait.focus))
                }
                options.thumbnail().into(speciesImage)
            }
        }

        // This block needs both portrait.goodToKnows and species; until both are set (invalidateAll
        // sets 0x40 before either) the list is left as it is.
        if ((dirtyFlags and 0x58L) != 0L && portrait?.goodToKnows != null && species != null) {
            val goodToKnowList = mboundView12
            val facts = portrait.goodToKnows.map { it.fact }
            // The list is rebuilt from scratch each time. N facts give N + 2 rows, the last two
            // being the red list row and the IUCN row, so three facts give five rows.
            goodToKnowList.removeAllViews()
            val inflater = LayoutInflater.from(goodToKnowList.context)
            for (fact in facts) {
                val item = ViewDataBinding.inflateInternal<ViewGoodToKnowItemBinding>(inflater,
                    R.layout.view_good_to_know_item, goodToKnowList, false, null)
                item.fact.text = fact
                goodToKnowList.addView(item.mRoot)
            }

            val redListGermany = species.redListGermany
            // Null is handled like "nichtBewertet". Any other value outside these keys throws
            // IllegalStateException, and that ends this binding pass.
            val redListGermanyText = when (redListGermany) {
                null, "nichtBewertet" -> R.string.red_list_germany_nichtBewertet
                "ausgestorbenOderVerschollen" -> R.string.red_list_germany_ausgestorbenOderVerschollen
                "Vorwarnliste" -> R.string.red_list_germany_Vorwarnliste
                "extremSelten" -> R.string.red_list_germany_extremSelten
                "starkGefahrdet" -> R.string.red_list_germany_starkGefahrdet
                "DatenUnzureichend" -> R.string.red_list_germany_DatenUnzureichend
                "GefahrdungUnbekanntenAusmasses" -> R.string.red_list_germany_GefahrdungUnbekanntenAusmasses
                "keinNachweis" -> R.string.red_list_germany_keinNachweis
                "gefahrdet" -> R.string.red_list_germany_gefahrdet
                "ungefahrdet" -> R.string.red_list_germany_ungefahrdet
                "vomAussterbenBedroht" -> R.string.red_list_germany_vomAussterbenBedroht
                else -> throw IllegalStateException("Undefined endangered status: " + redListGermany)
            }
            val redListItem = ViewDataBinding.inflateInternal<ViewGoodToKnowItemBinding>(inflater,
                R.layout.view_good_to_know_item, goodToKnowList, false, null)
            redListItem.fact.text = goodToKnowList.context.resources.getString(R.string.red_list_germany,
                goodToKnowList.context.resources.getString(redListGermanyText))
            goodToKnowList.addView(redListItem.mRoot)

            val iucnCategory = species.iucnCategory
            // Null is handled like "NE". An unlisted code throws, just as the red list lookup
            // above does.
            val speciesIucn = when (iucnCategory) {
                null, "NE" -> R.string.iucn_ne
                "CR" -> R.string.iucn_cr
                "DD" -> R.string.iucn_dd
                "EN" -> R.string.iucn_en
                "LC" -> R.string.iucn_lc
                "NT" -> R.string.iucn_nt
                "VU" -> R.string.iucn_vu
                "EW" -> R.string.iucn_ew
                "EX" -> R.string.iucn_ex
                else -> throw IllegalStateException("Undefined IUCN category: " + iucnCategory)
            }
            val iucnItem = ViewDataBinding.inflateInternal<ViewGoodToKnowItemBinding>(inflater,
                R.layout.view_good_to_know_item, goodToKnowList, false, null)
            iucnItem.fact.text = goodToKnowList.context.resources.getString(R.string.iucn_category,
                goodToKnowList.context.resources.getString(speciesIucn))
            goodToKnowList.addView(iucnItem.mRoot)
        }

        // Applies the species values computed at the top under the same 0x48 mask, after the
        // portrait blocks have run.
        if ((dirtyFlags and 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.name, speciesName)
            TextViewBindingAdapter.setText(this.sciname, speciesSciname)
            speciesFeatures.setSpecies(species)
            TextViewBindingAdapter.setText(synonyms, speciesNameSynonymsText)
            synonyms.visibility = synonymsVisibility
            // contentDescription is set only when ViewDataBinding.SDK_INT is at least 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.name.contentDescription = speciesName
            }
        }
        // Included bindings run after this binding's own views, each applying its own pending
        // flags.
        speciesFeatures.executeBindingsInternal()
        includePortraitImageInTheCity.executeBindingsInternal()
        includePortraitImageGoodToKnow.executeBindingsInternal()
    }

    companion object {
        /**
         * Twenty slots, matching the count passed to mapBindings in the public constructor.
         */
        private val sIncludes = IncludedLayouts(20)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The three included layouts sit inside slot 6 and fill slots 15, 16 and 17. The
            // constructor casts those slots to the features binding and the two portrait image
            // bindings.
            sIncludes.setIncludes(6, arrayOf("include_features", "include_portrait_image", "include_portrait_image"),
                intArrayOf(15, 16, 17),
                intArrayOf(R.layout.include_features, R.layout.include_portrait_image, R.layout.include_portrait_image))
            sViewsWithIds = SparseIntArray()
            // Views located by id: R.id.oval takes slot 18, and R.id.button_description_cc takes
            // slot 19, which the constructor casts to a FloatingActionButton.
            sViewsWithIds.put(R.id.oval, 18)
            sViewsWithIds.put(R.id.button_description_cc, 19)
        }
    }
}
