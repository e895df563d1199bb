/*
 * Holds one feature text tied to a portrait id; equality and hashing use both fields.
 */
package berlin.mfn.naturblick.room;

import berlin.mfn.naturblick.utils.Okio;

public final class UnambiguousFeature {
  public final int portraitId;

  public final String description;

  public UnambiguousFeature(final int portraitId, final String description) {
    super();
    // description is passed to Okio.checkNotNullParameter before it is stored.
    Okio.checkNotNullParameter("description", description);
    this.portraitId = portraitId;
    this.description = description;
  }

  @Override
  public final String toString() {
    return "UnambiguousFeature(portraitId=" + portraitId + ", description=" + description + ")";
  }

  @Override
  public final int hashCode() {
    int result = portraitId;
    // For example, portraitId 5 with description "a" (hash 97) gives 5 * 31 + 97 = 252.
    result = result * 31 + description.hashCode();
    return result;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
        return true;
    }
    if (!(other instanceof UnambiguousFeature)) {
        return false;
    }
    UnambiguousFeature it = (UnambiguousFeature) other;
    if (portraitId != it.portraitId) {
        return false;
    }
    if (!Okio.areEqual(description, it.description)) {
        return false;
    }
    return true;
  }
}
