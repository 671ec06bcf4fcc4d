#!/usr/bin/env bash
# Unpacks the AARs that the pom copied, links src/main/res with their res/ through Debian's aapt,
# and writes R (app and library packages) and target/resources.ap_ for Robolectric.
# Usage: aapt-link.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
export LC_ALL=C
mkdir -p "$out/aar" "$out/aar-test" "$out/generated-sources/aapt"
for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" || [ $? -eq 11 ]
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -E -i \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#"@id/#"@+id/#g'
  fi
done
for f in "$out"/aar-test-files/*.aar; do
  [ -e "$f" ] || continue
  d="$out/aar-test/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' -d "$d" || [ $? -eq 11 ]
done
args=(); pkgs=""
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="${pkgs:+$pkgs:}$p"
  fi
done
rm -rf "$out/generated-sources/aapt"; mkdir -p "$out/generated-sources/aapt"
# The app's assets (src/main/assets) go into the package beside the resources.
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$fw" --extra-packages "$pkgs" -J "$out/generated-sources/aapt" -F "$out/resources.ap_"
find "$out/generated-sources/aapt" -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*.*?\*/##gs'
