#!/usr/bin/env bash
# Run by Maven in generate-sources, once the AARs are copied into target/aar-files:
# unpacks them, puts their classes beside the app's, and links all resources with Debian's aapt2
# into the resource APK that Robolectric reads, keeping the ids of the committed R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
COMMITTED_R="src/main/java/com/example/mpflix/R.java src/main/java/androidx/cardview/R.java src/main/java/androidx/recyclerview/R.java"

# The AARs' classes, with their META-INF/*.kotlin_module files, go where javac, kotlinc and the tests see them.
if [ ! -f $T/aar-classes.done ]; then
  rm -rf $AAR && mkdir -p $AAR
  for aar in $T/aar-files/*.aar; do
    unzip -qqo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d $AAR/"$(basename "$aar" .aar)" || [ $? = 11 ]
  done
  mkdir -p $T/classes
  for jar in $AAR/*/classes.jar $AAR/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
  done
  touch $T/aar-classes.done
fi

# android:lStar is API 31, newer than the API 29 framework that aapt2 links against: a local attr keeps
# the field name R.styleable.ColorStateListItem_android_lStar that core reads.
sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $AAR/*/res/values/values.xml

# Stable ids, so that the linked table gives each resource the id that the committed R classes hold.
awk '/static final class/ { type = $5 }
     type != "styleable" && /public static int [A-Za-z0-9_]+ = [0-9]+;/ {
       name = $4; id = $6; sub(";", "", id)
       if (type == "style") gsub("_", ".", name)
       printf "com.example.mpflix:%s/%s = 0x%08x\n", type, name, id
     }' $COMMITTED_R | sort -u > $T/stable-ids.txt

rm -rf $T/res-compiled $T/generated-sources/r
mkdir -p $T/res-compiled $T/generated-sources/r
overlays=()
for res in $AAR/*/res; do
  name=$(basename "$(dirname "$res")")
  aapt2 compile --dir "$res" -o $T/res-compiled/"$name".zip
  overlays+=(-R $T/res-compiled/"$name".zip)
done
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip

# Each library's R comes from aapt2, but for the three committed ones.
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $AAR/*/AndroidManifest.xml |
  grep -vx -e androidx.cardview -e androidx.recyclerview | sort -u | paste -sd: -)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${overlays[@]}" -R $T/res-compiled/app.zip \
  --auto-add-overlay --java $T/generated-sources/r --extra-packages "$packages" \
  --stable-ids $T/stable-ids.txt -o $T/resources.ap_
rm $T/generated-sources/r/com/example/mpflix/R.java

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.mpflix
EOF
