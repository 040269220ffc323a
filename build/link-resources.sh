#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX AARs, links all resources with
# Debian's aapt into target/resources.ap_ with the ids that src/main/java/com/quarotix/app/R.java
# holds, and compiles the libraries' R classes into target/classes.
# Usage: build/link-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$(realpath "$1"); framework=$2
root=$(pwd)
aars="$target/aars"; res="$target/res"; gen="$target/generated-r"
rm -rf "$aars" "$res" "$gen"
mkdir -p "$aars" "$gen" "$target/classes"

# Each AAR: unpack it, put its classes on the class path, patch what aapt v1 rejects.
resdirs=(); packages=()
IFS=: read -ra paths < "$target/aars.txt" || true
for aar in "${paths[@]}"; do
  [ -n "$aar" ] || continue
  dir="$aars/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/ s#[[:space:]]+format="[^"]*"##' {} +
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

# The app's resources plus a public.xml that pins every id and each other resource res/ holds.
cp -r "$root/src/main/res" "$res"
mkdir -p "$res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '/static final class/ { type = $5 }
       /public static int/ { gsub(/;/, ""); print type, $4, $6 }' "$root/src/main/java/com/quarotix/app/R.java" |
  while read -r type name id; do
    case $type in
      id) echo "  <item type=\"id\" name=\"$name\"/>" ;;
      drawable|layout|mipmap|menu|xml) compgen -G "$res/$type*/$name.*" > /dev/null || continue ;;
      *) name=$(grep -ohE "name=\"${name//_/[._]}\"" "$res"/values*/*.xml | head -n1 | cut -d'"' -f2 || true)
         [ -n "$name" ] || continue ;;
    esac
    echo "  <public type=\"$type\" name=\"$name\" id=\"$id\"/>"
  done
  echo '</resources>'
} > "$res/values/public.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$res" "${resdirs[@]}" \
  --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_" -J "$gen"

# The app's own R.java stays the one in src/main/java; the libraries' R classes are compiled here.
rm "$gen/com/quarotix/app/R.java"
javac -nowarn -d "$target/classes" $(find "$gen" -name R.java)
