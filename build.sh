#!/bin/sh
# Builds the app: classes into target/classes, manifest and resources into target/app.ap_, under R.java's ids.
set -e
ANDROID_JAR=target/android-all-14-robolectric-10818077.jar
mkdir -p target/classes target/ids/values
[ -f $ANDROID_JAR ] || mvn -q dependency:copy -Dartifact=org.robolectric:android-all:14-robolectric-10818077 -DoutputDirectory=target
javac -d target/classes -cp $ANDROID_JAR $(find src/main/java -name '*.java')
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int/{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id") print "<item type=\"id\" name=\""$4"\"/>"} END{print "</resources>"}' \
    src/main/java/com/lorlavia/production11720/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $ANDROID_JAR -F target/app.ap_
