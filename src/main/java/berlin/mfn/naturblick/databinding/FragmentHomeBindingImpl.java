/*
 * Binds the home screen layout. The view tree is mapped into seven slots, five of which are nested
 * button bindings built from the same included button layout, and each button gets its background,
 * icon and text from resources. One dirty-flag word, guarded by the object's own lock, tracks
 * pending work. invalidateAll sets a flag and asks for a rebind. executeBindings later reads and
 * clears the flags, pushes values into the nested bindings and lets each of them run its own
 * pending updates.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces that with 32,
     * which is the only bit executeBindings tests for itself.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 hold the included button
        // layouts, and 6 holds the view with id text_home.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"fragment_home_button", "fragment_home_button", "fragment_home_button", "fragment_home_button", "fragment_home_button"}, new int[] {1, 2, 3, 4, 5}, new int[] {R.layout.fragment_home_button, R.layout.fragment_home_button, R.layout.fragment_home_button, R.layout.fragment_home_button, R.layout.fragment_home_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_home, 6);
    }

    public FragmentHomeBindingImpl(View root) {
        // mapBindings walks the view tree and fills an array of seven entries, using the include
        // table and the id table above.
        this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(View root, Object[] bindings) {
        // Hands the five included button bindings to the base class, whose button fields are read
        // right after this call. The index order here decides which slot ends up in which field.
        super(null, root, (FragmentHomeButtonBinding) bindings[4], (FragmentHomeButtonBinding) bindings[3], (FragmentHomeButtonBinding) bindings[1], (FragmentHomeButtonBinding) bindings[2], (FragmentHomeButtonBinding) bindings[5]);

        // Each non-null button binding is registered as a child of this binding. The null checks
        // let a slot the layout did not produce pass without failing.
        if (this.fieldBook != null) {
            setContainedBinding(this.fieldBook);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        if (this.photographAPlant != null) {
            setContainedBinding(this.photographAPlant);
        }

        if (this.recordABird != null) {
            setContainedBinding(this.recordABird);
        }

        if (this.selectCharacteristics != null) {
            setContainedBinding(this.selectCharacteristics);
        }

        if (this.speciesPortraits != null) {
            setContainedBinding(this.speciesPortraits);
        }

        // invalidateAll comes last because it calls into all five child bindings, which the super
        // call has already stored.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 32 is set only by invalidateAll, so resources are loaded and pushed into the buttons
        // once per full invalidation. Field book and species portraits get the secondary
        // background; the other three buttons get the primary one.
        if ((dirtyFlags & 32L) != 0) {

            this.fieldBook.setBackground(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_secondary_button_background));

            this.fieldBook.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_feldbuch24));

            this.fieldBook.setText(mRoot.getResources().getString(R.string.field_book));

            this.photographAPlant.setBackground(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_button_background));

            this.photographAPlant.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_photo24));

            this.photographAPlant.setText(mRoot.getResources().getString(R.string.photograph_a_plant));

            this.recordABird.setBackground(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_button_background));

            this.recordABird.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_microphone));

            this.recordABird.setText(mRoot.getResources().getString(R.string.record_a_bird));

            this.selectCharacteristics.setBackground(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_button_background));

            this.selectCharacteristics.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_features));

            this.selectCharacteristics.setText(mRoot.getResources().getString(R.string.select_characteristics));

            this.speciesPortraits.setBackground(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_secondary_button_background));

            this.speciesPortraits.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_specportraits));

            this.speciesPortraits.setText(mRoot.getResources().getString(R.string.species_portraits));
        }
        // Children run their pending updates on every pass, whether or not bit 32 was set. A
        // setter called earlier on one button therefore still reaches its views here.
        this.recordABird.executeBindingsInternal();
        this.selectCharacteristics.executeBindingsInternal();
        this.photographAPlant.executeBindingsInternal();
        this.fieldBook.executeBindingsInternal();
        this.speciesPortraits.executeBindingsInternal();
    }

    @Override
    public void invalidateAll() {
        // Replaces any bits already pending rather than adding to them. It then cascades the
        // invalidation to all five buttons before scheduling a single rebind.
        synchronized(this) {
                this.mDirtyFlags = 32L;
        }
        this.recordABird.invalidateAll();
        this.selectCharacteristics.invalidateAll();
        this.photographAPlant.invalidateAll();
        this.fieldBook.invalidateAll();
        this.speciesPortraits.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the five buttons has work queued; the checks stop at the
        // first hit.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (recordABird.hasPendingBindings()) {
            return true;
        }
        if (selectCharacteristics.hasPendingBindings()) {
            return true;
        }
        if (photographAPlant.hasPendingBindings()) {
            return true;
        }
        if (fieldBook.hasPendingBindings()) {
            return true;
        }
        if (speciesPortraits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Routes each local field id to a handler that sets its own dirty bit. Only fieldId 0
        // counts as a change, and unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeciesPortraits(fieldId);
            case 1 :
                return onChangeRecordABird(fieldId);
            case 2 :
                return onChangeFieldBook(fieldId);
            case 3 :
                return onChangeSelectCharacteristics(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 1 and reports a change only when fieldId is 0; any other id is ignored. The next
     * three handlers follow the same pattern with bits 2, 4 and 8.
     */
    public final boolean onChangeSpeciesPortraits(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeRecordABird(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeFieldBook(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeSelectCharacteristics(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        this.mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }
}
