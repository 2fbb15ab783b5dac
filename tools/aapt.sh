#!/bin/bash
# Android resources for a Maven build, with Debian's aapt (v1):
#  1. extract every AAR Maven copied to target/aar-files (test-only ones: target/aar-test-files)
#     into target/aar/<group>.<artifact>/ (target/aar-test/...);
#  2. copy each AAR's res/ to target/aapt/res/<name>/ and rewrite the few aapt2-only forms aapt v1 rejects;
#  3. copy the app's res/ to target/aapt/app-res/ and generate values/public.xml + values/ids.xml from the
#     hand-written R.java (tools/ResPins.java), so the app's resources get exactly R.java's ids;
#  4. aapt package -> target/aapt/resources.ap_ (+ R.java of every library package into target/aapt/gen;
#     the app package's own R.java is deleted: the hand-written one is compiled);
#  5. write com/android/tools/test_config.properties so Robolectric loads that manifest and .ap_.
# Env: BASEDIR, TARGET, AAPT (aapt), FRAMEWORK_RES (API 29 framework-res.apk), JAVA (java).
set -euo pipefail
BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
TARGET=${TARGET:-$BASEDIR/target}
AAPT=${AAPT:-aapt}
JAVA=${JAVA:-java}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
OUT=$TARGET/aapt
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }
APP_PKG=$(grep -oP 'package="\K[^"]+' "$MANIFEST")

unzip_to() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# 1. AARs
rm -rf "$TARGET/aar" "$TARGET/aar-test"; mkdir -p "$TARGET/aar" "$TARGET/aar-test"
for f in "$TARGET"/aar-files/*.aar; do unzip_to "$f" "$TARGET/aar/$(basename "$f" .aar)"; done
for f in "$TARGET"/aar-test-files/*.aar; do
  [ -e "$f" ] || continue
  [ -f "$TARGET/aar-files/$(basename "$f")" ] || unzip_to "$f" "$TARGET/aar-test/$(basename "$f" .aar)"
done

# 2. library res
rm -rf "$OUT"; mkdir -p "$OUT/res" "$OUT/gen"
LIB_RES=(); PKGS=()
for d in "$TARGET"/aar/*/; do
  name=$(basename "$d")
  # an R class for every library whose R.txt is not empty (its classes read R fields)
  [ -s "$d/R.txt" ] && PKGS+=("$(grep -oP 'package="\K[^"]+' "$d/AndroidManifest.xml")")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$OUT/res/$name"
  #  <id name="x"/>                         -> <item type="id" name="x"/>
  #  <attr format=".." name="android:x"/>   -> <attr name="android:x"/>  (no redefinition of a framework attr)
  #  <dimen name="x">30%</dimen>            -> <item type="dimen" format="fraction"> (material >= 1.6)
  #  "@id/x" (forward reference)            -> "@+id/x"
  find "$OUT/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$OUT/res/$name" -not -path '*/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  LIB_RES+=("$OUT/res/$name")
done

# 3. app res + pins from R.java
cp -r "$APP_RES" "$OUT/app-res"
"$JAVA" "$BASEDIR/tools/ResPins.java" "$BASEDIR/src/main/java/${APP_PKG//.//}/R.java" "$OUT/app-res/values" "$OUT/app-res" "${LIB_RES[@]}"

# 4. aapt: the app's res first (wins), libraries as overlays
S=(-S "$OUT/app-res"); for r in "${LIB_RES[@]}"; do S+=(-S "$r"); done
A=(); [ -d "$APP_ASSETS" ] && A=(-A "$APP_ASSETS")
"$AAPT" package -f --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${S[@]}" "${A[@]}" \
  -m -J "$OUT/gen" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$OUT/resources.ap_"
rm -f "$OUT/gen/${APP_PKG//.//}/R.java"

# 5. Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: ${#LIB_RES[@]} library res dirs, R classes for ${#PKGS[@]} library packages, $(($(stat -c %s "$OUT/resources.ap_")/1024)) KiB resources.ap_"
