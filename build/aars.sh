#!/usr/bin/env bash
# Unpacks the AARs that the build uses (support libraries and other Android libraries from Maven
# Central) into target/aar/<name>/ (target/aar-test/ for test-only ones): their classes.jar goes on
# the class path (pom.xml), their res/ into aapt (build/aapt.sh).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
cd "$base"
mvn -B -q initialize
for aar in target/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in test-*) out=target/aar-test/$name ;; *) out=target/aar/$name ;; esac
  if [ ! -f "$out/classes.jar" ] || [ "$aar" -nt "$out/classes.jar" ]; then
    rm -rf "$out" && mkdir -p "$out"
    (cd "$out" && jar xf "$base/$aar")
    touch "$out/classes.jar"
  fi
done
