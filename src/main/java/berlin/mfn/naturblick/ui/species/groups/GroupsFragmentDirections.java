/*
 * Builds the groups screen's only action, which carries a group and a title. The private
 * constructor leaves the class with static use only.
 */
package berlin.mfn.naturblick.ui.species.groups;

/**
 * Navigation actions out of the groups screen.
 */
public final class GroupsFragmentDirections {
    private GroupsFragmentDirections() {
    }

    public static GroupsFragmentDirections$ActionNavGroupsToNavPortraits actionNavGroupsToNavPortraits(String group, String title) {
        return new GroupsFragmentDirections$ActionNavGroupsToNavPortraits(group, title);
    }
}
