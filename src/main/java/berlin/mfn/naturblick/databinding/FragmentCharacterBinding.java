/*
 * Base for the character screen binding; it holds the bottom sheet, the character list, the search
 * button, the scroll view and the CharacterViewModel stored by setModel.
 */
package berlin.mfn.naturblick.databinding;


import berlin.mfn.naturblick.ui.character.CharacterViewModel;

public abstract class FragmentCharacterBinding extends ViewDataBinding {

	// variables
	public CharacterViewModel mModel;

	/**
	 * Each view is stored unchanged in its final field; the implementation supplies them from
	 * slots 4, 3, 1 and 2 of its mapped array.
	 */
	public FragmentCharacterBinding( Object bindingComponent, android.view.View root,
									 berlin.mfn.naturblick.ui.shared.BottomSheetView bottomSheet,
									 berlin.mfn.naturblick.ui.character.Characters characterList,
									 com.google.android.material.button.MaterialButton searchButton,
									 android.widget.ScrollView topView ) {
		super(1, root, bindingComponent);
		this.bottomSheet =  bottomSheet;
		this.characterList =  characterList;
		this.searchButton =  searchButton;
		this.topView =  topView;
	}

	public final berlin.mfn.naturblick.ui.shared.BottomSheetView bottomSheet;
	public final berlin.mfn.naturblick.ui.character.Characters characterList;
	public final com.google.android.material.button.MaterialButton searchButton;
	public final android.widget.ScrollView topView;

	/** The characters view (its field is characterList). */
	public berlin.mfn.naturblick.ui.character.Characters getCharacters() {
		return characterList;
	}

	public CharacterViewModel getModel() {
		return mModel;
	}

	/**
	 * The implementation stores the model, marks it dirty and requests a rebind so the search
	 * button refreshes.
	 */
	public abstract void setModel(CharacterViewModel model);
}
