#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see ../shared/android-build.md):
# unpacks each AAR's classes into target/classes, copies its resources in a form that Debian's
# aapt v1 reads, and links the app's resources into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/aars $t/aar-res $t/generated-sources/r $t/lstar/res/values

packages=()
res_args=()
for aar in $t/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true; done
    if [ -d "$dir/res" ]; then
      rm -rf "$t/aar-res/$name"; cp -r "$dir/res" "$t/aar-res/$name"
      r=$t/aar-res/$name
      find "$r" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
      find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<macro /d' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$r" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview gets its R here: aapt v1 must number attr first, so the ids of the
  # committed androidx/cardview/R.java (attr at type 3) cannot be pinned; that file is left out
  if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  [ -d "$t/aar-res/$name" ] && res_args+=(-S "$t/aar-res/$name")
done

# android:lStar (API 31) is named by androidx.core but missing from the API 29 framework
if [ ! -f $t/lstar.apk ]; then
  cat > $t/lstar/res/values/attrs.xml <<'X'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
X
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $t/lstar/AndroidManifest.xml
  aapt package -f -x -M $t/lstar/AndroidManifest.xml -S $t/lstar/res -F $t/lstar.apk 2>/dev/null
fi

rm -rf $t/generated-sources/r/*
extra=$(IFS=:; echo "valrodor:${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $fw -I $t/lstar.apk \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_ 2>&1 \
  | grep -v 'ResourceType\|^$' || true
test -f $t/generated-sources/r/gov/va/mobilehealth/ncptsd/ptsdfamilycoach/R.java
