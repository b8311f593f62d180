#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and the unpacked AARs' res/ folders: writes R.java for the
# app and every other package whose R the code or an AAR uses, the resource apk that Robolectric loads,
# and Robolectric's test_config.properties pointing at them.
set -euo pipefail
base=$(cd "$1" && pwd)
target=$base/target
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$target/robolectric/com/android/tools"

res=(-S "$base/src/main/res")
# The code's own R packages besides the manifest's (com.garrorix.android.security has a hand-written R)
packages=(com.garrorix.highgarden.core com.garrorix.highgarden.video com.android.datetimepicker)
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.garrorix.highgarden
PROPS
