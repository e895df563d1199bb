/*
 * Describes one navigation action from the groups screen to the portraits screen as an action id
 * plus an argument Bundle built from a group, a title, a query and an open flag. Only group and
 * title come from the constructor; query is fixed at null and isOpen at false.
 */
package berlin.mfn.naturblick.ui.species.groups;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class GroupsFragmentDirections$ActionNavGroupsToNavPortraits implements NavDirections {
    public final String group;
    public final boolean isOpen;
    /**
     * Always null here, so every Bundle carries the query key with a null string.
     */
    public final String query = null;
    public final String title;

    public GroupsFragmentDirections$ActionNavGroupsToNavPortraits(String group, String title) {
        this.group = group;
        this.title = title;
        this.isOpen = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupsFragmentDirections$ActionNavGroupsToNavPortraits)) {
            return false;
        }
        GroupsFragmentDirections$ActionNavGroupsToNavPortraits other = (GroupsFragmentDirections$ActionNavGroupsToNavPortraits) obj;
        String otherQuery = other.query;
        String ownQuery = this.query;
        // Each string field is compared null-safely, so two null values count as equal.
        if (!(ownQuery == null ? otherQuery == null : ownQuery.equals(otherQuery))) {
            return false;
        }
        String ownGroup = this.group;
        String otherGroup = other.group;
        if (!(ownGroup == null ? otherGroup == null : ownGroup.equals(otherGroup))) {
            return false;
        }
        String ownTitle = this.title;
        String otherTitle = other.title;
        if (!(ownTitle == null ? otherTitle == null : ownTitle.equals(otherTitle))) {
            return false;
        }
        return this.isOpen == other.isOpen;
    }

    public final int getActionId() {
        return R.id.action_nav_groups_to_nav_portraits;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Every key is written on each call, including query as null and is_open as false.
        bundle.putString("query", this.query);
        bundle.putString("group", this.group);
        bundle.putString("title", this.title);
        bundle.putBoolean("is_open", this.isOpen);
        return bundle;
    }

    public final int hashCode() {
        int hash;
        String query = this.query;
        int titleHash = 0;
        if (query == null) {
            hash = 0;
        } else {
            hash = query.hashCode();
        }
        int result = hash * 31;
        String group = this.group;
        if (group == null) {
            hash = 0;
        } else {
            hash = group.hashCode();
        }
        result = (result + hash) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        // Uses the 31-multiplier scheme, with 1231 and 1237 for true and false as Boolean.hashCode
        // does; for query null, group "a" (hash 97), title null and isOpen false:
        // ((0*31+97)*31+0)*31+1237 = 94454.
        return ((result + titleHash) * 31) + (this.isOpen ? 1231 : 1237);
    }

    public final String toString() {
        return "ActionNavGroupsToNavPortraits(query=" + this.query + ", group=" + this.group + ", title=" + this.title + ", isOpen=" + this.isOpen + ")";
    }
}
