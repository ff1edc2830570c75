#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. copies src/main/java into target/generated-sources/app, leaving out the files named in the pom's
#     excluded.sources list (read from pom.xml itself, as Maven would fold each "$$" in the names);
#  2. unpacks each AAR that copy-dependencies put in target/aars: its classes into target/classes, its
#     resources into target/aar-res/<name> (rewritten where Debian's aapt 1 rejects aapt2-era syntax);
#  3. runs aapt on src/main/res and the AAR resources: R.java into target/generated-sources/r and the
#     resource table into target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

app="$target/generated-sources/app"
rm -rf "$app"; mkdir -p "$app"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
sed -n '/<excluded.sources>/,/<\/excluded.sources>/p' "$base/pom.xml" | sed -e 's/<[^>]*>//g' -e 's/^ *//' -e '/^$/d' | sort > "$target/excluded-sources.txt"
comm -23 "$target/all-sources.txt" "$target/excluded-sources.txt" > "$target/included-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$target/included-sources.txt") | (cd "$app" && tar xf -)

mkdir -p "$target/classes" "$target/aar-res"
packages=()
res_dirs=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name="$(basename "$aar" .aar)"
  dir="$target/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir/x"
    unzip -q -o "$aar" -d "$dir/x"
    if [ -f "$dir/x/classes.jar" ]; then unzip -q -o "$dir/x/classes.jar" -d "$target/classes"; fi
    for j in "$dir"/x/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$target/classes"; done
    if [ -d "$dir/x/res" ]; then
      find "$dir/x/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" (name="android:)|<attr \1|g' \
        -e 's|<dimen name="([^"]*)">([^<]*%)</dimen>|<item type="dimen" name="\1">\2</item>|g'
      find "$dir/x/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
    fi
  fi
  if [ -d "$dir/x/res" ] && [ -n "$(ls -A "$dir/x/res")" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1)"
    res_dirs+=(-S "$dir/x/res")
    packages+=("$pkg")
  fi
done

r="$target/generated-sources/r"
rm -rf "$r"; mkdir -p "$r"
extra=""
if [ ${#packages[@]} -gt 0 ]; then extra="--extra-packages $(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"; fi
assets=""
if [ -d "$base/src/main/assets" ]; then assets="-A $base/src/main/assets"; fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" -S "$base/src/main/res" "${res_dirs[@]}" $extra $assets \
  -J "$r" -F "$target/resources.ap_"

mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=su.valvitro.memorieskeeper
android_merged_assets=$base/src/main/assets
PROPS
