#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin has copied
# the AARs into target/aar/main/*.aar (compile/runtime scope) and target/aar/test/*.aar (test scope).
#  0. unzips each AAR into target/aar/x/<name>/
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes or target/test-classes
#     (META-INF/*.kotlin_module renamed per AAR, as several AARs use the same module name)
#  2. tools/ResMerge.java merges app res + every main AAR's res; aapt compiles them, writes R.java for the app and for each
#     AAR package (--extra-packages) and a compiled resource apk
#  3. writes com/android/tools/test_config.properties for Robolectric
# usage: android-prepare.sh <basedir> <builddir> <app-package> [<extra R packages, colon-separated>]
set -euo pipefail
BASE=$1; T=$2; PKG=$3; OWN_EXTRA=${4:-}
# aapt -I: framework resources. Default: resources.arsc + AndroidManifest.xml of the android-all
# jar (API 34) that the pom unpacks into target/fw. ANDROID_FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
# (Debian, API 29) works only when no library needs an attribute newer than API 29.
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-$T/fw/framework-res.apk}
if [ -z "${ANDROID_FRAMEWORK_RES:-}" ] && { [ ! -f "$FRAMEWORK_RES" ] || [ "$T/fw/resources.arsc" -nt "$FRAMEWORK_RES" ]; }; then
  (cd "$T/fw" && rm -f framework-res.apk && zip -q -0 framework-res.apk resources.arsc AndroidManifest.xml)
fi
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

# unzip every copied .aar (once) and list the unpacked dirs of one scope
aar_dirs() { # <main|test>
  local a n
  for a in "$T/aar/$1"/*.aar; do
    [ -f "$a" ] || continue
    n=$T/aar/x/$(basename "$a" .aar)
    if [ ! -d "$n" ] || [ "$a" -nt "$n" ]; then
      rm -rf "$n" && mkdir -p "$n" && unzip -qo "$a" -d "$n" -x 'jni/*' 'assets/*' 'lint.jar' 'proguard.txt' 'public.txt' 'annotations.zip' 'baseline-prof.txt' 'META-INF/*'
    fi
    echo "$n"
  done
}

extract_classes() { # <unpacked aar dir> <dest classes dir>
  local d=$1 dest=$2 id stamp j m
  id=$(basename "$d")
  stamp=$T/aar/.stamps/$id
  [ -f "$stamp" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' -d "$dest"
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      mkdir -p "$dest/META-INF"
      unzip -p "$j" "$m" > "$dest/META-INF/${id}_$(basename "$m")"
    done
  done
  mkdir -p "$(dirname "$stamp")" && touch "$stamp"
}

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/aapt"
for d in $(aar_dirs main); do extract_classes "$d" "$T/classes"; done
for d in $(aar_dirs test); do extract_classes "$d" "$T/test-classes"; done

# resources: app first (wins), then the AARs, merged into one folder (aapt v1 cannot overlay them)
RES_DIRS=("$BASE/src/main/res")
EXTRA=(${OWN_EXTRA//:/ })
for d in $(aar_dirs main); do
  [ -d "$d/res" ] && RES_DIRS+=("$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

# manifest given to aapt (Robolectric registers the components from the compiled manifest
# inside the resource apk): the app's + the self-contained <activity/> entries of test AARs
# (ui-test-manifest's androidx.activity.ComponentActivity, needed by createComposeRule())
mkdir -p "$T/manifest"
TEST_ACTIVITIES=$(for d in $(aar_dirs test); do
  perl -0777 -ne 'while (/(<activity\b[^>]*?\/>)/sg) { $a=$1; print "$a\n" unless $a =~ /"[@.]/ }' "$d/AndroidManifest.xml"; done)
perl -0777 -pe 'BEGIN { $x = shift } s{</application>}{$x\n    </application>}' "$TEST_ACTIVITIES" \
  "$BASE/src/main/AndroidManifest.xml" > "$T/manifest/AndroidManifest.xml"

# Robolectric reads this from the test class path (binary resources mode)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app-resources.ap_
android_merged_manifest=$T/manifest/AndroidManifest.xml
android_custom_package=$PKG
EOF

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# skip merge + aapt when nothing changed since the last run
if [ -f "$T/app-resources.ap_" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$0" ${ASSETS[1]:+"${ASSETS[1]}"} "$T/aar/main" "$T/aar/test" "$FRAMEWORK_RES" -newer "$T/app-resources.ap_" | head -1)" ]; then
  echo "android-prepare: resources up to date"; exit 0
fi
java "$(dirname "$0")/ResMerge.java" "$T/res-merged" "${RES_DIRS[@]}"
rm -rf "$T/generated-sources/aapt" && mkdir -p "$T/generated-sources/aapt"
"$AAPT" package -f -m --no-crunch \
  -M "$T/manifest/AndroidManifest.xml" -S "$T/res-merged" \
  ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -I "$FRAMEWORK_RES" "${ASSETS[@]}" \
  -J "$T/generated-sources/aapt" \
  -F "$T/app-resources.ap_"
echo "android-prepare: $(aar_dirs main | wc -l) main AARs, $(aar_dirs test | wc -l) test AARs, R for ${#EXTRA[@]} packages"
