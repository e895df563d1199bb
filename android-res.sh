#!/usr/bin/env bash
# Android resources for the Maven build, without the Android SDK:
#  1. the source tree that is built: src/main/java less the files listed in not-yet-built.txt;
#  2. the library AARs' classes into target/classes, their resources made readable for Debian's aapt;
#  3. a stub "android" package with the API 35 resources that the API 29 framework-res.apk lacks;
#  4. aapt: the app's R, each library's R, the resources apk and Robolectric's test_config.properties;
#  5. BuildConfig with the backend URL given to the build.
# Usage: android-res.sh BASEDIR APP_PACKAGE ANDROID_ALL_JAR JAVA_HOME BACKEND_URL
set -euo pipefail
base=$1 pkg=$2 android_all=$3 java_home=$4 backend_url=$5
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "android-res.sh: aapt missing (apt-get install aapt)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$android_all" ] || { echo "android-res.sh: $android_all missing" >&2; exit 1; }

# 1. Sources: symbolic links to every file of src/main/java that is in the build.
rm -rf "$t/app-src"; mkdir -p "$t/app-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$t/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$base/not-yet-built.txt" | sort > "$t/excluded-sources.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded-sources.txt" | while read -r f; do
  mkdir -p "$t/app-src/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/app-src/$f"
done

# 2. AARs: classes on the class path, resources rewritten where aapt v1 refuses them.
a=$t/android; rm -rf "$a"; mkdir -p "$a/aars" "$t/classes"
for aar in "$t"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$a/aars/$n; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"; done
  [ -d "$d/res" ] || continue
  # <id> tags, fraction dimens, re-declared android: attrs and forward @id references.
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{<attr format="[^"]+" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr name="(android:[^"]+)" format="[^"]+"\s*/>}{<attr name="$1"/>}g;' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
done
# <macro> (material): each @macro/x reference is replaced by its value, then the macros go.
perl -e '
  my %m; my @files = @ARGV;
  for my $f (@files) { open my $h, "<", $f; local $/; my $s = <$h>;
    while ($s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2 } }
  exit unless %m;
  for (1..3) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge } }
  for my $f (@files) { open my $h, "<", $f; local $/; my $s = <$h>; close $h; my $o = $s;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
    $s =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
    if ($s ne $o) { open $h, ">", $f; print $h $s } }
' $(find "$a/aars" -path '*/res/*' -name '*.xml')

# 3. The stub framework package: public android.R resources of API 35 that framework-res.apk lacks.
s=$a/stub; mkdir -p "$s/res/values"
aapt dump resources "$framework" 2>/dev/null | perl -ne 'print "$1/$2\n" if /spec resource 0x\w+ android:\^?(\w+?)(?:-private)?\/(\S+):/' | sort -u > "$s/present.txt"
(cd "$s" && unzip -q -o "$android_all" 'android/R$*.class' -d classes)
for c in "$s"/classes/android/R\$*.class; do
  type=$(basename "$c" .class); type=${type#R\$}
  "$java_home/bin/javap" -constants -cp "$s/classes" "android.R\$$type" \
    | perl -ne "print \"$type \$1 \$2\n\" if /public static final int (\w+) = (\d+);/"
done > "$s/all.txt"
perl -e '
  my %present; open my $p, "<", $ARGV[0]; while (<$p>) { chomp; $present{$_} = 1 }
  open my $all, "<", $ARGV[1]; my (@values, @public);
  while (<$all>) { my ($type, $name, $id) = split;
    next if $type eq "styleable" || $present{"$type/$name"};
    my $hex = sprintf "0x%08x", $id;
    push @public, qq(  <public type="$type" name="$name" id="$hex"/>);
    push @values, $type eq "attr" ? qq(  <attr name="$name" format="float|color|reference|boolean|integer|dimension|string|enum|flags"/>)
      : $type eq "color" ? qq(  <color name="$name">#ff000000</color>)
      : $type eq "dimen" ? qq(  <dimen name="$name">0dp</dimen>)
      : $type eq "string" ? qq(  <string name="$name"></string>)
      : $type eq "integer" ? qq(  <integer name="$name">0</integer>)
      : $type eq "bool" ? qq(  <bool name="$name">false</bool>)
      : $type eq "style" ? qq(  <style name="$name"/>)
      : $type eq "array" ? qq(  <array name="$name"/>)
      : $type eq "id" ? qq(  <item type="id" name="$name"/>)
      : $type eq "fraction" ? qq(  <item type="fraction" name="$name">0%</item>)
      : qq(  <item type="$type" name="$name">#ff000000</item>);
  }
  open my $v, ">", $ARGV[2]; print $v "<resources>\n", join("\n", @values), "\n</resources>\n";
  open my $u, ">", $ARGV[3]; print $u "<resources>\n", join("\n", @public), "\n</resources>\n";
' "$s/present.txt" "$s/all.txt" "$s/res/values/values.xml" "$s/res/values/public.xml"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$s/AndroidManifest.xml"
aapt package -f -x -M "$s/AndroidManifest.xml" -S "$s/res" -I "$framework" -F "$s/stub.apk" > "$s/aapt.log" 2>&1 \
  || { cat "$s/aapt.log" >&2; exit 1; }

# 4. The app's resources with every library's, navigation graphs compiled as xml resources.
r=$a/app-res; cp -r "$base/src/main/res" "$r"
if [ -d "$r/navigation" ]; then
  mv "$r/navigation" "$r/xml-navigation"; mkdir -p "$r/xml"; mv "$r"/xml-navigation/* "$r/xml/"; rmdir "$r/xml-navigation"
fi
find "$r" -name '*.xml' -exec perl -pi -e 's{\@navigation/}{\@xml/}g' {} +
find "$r" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
libres=(); for d in "$a"/aars/*/res; do libres+=(-S "$d"); done
gen=$t/generated-sources/r; rm -rf "$gen"; mkdir -p "$gen"
mkdir -p "$a/assets"; [ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$a/assets/"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$r" "${libres[@]}" \
  -A "$a/assets" -I "$framework" -I "$s/stub.apk" -J "$gen" --output-text-symbols "$a" -F "$a/resources.ap_" \
  > "$a/aapt.log" 2>&1 || { cat "$a/aapt.log" >&2; exit 1; }
rfile=$gen/${pkg//.//}/R.java
# R.navigation: the graphs under their own type name, with the ids aapt gave them as xml.
NAV="$(ls "$base/src/main/res/navigation" 2>/dev/null | sed 's/\.xml$//' | tr '\n' ' ')" perl -0pi -e '
  my @nav = split " ", ($ENV{NAV} // "");
  my $xml = $1 if /public static final class xml \{(.*?)\n    \}/s;
  my $body = join "", map { my $n = $_; $xml =~ /public static final int $n=(0x\w+);/ ? "        public static final int $n=$1;\n" : "" } @nav;
  s/\}\s*\z/    public static final class navigation {\n$body    }\n}\n/;
' "$rfile"
# Each library's R: its own symbols, pointing at the app's R.
GEN="$gen" perl -e '
  my ($pkg, $rtxt, @aars) = @ARGV; my %have;
  open my $h, "<", $rtxt; while (<$h>) { my @f = split; $have{"$f[1]/$f[2]"} = 1 }
  my %done;
  for my $d (@aars) {
    next unless -f "$d/R.txt" && -f "$d/AndroidManifest.xml";
    open my $m, "<", "$d/AndroidManifest.xml"; local $/; my $man = <$m>; close $m;
    my ($lib) = $man =~ /package="([^"]+)"/; next if !$lib || $lib eq $pkg || $done{$lib}++;
    my %types; open my $t, "<", "$d/R.txt"; local $/ = "\n";
    while (<$t>) { my ($kind, $type, $name) = split; next unless $have{"$type/$name"};
      my $jt = $kind eq "int[]" ? "int[]" : "int";
      $types{$type}{$name} = "        public static final $jt $name = $pkg.R.$type.$name;\n" }
    (my $dir = "$ENV{GEN}/$lib") =~ s{\.}{/}g; system "mkdir", "-p", $dir;
    open my $o, ">", "$dir/R.java";
    print $o "package $lib;\n\npublic final class R {\n";
    for my $type (sort keys %types) { print $o "    public static final class $type {\n", (map { $types{$type}{$_} } sort keys %{$types{$type}}), "    }\n" }
    print $o "}\n";
  }
' "$pkg" "$a/R.txt" "$a"/aars/*
# Robolectric reads the merged manifest, assets and resources apk from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$a/assets
android_resource_apk=$a/resources.ap_
android_custom_package=$pkg
EOF

# 5. BuildConfig, in the package that backend/Backend.kt imports it from.
mkdir -p "$gen/berlin/mfn/naturblick"
cat > "$gen/berlin/mfn/naturblick/BuildConfig.java" <<EOF
package berlin.mfn.naturblick;

public final class BuildConfig {
    public static final String APPLICATION_ID = "$pkg";
    public static final String VERSION_NAME = "4.3.4";
    public static final String BASE_URL = "$backend_url";
}
EOF
