#!/usr/bin/env bash
# Does for the Maven build what the Android Gradle plugin would: unpacks the AARs that Maven copied
# into target/aar, puts their classes on the class paths, and makes R and the resource APK with aapt
# (Debian's packages aapt and android-framework-res).
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
for scope in main test; do
    classes=target/classes
    [ $scope = test ] && classes=target/test-classes
    mkdir -p $classes
    for aar in target/aar/$scope/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $classes -x 'META-INF/*'
        [ $scope = test ] && continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        if [ -d "$dir/res" ]; then
            # This aapt knows <item type="id"> but not the <id> tag of newer libraries.
            sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' "$dir"/res/values/*.xml
            res+=(-S "$dir/res")
        fi
    done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
