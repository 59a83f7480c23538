#!/usr/bin/env bash
# Packs the manifest and src/main/res into target/app.ap_ with aapt, each resource at the id
# that R.java gives it (through a res/values/public.xml derived from R.java), and takes
# androidx.test:monitor's classes out of its AAR for the tests. $1: the local Maven repository.
set -euo pipefail
repo=$1
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
perl -0777 -ne 'print "<resources>\n";
  while (/class (\w+) \{|int\s+(\w+)\s*=\s*(\d+)/g) {
    if ($1) { $type = $1; next }
    $name = $2;
    $name =~ tr/_/./ if $type eq "style";
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", $type, $name, $3;
  }
  print "</resources>\n"' src/main/java/com/jalnelin/lotteryapp/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" \
  -F target/app.ap_
(cd target && jar xf "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar && mv classes.jar monitor.jar)
