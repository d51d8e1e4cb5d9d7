#!/bin/sh -e
# Builds the app and starts it under Robolectric.
npm ci
mkdir -p build/res build/classes/com/android/tools && cd build
m=../src/main c=../node_modules/@capacitor/android/capacitor/src/main p=
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=.
java -jar ivy-2.5.2.jar -warn -ivy ../ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
for a in lib/*.aar; do
  n=$(basename $a .aar); unzip -qo $a -d $n; cp $n/classes.jar lib/$n.jar
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o res/$n.zip
  p=$p:$(grep -o 'package="[^"]*' $n/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $c/res -o res/capacitor.zip
aapt2 compile --dir $m/res -o res/app.zip
awk '/class/{t=$5} /int/{if(t=="style")gsub("_",".",$4); print "mobi.ralvenex.viol810cutz:" t "/" $4 " = " $6}' \
  $m/java/mobi/ralvenex/viol810cutz/R.java | tr -d ';' >ids
aapt2 link -o app.apk -I lib/android-all-*.jar --manifest $m/AndroidManifest.xml --stable-ids ids -A $m/assets \
  -A $c/assets res/*.zip --java gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
echo "android_merged_manifest=$m/AndroidManifest.xml
android_resource_apk=app.apk" >classes/com/android/tools/test_config.properties
javac -d classes -cp 'lib/*' $(find ../src $c/java gen -name '*.java')
java -cp 'lib/*:classes' org.junit.runner.JUnitCore mobi.ralvenex.viol810cutz.MainActivityTest
