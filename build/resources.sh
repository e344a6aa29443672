#!/usr/bin/env bash
# Makes R for the app and every library package, and the resource APK that Robolectric loads,
# with Debian's aapt. Library resources that this aapt rejects are rewritten in their copies.
set -euo pipefail
target=$1
base=$(pwd)
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
fixed=$target/aars-res
gen=$target/generated-sources/r
cfg=$target/test-config
mkdir -p "$fixed" "$gen" "$cfg/com/android/tools"
args=(-S "$base/src/main/res")
pkgs=()
while IFS=$'\t' read -r pkg res; do
  pkgs+=("$pkg")
  [ "$res" = "-" ] && continue
  out=$fixed/$pkg
  if [ ! -e "$out/.done" ]; then
    rm -rf "$out"; cp -r "$res" "$out"
    python3 "$base/build/fixres.py" "$out"
    touch "$out/.done"
  fi
  args+=(-S "$out")
done < "$target/aars/index.tsv"
# the first commit's own module packages whose code imports their R
pkgs+=(com.vellafen.openlib net.walkrun.app.main net.sample.running.app com.bytedance.sdk.dp)
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" "${args[@]}" -I "$fw" \
  --auto-add-overlay --no-version-vectors --extra-packages "$extra" -F "$cfg/resources.ap_"
find "$gen" -name R.java -exec sed -i 's/_android_lStar_compat\b/_android_lStar/' {} +
cp "$base/src/main/AndroidManifest.xml" "$cfg/AndroidManifest.xml"
cat > "$cfg/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$cfg/resources.ap_
android_merged_manifest=$cfg/AndroidManifest.xml
android_custom_package=net.kandroidrz.pfpctseasy.hb
PROPS
echo "aapt: R for the app and ${#pkgs[@]} library packages"
