#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (main) and target/test-aars (test), puts their classes on the
# class path (target/classes, target/test-classes) and links the app's resources with every AAR's resources through
# Debian's aapt: R.java for com.jimi.idphoto and for each library package, and the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R_OUT=${R_OUT:-$T/generated-sources/r}; APK_OUT=${APK_OUT:-$T/resources.ap_}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar "$R_OUT"
res_args=(); pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # a library built against the old support library gets the androidx names (Gradle's Jetifier does this)
    if [ -f "$dir/classes.jar" ] && python3 -c 'import sys, zipfile; z = zipfile.ZipFile(sys.argv[1]); sys.exit(not any(any(p in z.read(n) for p in (b"android/support/annotation/", b"android/support/v4/view/", b"android/support/v4/content/ContextCompat", b"android/support/v4/app/Fragment", b"android/support/v7/", b"android/support/design/")) for n in z.namelist() if n.endswith(".class")))' "$dir/classes.jar"; then
      java -cp "$T/tools/*" tools/Jetify.java "$dir/classes.jar" "$dir/classes-jetified.jar" && mv "$dir/classes-jetified.jar" "$dir/classes.jar"
    fi
    # aapt 1 rejects <id name="x"/> in values files
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    # and forward @id references in layouts
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} + 2>/dev/null || true
  fi
  if [ ! -f "$dir/.unpacked" ]; then
    # classes, and the Kotlin module files that let Kotlin see the libraries' top-level functions
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
    [ "${NO_CLASSES:-}" ] || touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir=$T/aar-test/$(basename "$aar" .aar); mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/test-classes -x 'META-INF/*' 2>/dev/null
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/res src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" -A src/main/assets --extra-packages "$extra" \
  -J "$R_OUT" -F "$APK_OUT"
[ "${NO_CLASSES:-}" ] && exit 0
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.jimi.idphoto
PROPS
