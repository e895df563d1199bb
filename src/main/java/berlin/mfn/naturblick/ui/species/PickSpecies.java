/*
 * Defines an activity-result contract that opens the species list in selectable mode and turns its
 * result into a PickSpeciesResult; INSTANCE is one shared instance for registering it.
 */
package berlin.mfn.naturblick.ui.species;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import berlin.mfn.naturblick.ui.species.specieslist.SpeciesListActivity;

import kotlin.Unit;

import berlin.mfn.naturblick.utils.Okio;
import androidx.core.content.IntentCompat;
import androidx.activity.result.contract.ActivityResultContract;

public final class PickSpecies extends ActivityResultContract {
    public static final PickSpecies INSTANCE = new PickSpecies();

    @Override
    public Intent createIntent(Context context, Object o) {
        // The input carries no data and is only cast to Unit and checked, so callers pass
        // Unit.INSTANCE.
        Unit input = (Unit) o;
        Okio.checkNotNullParameter("context", context);
        Okio.checkNotNullParameter("input", input);
        Intent putExtra = new Intent(context, (Class<?>) SpeciesListActivity.class).putExtra("selectable", true);
        Okio.checkNotNullExpressionValue("putExtra(...)", putExtra);
        return putExtra;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // A cancelled pick or a result with no intent yields null, and so does an OK result that
        // lacks the selected_species extra.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return IntentCompat.getParcelableExtra(intent, "selected_species", PickSpeciesResult.class);
    }
}
