#!/bin/bash
# Run by Maven (generate-sources) from the project's root. Unpacks the AARs that copy-dependencies
# put in target/aars, puts their classes on the class paths (test-only AARs on the test one), and
# packages the app's resources with theirs through Debian's aapt 1, which also writes the R classes
# of the libraries' packages. The app's own R is the checked-in R.java: res/values/public.xml pins it.
set -euo pipefail
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/aapt-ids $t/generated-sources/aapt
mkdir -p $t/aar $t/aapt-ids/values $t/classes $t/test-classes/com/android/tools $t/generated-sources/aapt
res=(-S src/main/res)
packages=()
for aar in $t/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  out=$t/test-classes
  [ -e $t/aars/main/$name.aar ] && out=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d $out -x 'META-INF/*'
  done
  [ $out = $t/classes ] || continue
  if [ -d "$dir/res" ]; then
    # aapt 1 knows no <id/> tag and no format on an android: attribute inside a declare-styleable.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    res+=(-S "$dir/res")
  fi
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# Layouts refer to ids with @id/ before any @+id/ of them is read: declare every id up front.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $t/aar/*/res | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $t/aapt-ids/values/ids.xml

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -S $t/aapt-ids \
  -I $framework -J $t/generated-sources/aapt -F $t/resources.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm $t/generated-sources/aapt/co/nordelor/drama/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/resources.apk" "$PWD/src/main/AndroidManifest.xml" \
  > $t/test-classes/com/android/tools/test_config.properties
