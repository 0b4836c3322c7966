#!/bin/bash
set -e
npm install
rm -rf target; mkdir -p target/gen target/aar
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
cap=node_modules/@capacitor/android/capacitor/src/main
cp=src/test/resources res= pkgs=com.getcapacitor.android
for f in $(tr : ' ' < target/cp); do
  case $f in
    *.aar) d=target/aar/$(basename $f .aar); unzip -q $f -d $d; cp=$cp:$d/classes.jar
      pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
      [ -d $d/res ] && res="$res -S $d/res" && sed -i 's/<id name/<item type="id" name/' $d/res/values/values.xml 2>/dev/null || true;;
    *android-all*) cp=$cp:$f all=$f;;
    *) cp=$cp:$f;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $res -A src/main/assets -A $cap/assets -I $all -F target/dalilak.ap_ -J target/gen --extra-packages $pkgs
rm target/gen/com/velmerel/dalilak/R.java
javac -d target/classes -cp $cp $(find src/*/java $cap/java target/gen -name '*.java')
java -cp target/classes:$cp org.junit.runner.JUnitCore com.velmerel.dalilak.MainActivityTest
