#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), puts their classes on the class path,
# runs aapt v1 over the app's resources and the AARs' resources to make R for every package and the .ap_ that
# Robolectric loads, and writes Robolectric's test_config.properties. Called by maven-antrun-plugin.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages=()
res_args=()
for kind in aars test-aars; do
  [ -d $T/$kind ] || continue
  out=$T/classes; [ $kind = test-aars ] && out=$T/test-classes
  for aar in $T/$kind/*.aar; do
    name=$(basename "$aar" .aar)
    [ $kind = test-aars ] && [ -f $T/aars/$name.aar ] && continue
    d=$T/aar/$name
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
    if [ "${name%%-*}" = ucrop ]; then
      # uCrop 2.2.0 still names the old support library: point it at AndroidX.
      python3 tools/jetify.py $out/com/yalantis
      find "$d/res" -name '*.xml' -exec sed -i 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' {} +
    fi
    if [ $kind = aars ] && [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
      # aapt v1 does not know three AAPT2-era forms; rewrite them in the unpacked copy.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]*)"[^/]*/>|<item type="id" name="\1"/>|g' {} +
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g; s|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      res_args+=(-S "$d/res")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
top=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_custom_package=com.plantid.picturethis.plantin.plantsnap.natureid
PROPS
# The sources that both compilers read: src/main/java less the files pom.xml lists as not compiling yet, and stubs/.
rm -rf $T/src && mkdir -p $T/src
cp -r src/main/java/. $T/src/
for f in ${1:-}; do rm -f "$T/src/$f"; done
(cd stubs && find . \( -name "*.java" -o -name "*.kt" \) -exec cp --parents {} "$top/$T/src/" \;)
