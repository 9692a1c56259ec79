#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath has
# written target/aars.txt (the ':'-separated paths of every AAR in the dependency graph).
#  1. unzips each AAR once into target/aars/ and rewrites the aapt2-only syntax Debian's aapt rejects;
#  2. puts each AAR's classes.jar and libs/*.jar into target/classes (heads every Maven class path);
#  3. runs aapt over src/main/res plus every AAR's res/, writing R for the app and, with the same ids,
#     for every library package;
#  4. writes com/android/tools/test_config.properties, pointing Robolectric at the manifest and apk.
# usage: android-res.sh AAPT FRAMEWORK_RES_APK LOCAL_REPOSITORY
set -euo pipefail
AAPT=$1; FRAMEWORK=$2; REPO=${3%/}
T=target
rm -rf $T/generated-sources/aapt
mkdir -p $T/classes $T/aars $T/generated-sources/aapt $T/generated-test-resources/robolectric/com/android/tools

res_args=(-S src/main/res)
pkgs=()
for f in $(tr ':' ' ' < $T/aars.txt); do
  rel=${f#"$REPO"/}
  d=$T/aars/$(dirname "$rel" | tr / .)
  if ! [ -d "$d" -a "$d" -nt "$f" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' {} +
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J $T/generated-sources/aapt \
  --extra-packages "$extra" \
  -F $T/resources.ap_

cat > $T/generated-test-resources/robolectric/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.nornevia.app
EOT
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs, R for: $extra"
