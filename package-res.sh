#!/bin/sh
# Packs src/main/AndroidManifest.xml and src/main/res into target/resources.apk, linked against
# the android-all jar in $1, with the ids pinned to those of R.java through a derived values/public.xml.
# Also takes classes.jar out of androidx.test:monitor's AAR in $2, which Maven leaves off the test class path.
set -e
rm -rf target/res
mkdir -p target/monitor
(cd target/monitor && jar xf "$2" classes.jar)
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  / class / { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/dradedor/relaycustomer/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.apk
