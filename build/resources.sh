#!/bin/bash
# Run by Maven (pom.xml) before compiling. Unpacks the AndroidX AARs that Maven copied to
# target/aars, links their resources and the app's with Debian's aapt into target/app.ap_, writes
# the R classes of the AndroidX packages and tells Robolectric where the resources are.
# The app's own R is src/main/java/ir/dravorix/namoneshan/R.java; res/values/public.xml keeps its ids.
set -e
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# Classes of each AAR go with the classes they serve: main ones to target/classes, test ones
# (androidx.test, which Robolectric brings) to target/test-classes.
unpack() {
    d=$T/aar/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$2"
}
res=() packages=()
for a in "$T"/aars/*.aar; do
    unpack "$a" "$T/classes"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 reads an id only as <item type="id" .../>.
        grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
for a in "$T"/test-aars/*.aar; do
    [ -f "$a" ] && unpack "$a" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$T/app.ap_" -J "$T/generated-sources/r"
rm -r "$T/generated-sources/r/ir"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ir.dravorix.namoneshan
PROPS
