/*
 * Value pair of an Android permission name and an int stored as missing, with equality and hashing
 * over both fields.
 */
package berlin.mfn.naturblick.utils;


public final class Permission {
    public final int missing;
    public final String permission;

    public Permission(String permission, int missing) {
        this.permission = permission;
        this.missing = missing;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) other;
        return Okio.areEqual(this.permission, permission.permission) && this.missing == permission.missing;
    }

    public int hashCode() {
        // Combines both fields as 31 times the name's hash plus missing; for a name hash h and
        // missing 2, the result is 31h + 2.
        return (this.permission.hashCode() * 31) + this.missing;
    }

    public String toString() {
        return "Permission(permission=" + this.permission + ", missing=" + this.missing + ')';
    }
}
