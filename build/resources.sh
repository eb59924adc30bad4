#!/usr/bin/env bash
# Links the app's resources with the AARs' ones using Debian's aapt2 (aapt v1 cannot pin the attr
# ids that the code uses by number): writes R.java for the app and every library package with
# resources, and the resource apk that Robolectric loads. Run by Maven (antrun), after the AARs
# are unzipped into target/aars.
#   resources.sh <project dir> <target dir> <java>
set -euo pipefail
base=$1 target=$2 java=$3
aars=$target/aars flat=$target/flat r=$target/generated-sources/r apk=$target/resources.ap_
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$flat"

# Once per set of AARs: rewrite what aapt2 10 cannot read (macros, ...), then compile each library.
set_of_aars=$(ls "$aars")
if [ "$(cat "$aars/.fixed" 2>/dev/null)" != "$set_of_aars" ]; then
  "$java" "$base/build/ResFix.java" "$aars"
  rm -f "$flat"/lib-*.zip
  for res in "$aars"/*/res; do
    [ -n "$(ls -A "$res")" ] || continue
    aapt2 compile --dir "$res" -o "$flat/lib-$(basename "$(dirname "$res")").zip"
  done
  # stub package "android": framework attrs newer than API 29 (lStar), at their real ids
  aapt package -f -x -M "$base/src/main/android-stub/AndroidManifest.xml" \
    -S "$base/src/main/android-stub/res" -F "$target/android-stub.apk"
  echo "$set_of_aars" > "$aars/.fixed"
fi

# Skip the link when nothing of the app's changed since the last one.
if [ -f "$apk" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$base/build/resources.sh" -newer "$apk" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"

# Packages of the libraries that have resources, for their R classes
extra=$(for m in "$aars"/*/R.txt; do
  [ -s "$m" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$m")/AndroidManifest.xml" | head -1
done | sort -u | paste -sd:)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
libs=()
for z in "$flat"/lib-*.zip; do libs+=(-R "$z"); done
rm -rf "$r"; mkdir -p "$r"
aapt2 link -I "$fw" -I "$target/android-stub.apk" --manifest "$base/src/main/AndroidManifest.xml" \
  --min-sdk-version 21 --target-sdk-version 34 --version-code 1 --version-name 1.0 \
  --auto-add-overlay --no-version-vectors "${assets[@]}" \
  "${libs[@]}" -R "$flat/app.zip" \
  --java "$r" --extra-packages "$extra" -o "$apk" || { rm -f "$apk"; exit 1; }
