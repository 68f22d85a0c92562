#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs (classes onto the class path), patches what
# Debian's aapt 10 rejects in their res/, makes R and target/resources.ap_ with aapt, and points
# Robolectric at them.
set -eu
command -v aapt >/dev/null || { echo 'aapt.sh: run apt-get install -y aapt android-framework-res' >&2; exit 1; }
T=target; X=$T/aar/x; GEN=$T/generated-sources/r
rm -rf $X $GEN; mkdir -p $X $GEN $T/classes $T/test-classes/com/android/tools
RES=""; PKGS=""
for f in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$f" ] || continue
  d=$X/$(basename "$f" .aar); unzip -q -o "$f" -d "$d"
  case "$f" in $T/aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  if [ -d "$d/res" ] && [ "$out" = $T/classes ]; then
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done
find $X -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name=#<item type="id" name=#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find $X -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $GEN --extra-packages "${PKGS#:}" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.PeldaTro.Indian.Women.FashionSaree
PROPS
