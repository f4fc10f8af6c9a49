#!/usr/bin/env bash
# Build step run by Maven (generate-sources): generates the AIDL interfaces, takes the classes
# and res out of the AARs, then links the app's resources with Debian's aapt2 into
# target/resources.apk and R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.welrirel.fxc.recordcollect
mkdir -p "$T/classes" "$T/test-classes" "$T/aapt" "$T/generated-sources/aapt"

# 0. AIDL interfaces (the .aidl files that only declare a parcelable generate nothing).
rm -rf "$T/generated-sources/aidl"; mkdir -p "$T/generated-sources/aidl"
if [ -d src/main/aidl ]; then
  interfaces=$(grep -rL --include='*.aidl' '^parcelable' src/main/aidl || true)
  [ -z "$interfaces" ] || aidl --lang=java -I src/main/aidl -o "$T/generated-sources/aidl" $interfaces
fi

# 1. AAR classes: main ones into the class output, test-only ones into the test class output.
extra=()
aar_zips=()
for kind in main test; do
  out="$T/classes"; [ "$kind" = test ] && out="$T/test-classes"
  for aar in "$T"/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    # 2. AAR resources, compiled; their package gets an R of its own.
    if [ "$kind" = main ] && [ -n "$(find "$dir/res" -type f 2>/dev/null | head -1)" ]; then
      aapt2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
      aar_zips+=(-R "$T/aapt/$name.zip")
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

# 3. The ids written by hand in the R.java files are pinned, so aapt2 gives exactly those.
stable="$T/aapt/stable-ids.txt"
for r in $(grep -rl --include=R.java '^public final class R' src/main/java); do
  awk -v pkg="$APP_PACKAGE" '
    /static final class [a-z]+ *\{/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
    # an id is written as 0x7f... or in decimal, on its declaration or in a static block
    match($0, /[A-Za-z0-9_]+ *= *(0x7f[0-9a-fA-F]+|21[0-9][0-9][0-9][0-9][0-9][0-9][0-9][0-9]);/) {
      split(substr($0, RSTART, RLENGTH - 1), kv, / *= */); name = kv[1]; id = kv[2]
      if (id !~ /^0x/) id = sprintf("0x%08x", id)
      if (type == "style") gsub(/_/, ".", name)   # R names a style with _ for its dots
      print pkg ":" type "/" name " = " tolower(id)
    }' "$r"
done | sort -u > "$stable"

# 4. Every set of resources is an overlay, later ones overriding earlier ones (two AARs may give
#    the same resource), and the app's own go last, so that they override the libraries'.
mkdir -p src/main/res "$T/aapt/assets"
aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"
assets="$T/aapt/assets"; [ -d src/main/assets ] && assets=src/main/assets
packages=$(printf '%s\n' "com.welrirel.fxc.mod.dialog" "com.welrirel.fxc.api.login" "com.welrirel.fxc.qqtv" "${extra[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -A "$assets" \
  --auto-add-overlay --stable-ids "$stable" --java "$T/generated-sources/aapt" \
  --extra-packages "$packages" -o "$T/resources.apk" "${aar_zips[@]}" -R "$T/aapt/app.zip"
