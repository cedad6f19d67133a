#!/usr/bin/env bash
# android-res.sh TARGET_DIR MANIFEST MODULE_PACKAGES RES_DIR...
#   Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath has
#   written TARGET_DIR/aars.txt (one .aar path a line, Maven's resolution order = dependents first).
#   - unpacks every AAR; its classes.jar (+ libs/*.jar) are extracted into TARGET_DIR/classes so that
#     kotlinc, javac and surefire all see them (the output dir is on every classpath);
#   - runs aapt (v1, Debian package `aapt`) once over the app's res dirs + every AAR's res:
#     R.java for the app package, the module packages and every library package (compiled here with
#     javac straight into TARGET_DIR/classes),
#     and TARGET_DIR/android/resources.ap_ (resources.arsc + compiled XML + manifest + assets);
#   - writes TARGET_DIR/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$1; MANIFEST=$2; MODULE_PKGS=$3; shift 3
APP_RES=("$@")
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

U=$T/aar; GEN=$T/generated-sources/r; OUT=$T/android
STAMP=$OUT/inputs.sha1
mkdir -p "$T/classes" "$OUT"
# skip all work when neither the AAR list nor any res/manifest file changed
SUM=$( { cat "$T/aars.txt"; echo "$MODULE_PKGS"; find "$MANIFEST" "${APP_RES[@]}" "$(dirname "$MANIFEST")/assets" -type f -printf '%p %T@ %s\n' 2>/dev/null | sort; } | sha1sum)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SUM" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -f "$T/classes/.aar-classes-done" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$U" "$GEN"; mkdir -p "$U" "$GEN"

MAIN_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RES_ARGS=(); ASSET_ARGS=(); PKGS=()
for r in "${APP_RES[@]}"; do [ -d "$r" ] && RES_ARGS+=(-S "$r"); done
APP_ASSETS=$(dirname "$MANIFEST")/assets
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
i=0
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  i=$((i+1)); d=$U/$(printf '%03d' $i)-$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # classes onto every classpath
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  # pre-AndroidX support libraries (only pulled in for ARouter's classes): classes only, no res/R
  case "$aar" in */com/android/support/*|*/android/arch/*) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 vs. AARs built by aapt2-era AGP: <id name=".."/> -> <item type="id" ../>, and no format on
    # android: attrs re-declared in a declare-styleable ("Attribute android:alpha has already been defined")
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
done < <(tr ':' '\n' < "$T/aars.txt")
rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"
touch "$T/classes/.aar-classes-done"

EXTRA=$( { printf '%s\n' "${PKGS[@]}"; tr ':' '\n' <<<"$MODULE_PKGS"; } | grep -v "^$MAIN_PKG\$" | sort -u | paste -sd: )
echo "android-res: $i AARs, ${#RES_ARGS[@]} res args, R packages: $MAIN_PKG:$EXTRA"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
# compile the R classes once here (~10 s for ~50 packages) instead of feeding ~90 MB of R.java to kotlinc and javac
find "$GEN" -name 'R.java' > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 -g:none -d "$T/classes" @"$OUT/r-sources.txt"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$MAIN_PKG
EOF
echo "$SUM" > "$STAMP"
