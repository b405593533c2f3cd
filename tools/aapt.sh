#!/bin/bash
# Build step run by Maven (generate-sources): joins the sources, puts the AARs' classes on the
# class path, compiles src/main/res with the AARs' res into the resource apk and R, and tells
# Robolectric where they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources: src/main/java less the pom's left.out list.
rm -rf $T/joined-src && mkdir -p $T/joined-src && cp -r src/main/java/. $T/joined-src/
sed -n '/<left.out>/,/<\/left.out>/p' pom.xml | { grep -v 'left.out\|area-' || true; } | tr -d ' ,' | while read -r pat; do
  [ -z "$pat" ] && continue
  (cd $T/joined-src && for f in $(find . -type f | sed 's|^\./||'); do [[ $f == ${pat//\*\*/*} ]] && rm -f "$f"; done) || true
done

# Each AAR unpacked; its classes (classes.jar and libs/*.jar) go where javac, kotlinc and
# surefire see them.
mkdir -p $T/aars
for aar in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
done
mkdir -p $T/classes
for jar in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
done

# Robolectric's own AARs (androidx.test) go on the test class path alone.
mkdir -p $T/test-classes
for aar in $T/test-aar-files/*.aar; do
  unzip -qo "$aar" classes.jar -d $T/test-aars && unzip -qo $T/test-aars/classes.jar -d $T/test-classes
done

# Resources: the app's res first, then each library's; R for the app and each library package.
args=(-S src/main/res)
pkgs=()
for d in $T/aars/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p $T/generated-sources/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${args[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=vhs.nice.beauty.camera
PROPS
